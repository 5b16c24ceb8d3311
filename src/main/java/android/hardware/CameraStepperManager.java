/*
 * Wraps an ICameraStepperService handle and forwards stepper speed, running-state, position and
 * reset calls to it, returning the service's result unchanged. Every call catches RemoteException,
 * logs it under TAG and returns -1 instead of throwing, so callers see -1 when the remote call
 * fails.
 */
package android.hardware;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

public class CameraStepperManager {

	private final ICameraStepperService mService;
	private String TAG = "CameraStepperServiceManager";

	public static final long WINDOW_HEURISTIC = -1;

	public static final long WINDOW_EXACT = 0;

	// True when the calling app targets an SDK level below KITKAT.
	private final boolean mAlwaysExact;

	/**
	 * @hide 
	 */
	public CameraStepperManager(Context ctx, ICameraStepperService service) {
		mService = service;
		// Fixed once at construction from the caller's target SDK; for example, targetSdkVersion
		// 18 is below KITKAT (19), so this is true.
		mAlwaysExact = (ctx.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.KITKAT);
		Log.i(TAG,"init successed!");
	}

	private long legacyExactLength() {
		// Yields WINDOW_EXACT (0) when mAlwaysExact is set, otherwise WINDOW_HEURISTIC (-1).
		return (mAlwaysExact ? WINDOW_EXACT : WINDOW_HEURISTIC);
	}
	
	public double getSpeed() {
        try {
        	return mService.getSpeed();
        } catch (RemoteException ex) { 
        	Log.e(TAG, "get speed failed!", ex);
        	// The int -1 widens to -1.0 for this double return.
        	return -1;
        }
    }

	public int setSpeed(double degPerSec) {
        try {
        	return mService.setSpeed(degPerSec);
        } catch (RemoteException ex) { 
        	Log.e(TAG, "set speed failed!", ex);
        	return -1;
        }
    }

	public int getState() {
        try {
        	return mService.getState();
        } catch (RemoteException ex) { 
        	Log.e(TAG, "get state failed!", ex);
        	return -1;
        }
    }

	/**
	 * The state value goes to the service unchecked; any range rules are left to the service.
	 */
	public int setState(int dyRunningState) {
        try {
        	return mService.setState(dyRunningState);
        } catch (RemoteException ex) {
        	Log.e(TAG, "set state failed!", ex);
        	return -1;
        }
    }

	public double getPosition() {
        try {
        	return mService.getPosition();
        } catch (RemoteException ex) { 
        	Log.e(TAG, "get position failed!", ex);
        	return -1;
        }
    }

	public int setPosition(double degPos) {
        try {
        	return mService.setPosition(degPos);
        } catch (RemoteException ex) { 
        	Log.e(TAG, "set position failed!", ex);
        	return -1;
        }
    }

	public int reset() {
        try {
        	return mService.reset();
        } catch (RemoteException ex) { 
        	Log.e(TAG, "reset failed!", ex);
        	return -1;
        }
    }
}
