/*
 * Supplies a cubic polynomial curve from four coefficients, highest power first; input zero
 * returns the constant, about 0.005.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class D1InBack extends PolynomialInterpolator {
	public D1InBack() {
		super(D1);
	}

	static final double[] D1 = new double[] { 2.475233878944223,
			-1.393858461193097, -0.08902580512803852, 0.005176066960818057 };
}
