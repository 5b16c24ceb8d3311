/*
 * Supplies a cubic polynomial curve whose four coefficients run from the cubic term down to the
 * constant.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class A1InCubic extends PolynomialInterpolator {
	public A1InCubic() {
		super(A1);
	}

	static final double[] A1 = new double[] { 1.009570851042731,
			-0.0502951891327423, 0.03655554503885847, -0.001167285803721024 };
}
