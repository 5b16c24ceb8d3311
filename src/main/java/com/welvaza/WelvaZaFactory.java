/*
 * Maps a backend name to a WelvaZa singleton; only "immersion" is recognised, and null, empty or
 * any other name yield null.
 */
package com.welvaza;

import android.content.Context;

import com.welvaza.immersion.ImmersionVibrator;

public class WelvaZaFactory {

	private static WelvaZa mWelvaZa = null;

	public static WelvaZa initVibrator(String name, Context context) {
		if (null == name || "".equals(name)) {
			return null;
		}

		if ("immersion".equals(name)) {
			mWelvaZa = ImmersionVibrator.getInstance(context);
			return mWelvaZa;
		}

		return null;
	}
}
