/*
 * Supplies a degree-four polynomial curve from five coefficients, highest power first, so input
 * zero returns the constant, about 0.004.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class B1OutCubic extends PolynomialInterpolator {
	public B1OutCubic() {
		super(B1);
	}

	static final double[] B1 = new double[] { -0.3356966727136838,
			1.692212251699857, -3.424160444341367, 3.060555798155701,
			0.003855727620805224 };
}
