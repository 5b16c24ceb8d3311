/*
 * Supplies a degree-ten polynomial curve from eleven coefficients, highest power first; input zero
 * returns the constant, about 0.016.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolynomialInterpolator;

public class E1OutElastic extends PolynomialInterpolator {
	public E1OutElastic() {
		super(E1);
	}

	static final double[] E1 = new double[] { 18056.73921212499,
			-100937.4165249572, 241885.2865035889, -323847.2833841398,
			264338.9879467963, -134419.1038282819, 41544.55310403451,
			-7155.761264304274, 534.1178257203612, 0.8650299146053114,
			0.01589531754010438 };
}
