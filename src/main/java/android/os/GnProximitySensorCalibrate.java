/*
 * Turns proximity-sensor calibration on while phone calls are active. Enabling registers one
 * call-state listener per SIM slot that has a subscription. Each time a listener sees a call go
 * off-hook, it runs EmSensor calibration, unless another call rang while one was already off-hook.
 * Disabling first checks whether any slot is still off-hook. It unregisters the listeners only
 * when none is, and it always writes 0 to node type 17 through the amigo service. The static flags
 * are shared by every listener and instance.
 */
package android.os;

import android.content.Context;
import android.os.amigoserver.IAmigoServerManager;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Slog;

import com.android.internal.telephony.ITelephony;
import com.mediatek.sensor.EmSensor;

public class GnProximitySensorCalibrate{
	private final static String TAG = "GnProximitySensorCalibrate";
	private TelephonyManager mTelephonyManager = null;
	/**
	 * Set after the listeners are registered and cleared after they are removed; listeners also
	 * read it before calibrating.
	 */
	private static boolean isListened = false;
	/**
	 * Set when a ring arrives while the last seen state is off-hook, and cleared on idle; while
	 * set, off-hook skips calibration.
	 */
	private static boolean isDoubleCall = false;
	/**
	 * Last call state seen by any slot's listener; it is shared, so slots overwrite each other's
	 * value.
	 */
	private static int mCallState = TelephonyManager.CALL_STATE_IDLE;
	private Context mContext;
	
	private final static int TYPE_DO_CALIBRATE = 17;//Calibrate psensor
	private final static int TYPE_CANCEL_CALIBRATE = 18;//cancel calibrating psensor
	private final static int TYPE_HAND_ANSWER = 1;//hand answer the call

	private final IAmigoServerManager mAmigoService;
	/**
	 * Stays 0 until the first registration, so a disable call made before any enable checks no
	 * slots.
	 */
	private static int mSlotCount = 0;
	PhoneStateListener[] mPhoneStateListener;

  public GnProximitySensorCalibrate() {
  	Slog.i(TAG, " init ");
    mAmigoService = IAmigoServerManager.Stub.asInterface(ServiceManager.getService("amigoserver"));
  }
  
	public static boolean isSupportPsCalibrationOffhook(){
		boolean result = false;
    String value = SystemProperties.get("ro.gn.pscali.incall.support");
    // The result is true only when the property is exactly "yes".
    result = value.equals("yes");
    Slog.i(TAG, "isSupportIncallPsCalibration : "+ result);
    return result;
	}

/**
 * Returns the ITelephony interface
 */
	private ITelephony getTelephonyService() {
	    return ITelephony.Stub.asInterface(ServiceManager.checkService(Context.TELEPHONY_SERVICE));
	}

	private IAmigoServerManager getAmigoServerManager() {
    return IAmigoServerManager.Stub.asInterface(ServiceManager.getService("amigoserver"));
	}
	
	/**
	 * Returns false only when the service is missing; a RemoteException is logged and still yields
	 * true.
	 */
	private boolean setIncallCaliNodeByAmigoService(int value){
		if (mAmigoService == null) {
			Slog.e(TAG, "setIncallCaliNodeByAmigoService mAmigoService is null");
      return false;
		} else {
			Slog.e(TAG, "setIncallCaliNodeByAmigoService  isListened = "+isListened);
			Slog.e(TAG, "setIncallCaliNodeByAmigoService value = "+ value);
			try {
	        mAmigoService.setNodeState(TYPE_DO_CALIBRATE, value);
	    } catch (RemoteException ex) {
        Slog.d(TAG, " RemoteException from setNodeState()", ex);
      }
      return true;
		}
	}
	
