/*
 * Supplies a degree-twelve polynomial curve whose thirteen coefficients run from the highest power
 * down to the constant, evaluated by the parent class.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class A2InCirc extends PolynomialInterpolator {
	public A2InCirc() {
		super(A2);
	}

	static final double[] A2 = new double[] { 17895.09513977981,
			-101582.1178774636, 252097.8769573044, -359135.8048468945,
			324222.0903427636, -193223.4303029574, 76803.27803170976,
			-20108.00259629895, 3344.921180768919, -330.2339963797802,
			17.64672953734494, -0.3449828415031531, 0.00237555476539184 };
}
