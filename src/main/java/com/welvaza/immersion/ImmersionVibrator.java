/*
 * Plays named haptic effects through the com.immersion Device, loading all effect definitions once
 * from a fixed .ivt file into a shared IVTBuffer. Public calls only validate the name and turn it
 * into an index on the caller's thread, then post a message to a private HandlerThread where
 * playing and stopping happen. The handler keeps a ringing flag: once a play request marked as
 * ringing starts, later play requests are dropped until a stop message clears it. A failed device
 * or buffer load is logged and leaves that static null, making later calls no-ops.
 */
package com.welvaza.immersion;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.welvaza.WelvaZa;
import com.welvaza.WelvaZaInfo;
import com.immersion.Device;
import com.immersion.IVTBuffer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImmersionVibrator extends WelvaZa {

	private static final String TAG = "WelvaZa";

	private static final int AMIGO_MSG_PLAYEFFECT = 1001;
	private static final int AMIGO_MSG_STOPEFFECT = 1002;
	private static final int AMIGO_MSG_RELEASE = 1003;

	/**
	 * Static, so shared by the whole process; set only in initImmersionVibrator.
	 */
	private static Device sDevice = null;// Device provide by the immersion
											// vibrate engine
	private static IVTBuffer sIvtBuffer = null;// the buffer hold the information
												// for all the effects from the
												// *.ivt file

	private HandlerThread mHandlerThread = null;// The handler thread to handle
												// vibrate thread
	private Handler mImmerHandler = null;// handler for the vibrator

	private static ImmersionVibrator immersion = null;// instance for the
														// ImmersionVibrator

	private boolean mIsRinging = false;// if the phone is ringing now?
	/**
	 * Bundle key carrying the request's ring state from the caller thread to the handler.
	 */
	private static final String RING_STATE = "ring_state";// extra key

	private ImmersionVibrator(Context context) {
		super(context);
		initImmersionVibrator();
	}

	/**
	 * Lazily creates the single instance; the Context of any later call is not used.
	 */
	public static ImmersionVibrator getInstance(Context context) {
		if (immersion != null) {
			return immersion;
		} else {
			immersion = new ImmersionVibrator(context);
			return immersion;
		}
	}

	/*
	 * create the Immersion device and buffer
	 */
	private void initImmersionVibrator() {
		try {
			// On failure sDevice stays null, so playEffect and the stop message skip the device
			// entirely.
			sDevice = Device.newDevice();
		} catch (RuntimeException e) {
			Log.e(TAG, "RuntimeException: " + e.toString());
		}
		sIvtBuffer = NewIvtBuffer();
		/*
		 * create a new thread and handle the vibrator
		 */
		mHandlerThread = new HandlerThread("HapticFeedbackManager");
		// The thread must be started before getLooper, which returns null for a thread that is not
		// alive.
		mHandlerThread.start();
		initThreadHandler(mHandlerThread.getLooper());
	}

	private void initThreadHandler(Looper looper) {
		mImmerHandler = new Handler(looper) {
			@Override
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case AMIGO_MSG_PLAYEFFECT:
					// While a ringing effect holds the device, every other play request is
					// dropped, not queued.
					if (mIsRinging) {
						Log.e(TAG,"now is ringing, don't vibrate other effect.");
					}
					else {
						// getData creates an empty Bundle on demand, so a request posted by name
						// reads ring state false and plays without entering ringing mode.
						Bundle bundle = msg.getData();
						if (bundle != null) {
							mIsRinging = bundle.getBoolean(RING_STATE);
						}
						playEffect(msg.arg1,msg.arg2);
					}
					break;
				case AMIGO_MSG_STOPEFFECT:
					// Stopping clears the ringing flag even when no device exists.
					mIsRinging = false;
					if (sDevice != null) {
						try {
							sDevice.stopAllPlayingEffects();
						} catch (Exception e) {
							Log.e(TAG, "Problem stopping vibrate : "
									+ e.toString());
						}
					}
					break;
				default:
				}
				super.handleMessage(msg);
			}
		};
	}

	public static IVTBuffer NewIvtBuffer() {
		IVTBuffer ivtBuffer = null;
		ByteArrayOutputStream byteOuts = new ByteArrayOutputStream();
		InputStream in = null;
		// The whole file is read into memory in 1024-byte chunks; a missing or unreadable file
		// ends in an IOException, is logged and yields null.
		File file = new File("/system/media/defaultHapticTheme.ivt");
		if(file == null)
		{
			return null;
		}
		try {
			in = new FileInputStream(file);
			int iLen = 0;
			byte myBuffer[] = new byte[1024];
			while ((iLen = in.read(myBuffer)) > 0) {
				byteOuts.write(myBuffer, 0, iLen);
			}
			ivtBuffer = new IVTBuffer(byteOuts.toByteArray());
		} catch (Resources.NotFoundException e) {
			Log.e(TAG, "NotFoundException: " + e.toString());
		} catch (IOException e) {
			Log.e(TAG, "IOException: " + e.toString());
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				Log.e(TAG, e.toString());
			}
			try {
				if (byteOuts != null) {
					byteOuts.close();
				}
			} catch (IOException e) {
				Log.e(TAG, e.toString());
			}
		}
		return ivtBuffer;
	}

	@Override
	public void playAmigoVibrate(String effectName, IBinder token) {
		if (isEffective(effectName)) {// First make sure the name is an
										// effective one.
			Message msg = mImmerHandler.obtainMessage(AMIGO_MSG_PLAYEFFECT);
			// The index is looked up again after isEffective succeeded; arg2 stays 0 and no ring
			// state is set, so this plays once.
			msg.arg1 = sIvtBuffer.getEffectIndexFromName(effectName);
			mImmerHandler.sendMessage(msg);// We could use handler to fire some
											// message to the thread.
		}
	}
	@Override
	public void playAmigoVibrate(WelvaZaInfo effectInfo, IBinder token) {
		if (effectInfo == null) {
			Log.e(TAG, "Problem playing effects file: effectInfo is null.");
			return;
		}
		String effectName = effectInfo.getEffectName();
		if (isEffective(effectName)) {// First make sure the name is an
										// effective one.
			Message msg = mImmerHandler.obtainMessage(AMIGO_MSG_PLAYEFFECT);
			msg.arg1 = sIvtBuffer.getEffectIndexFromName(effectName);
			// Repeat travels in arg2 and the ring state in the Bundle; for example repeat -1 with
			// ringing true is passed on as a count of -1 and then blocks other play requests until
			// a stop.
			msg.arg2 = effectInfo.getEffectRepeat();
			Bundle bundle = new Bundle();
			bundle.putBoolean(RING_STATE, effectInfo.getRingState());
			msg.setData(bundle);
			mImmerHandler.sendMessage(msg);// We could use handler to fire some
											// message to the thread.
		}
	}

	@Override
	public String getAllEffectNames() {
		// Result is a header line followed by one name per line in buffer order; with no buffer
		// only the header is returned.
		StringBuffer sb = new StringBuffer("Immersion vibrator effect list:");
		if (null != sIvtBuffer) {
			for (int i = 0; i < sIvtBuffer.getEffectCount(); i++) {
				sb.append("\n");
				sb.append(sIvtBuffer.getEffectName(i));
			}
		}
		return sb.toString();
	}

	private void playEffect(int effectIndex, int repeat) {
		if (sDevice != null) {
			try {
				// Stopping first means a new request replaces the current effect instead of
				// overlapping it.
				sDevice.stopAllPlayingEffects();
				byte times = changeToImmersionCount(repeat);
				sDevice.playIVTEffectRepeat(sIvtBuffer, effectIndex,times);
			} catch (Exception e) {
				Log.e(TAG, "Problem playing effects file: " + e.toString());
			}
		}
	}

	/*
	 * Converts the repeat value to the byte count passed to
	 * playIVTEffectRepeat: -1 stays -1, anything else becomes 0.
	 */
	private byte changeToImmersionCount(int repeat) {
		byte times = 0;
		if (repeat == -1) {
			times = -1;
		}
		return times;
	}

	@Override
	public void stopAmigoVibrate(String effectName, IBinder token) {
		// Neither the name nor the token is used: the stop message stops every playing effect and
		// ends ringing mode.
		mImmerHandler.sendEmptyMessage(AMIGO_MSG_STOPEFFECT);
	}

	@Override
	public boolean isEffective(String effectName) {
		int effectIndex = 0;
		if (null == effectName || "".equals(effectName)) {
			Log.e(TAG, "invalid effectName");
			return false;
		}
		if (null == sIvtBuffer) {
			Log.e(TAG, "Problem loading effects file");
			return false;
		}
		try {
			// A negative index and any exception from the lookup both count as an unknown name.
			effectIndex = sIvtBuffer.getEffectIndexFromName(effectName);
			if (effectIndex < 0) {
				return false;
			} else {
				return true;
			}

		} catch (Exception e) {
			Log.e(TAG, "we don't have the effect with name = " + effectName);
			return false;
		}
	}
}
