/*
 * Supplies a degree-nine polynomial curve from ten coefficients, highest power first, so input
 * zero returns the constant, about -0.0036.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class C1InOutCubict extends PolynomialInterpolator {
	public C1InOutCubict() {
		super(C1);
	}

	static final double[] C1 = new double[] { 641.6350594099229,
			-2926.162169999114, 5481.933499836208, -5418.615510854003,
			3027.995092109509, -962.6316847881252, 170.4283688331319,
			-14.12283130696659, 0.5459971154878925, -0.003614723179886091 };
}
