/*
 * Supplies a degree-thirteen polynomial curve from fourteen coefficients, highest power first,
 * evaluated by the parent class's power-by-power sum; input zero returns about -0.0027.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class D3InOutBack extends PolynomialInterpolator {
	public D3InOutBack() {
		super(D3);
	}

	static final double[] D3 = new double[] { 120991.3359733135,
			-786143.4988228121, 2244974.026905713, -3702155.594922946,
			3897160.736028609, -2734940.73563955, 1299516.491462447,
			-417124.5804916523, 88918.93234400556, -12165.87611555044,
			1018.433914847953, -49.49484692366037, 0.8299519770978654,
			-0.002682223396852069 };
}
