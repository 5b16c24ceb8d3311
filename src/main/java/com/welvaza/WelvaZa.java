package com.welvaza;

import android.content.Context;
import android.os.IBinder;

public abstract class WelvaZa {
	protected WelvaZa(Context context) {
	}

	/**
	 * The base version always returns null; WelvaZaCustomer gets a concrete instance through
	 * WelvaZaFactory.
	 */
	public static WelvaZa getInstance(Context context) {
		return null;
	}

	public String getAllEffectNames() {
		return null;
	}

	public void playAmigoVibrate(String effectName, IBinder token) {
	}

	public void stopAmigoVibrate(String effectName, IBinder token) {
	}

	public boolean isEffective(String effectName) {
		return false;
	}

	public void playAmigoVibrate(WelvaZaInfo effectInfo, IBinder token) {
	}
}
