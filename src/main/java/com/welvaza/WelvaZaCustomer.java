package com.welvaza;

import android.content.Context;
import android.os.IBinder;
import android.os.SystemProperties;

public class WelvaZaCustomer {
	private static final String TAG = "WelvaZa";

	WelvaZa mWelvaZa = null;

	private static WelvaZaCustomer mWelvaZaCustomer = null;

	/**
	 * The backend is picked by the ro.amigo.vibrator property, defaulting to "immersion". Any
	 * other value leaves mWelvaZa null, and every method then does nothing, or returns null
	 * or false.
	 */
	private WelvaZaCustomer(Context context) {
		String name = SystemProperties.get("ro.amigo.vibrator", "immersion");
		mWelvaZa = WelvaZaFactory.initVibrator(name, context);
	}

	/**
	 * Lazily created singleton. Only the context from the first call is used; later contexts are
	 * ignored.
	 */
	public static WelvaZaCustomer getInstance(Context context) {
		if (mWelvaZaCustomer != null) {
			return mWelvaZaCustomer;
		} else {
			mWelvaZaCustomer = new WelvaZaCustomer(context);
			return mWelvaZaCustomer;
		}
	}

	/*
	 * get all the effect names
	 */
	public String getAllEffectNames() {
		if (mWelvaZa != null) {
			return mWelvaZa.getAllEffectNames();
		}
		return null;
	}

	public void playAmigoVibrate(String effectName, IBinder token) {
		if (mWelvaZa != null) {
			mWelvaZa.playAmigoVibrate(effectName, token);
		}
	}

	public void stopAmigoVibrate(String effectName, IBinder token) {
		if (mWelvaZa != null) {
			mWelvaZa.stopAmigoVibrate(effectName, token);
		}
	}

	public boolean isEffective(String effectName) {
		if (mWelvaZa != null) {
			return mWelvaZa.isEffective(effectName);
		}
		return false;
	}
	public void playAmigoVibrate(WelvaZaInfo effectInfo, IBinder token) {
		if (mWelvaZa != null) {
			mWelvaZa.playAmigoVibrate(effectInfo, token);
		}		
	}
}
