/*
 * Supplies a cubic polynomial curve from four coefficients, highest power first; input zero
 * returns about 0.016.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class D2OutBack extends PolynomialInterpolator {
	public D2OutBack() {
		super(D2);
	}

	static final double[] D2 = new double[] { 2.571359456085631,
			-6.204501718034058, 4.613747015250927, 0.01588301485229142 };
}
