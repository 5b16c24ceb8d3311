/*
 * Lists the names of the available curves and builds one by name, using reflection to load a class
 * from the curve package and returning null when that fails.
 */
package com.obtatec.view.animation;

import android.view.animation.Interpolator;

public class InterpolatorCreator {
	private static InterpolatorCreator mInterpolatorCreator;

	/**
	 * Each label, with its hyphen removed, must match a class name in the curve package for create
	 * to succeed.
	 */
	private static final String[] names = { "A1-InCubic", "A2-InCirc",
			"B1-OutCubic", "B2-OutCirc", "C1-InOutCubict", "C2-InOutCustom1",
			"C3-InOutCustom2", "D1-InBack", "D2-OutBack", "D3-InOutBack",
			"E1-OutElastic" };

	public static InterpolatorCreator getInstance() {
		if (null == mInterpolatorCreator) {
			mInterpolatorCreator = new InterpolatorCreator();
		}
		return mInterpolatorCreator;
	}

	private InterpolatorCreator() {

	}

	// Maps a name such as "A1-InCubic" to the class curve.A1InCubic and instantiates it.
	public Interpolator create(String name) {
		try {
			Class cls = Class.forName("com.obtatec.view.animation.curve."
					+ name.replace("-", ""));
			return (Interpolator) cls.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public String[] getNames() {
		return names;
	}
	
	
}
