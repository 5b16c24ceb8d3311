package android.hardware;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

/**
 * Manages Robot.
 *
 * @hide
 */

public class RobotMaskManager {

	/**
	 * Each public method forwards one call to this binder interface and returns its result
	 * unchanged.
	 */
	private final IRobotMaskService mService;

    private String TAG = "RobotMaskManager";

	public static final long WINDOW_HEURISTIC = -1;

	public static final long WINDOW_EXACT = 0;

	// True when the calling app targets an SDK level below KITKAT.
	private final boolean mAlwaysExact;

	/**
	 * @hide
	 */

	public RobotMaskManager(Context ctx, IRobotMaskService service) {
		mService = service;
		// Read once from the calling app's ApplicationInfo. KITKAT and newer targets leave this
		// false.
		mAlwaysExact = (ctx.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.KITKAT);
	}

	/**
	 * Returns WINDOW_EXACT (0) when mAlwaysExact is set, otherwise WINDOW_HEURISTIC (-1).
	 */
	private long legacyExactLength() {
		return (mAlwaysExact ? WINDOW_EXACT : WINDOW_HEURISTIC);
	}

	/**
	 * Read switch status
	 *
	 * @return Switch status, or -1 on failure
	 */

	public int getSwitch() {
		try {
			return mService.getSwitch();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getSwitch failed", ex);
			// A RemoteException never propagates from this class. The int methods log it and
			// answer -1, so callers must treat -1 as a possible transport failure.
			return -1;
		}
	}

	/**
	 * Read running parameters
	 *
	 * @return Running parameters, or -1 on failure
	 */

	public int getArgs() {
		try {
			return mService.getArgs();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Read parameter value
	 *
	 * @return Parameter value, or -1 on failure
	 */

	public int getValue() {
		try {
			return mService.getValue();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Read speed
	 *
	 * @return speed, or -1 on failure
	 */

	public int getSpeed() {
		try {
			return mService.getSpeed();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Read position
	 *
	 * @return  Position, or -1 on failure
	 */

	public int getPositon() {
		try {
			return mService.getPositon();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Read status
	 *
	 * @return State, or -1 on failure
	 */

	public int getState() {
		try {
			return mService.getState();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Read machine
	 *
	 * @return Machine data, or null on failure
	 */

	public byte[] getMachine() {
		try {
			return mService.getMachine();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			// Array getters report a RemoteException as null, so callers must null-check before
			// reading the bytes.
			return null;
		}
	}

	/**
	 * Read machine ID
	 *
	 * @return Machine ID, or null on failure
	 */

	public byte[] getMachineId() {
		try {
			return mService.getMachineId();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return null;
		}
	}

	/**
	 * Read machine time
	 *
	 * @return Machine time, or null on failure
	 */

	public byte[] getTime() {
		try {
			return mService.getTime();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return null;
		}
	}

	/**
	 * Read version
	 *
	 * @return Version, or null on failure
	 */

	public byte[] getVersion() {
		try {
			return mService.getVersion();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return null;
		}
	}

	/**
	 * Read mask
	 *
	 * @return Mask, or null on failure
	 */

	public byte[] getMask() {
		try {
			return mService.getMask();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return null;
		}
	}

	/**
	 * Read mask ID
	 *
	 * @return Mask ID, or null on failure
	 */

	public byte[] getMaskId() {
		try {
			return mService.getMaskId();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return null;
		}
	}

	/**
	 * Adjust the robot position and speed
	 *
	 * @param position
	 * @param speed
	 * @return Service result, or -1 on failure
	 */

	public int setPositionSpeed(short position, short speed) {
		try {
			// Both values travel as shorts, so callers must fit them in -32768..32767 first. Wider
			// ints need an explicit cast that can wrap; for example, (short) 40000 becomes -25536.
			return mService.setPositionSpeed(position, speed);
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Parameter adjustment
	 *
	 * @param id 
	 * @param value
	 * @return Service result, or -1 on failure
	 */

	public int setArgs(short id, short value) {
		try {
			// The same short range applies to id and value as to position and speed.
			return mService.setArgs(id, value);
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Set the robot running state
	 *
	 * @param state
	 * @return Service result, or -1 on failure
	 */

	public int setState(short state) {
		try {
			// Here state is a short, unlike the int state taken by CameraStepperManager.
			return mService.setState(state);
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Machine power-on
	 *
	 * @return Service result, or -1 on failure
	 */

	public int powerOn() {
		try {
			return mService.powerOn();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Machine power-off
	 *
	 * @return Service result, or -1 on failure
	 */

	public int powerOff() {
		try {
			return mService.powerOff();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

	/**
	 * Reset the machine power
	 *
	 * @return Service result, or -1 on failure
	 */

	public int powerReset() {
		try {
			// Like powerOn and powerOff, this passes the service result back as is. Only a binder
			// failure maps to -1.
			return mService.powerReset();
		} catch (RemoteException ex) { 
        	Log.e(TAG, "RobotMaskService getArgs failed", ex);
			return -1;
		}
	}

}