	/**
	 * Returns true on every path, so callers cannot tell whether the change worked.
	 */
	public boolean callPsCalibrationOffhook(Context context, boolean enable){
	
		Slog.e(TAG, "callPsCalibrationOffhook, enable = "+ enable);
	    if (enable) {
	    	if (mTelephonyManager == null) {
			   	mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	      }
	      if (!isListened) {
	      	registerPhoneStateListener(mTelephonyManager);
		      isListened = true;
		    }
		  } else {
		  	boolean mIsOffhook = false;	
		  	try {
		  		ITelephony telephonyService = getTelephonyService();
          if (telephonyService != null) {
	          for (int i = 0; i < mSlotCount; i++) {
	          	int subId = getFirstSubInSlot(i);
			        // ORs the results across slots; an empty slot passes subId -1.
			        mIsOffhook |= telephonyService.isOffhookForSubscriber(subId, "GnProximitySensorCalibrate");
			      }
		        Slog.i(TAG, "isOffhook: " + mIsOffhook);
        	} else {
            Slog.e(TAG, "telephonyService is null ");
          }
        } catch (RemoteException ex) {
          Slog.w(TAG, "RemoteException from getPhoneInterface()", ex);
        }
		  	// Listeners stay registered while any slot is off-hook, but the node is reset to 0
		  	// below either way.
		  	if ((mTelephonyManager != null) && (!mIsOffhook)) {
			    unregisterPhoneStateListener(mTelephonyManager);
			    isListened = false;
		    }
		    setIncallCaliNodeByAmigoService(0);
	    }
    return true;
	}
	
	public boolean setHandAnswer(boolean mIsHandAnswer) {
		if (mIsHandAnswer) {
	    Slog.i(TAG, "handanswer event occured  \n");			
		  // Writes TYPE_HAND_ANSWER (1) to the same node type that calibration uses.
		  setIncallCaliNodeByAmigoService(TYPE_HAND_ANSWER);
		  return true;
		} else {
		  return false;
	  }
	}

  private static int getSlotCount() {
    return TelephonyManager.getDefault().getPhoneCount();
  }

  /**
    * Return the first sub id in a slot.
    * @param slot Slot to query.
  */
  private static int getFirstSubInSlot(int slot) {
    final int[] subIds = SubscriptionManager.getSubId(slot);
    if (subIds != null && subIds.length > 0) {
      return subIds[0];
    }
    Slog.i(TAG, "Cannot get first sub in slot: " + slot);
    // Callers treat a negative result as "no subscription in this slot".
    return -1;
  }

	private void registerPhoneStateListener(TelephonyManager mPhone) {
		mSlotCount = getSlotCount();
		// The array is sized to the phone count; slots without a subscription keep null entries,
		// and unregister skips those.
		mPhoneStateListener = new PhoneStateListener[mSlotCount];
    for (int i = 0; i < mSlotCount; i++) {
      int subId = getFirstSubInSlot(i);
      if (subId >= 0){
      	mPhoneStateListener[i] = getPhoneStateListener(subId, i);
      	mPhone.listen(mPhoneStateListener[i], PhoneStateListener.LISTEN_CALL_STATE);
        Slog.i(TAG, "Register PhoneStateListener");
      } else {
        mPhoneStateListener[i] = null;
      }
    }
	}

	private void unregisterPhoneStateListener(TelephonyManager mPhone) {
	    for (int i = 0; i < mSlotCount; i++) {
		    if (mPhoneStateListener[i] != null) {
          mPhone.listen(mPhoneStateListener[i], PhoneStateListener.LISTEN_NONE);
      }
    }
	}

	private PhoneStateListener getPhoneStateListener(int subId, int slotId) {
		PhoneStateListener phoneStateListener = new PhoneStateListener(subId) {
		@Override
		public void onCallStateChanged(int hCallState, String in) {
      super.onCallStateChanged(hCallState, in);
			Slog.i(TAG,"onCallStateChanged ans state is "+hCallState) ;
				
			// Example: SIM1 is off-hook, so mCallState is OFFHOOK. SIM2 then rings, which sets
			// isDoubleCall. Answering SIM2 gives OFFHOOK with no calibration, and a later IDLE
			// clears the flag.
			switch (hCallState) {
				case TelephonyManager.CALL_STATE_IDLE :
				//all of the call is idle,reset isDoubleCall flag.
				//if the double sim call is on calling,and one sim is hang up,others sim is still calling,
				//we should not do psensor calibration at this point
				Slog.i(TAG,"idle") ;
				isDoubleCall = false;
				break;

				case TelephonyManager.CALL_STATE_OFFHOOK :
					Slog.i(TAG,"offhook") ;		
					if (isListened && (isDoubleCall == false)) {
						//do calibration
					    EmSensor.doPsensorCalibration(0, 0);
					}
					break;
				case TelephonyManager.CALL_STATE_RINGING :
					Slog.i(TAG,"Ringing: ") ;
					//if double sim card now ,then set isDoubleCall flag,
					if (mCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
						isDoubleCall = true;
					}
					break;
				default :
					break;
			}
			// mCallState must sync phone state change
			mCallState = hCallState;
		}
	  };
	    return phoneStateListener;
	}
}
