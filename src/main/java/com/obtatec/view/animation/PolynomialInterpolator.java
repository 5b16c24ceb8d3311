package com.obtatec.view.animation;

import android.view.animation.Interpolator;

public class PolynomialInterpolator implements Interpolator {

	public PolynomialInterpolator(double[] c) {
		coef = c;
	}

	// Coefficients are ordered from the highest power down to the constant term.
	@Override
	public float getInterpolation(float input) {
		int N = coef.length;
		double y = 0;

		// Term i is coef[N-1-i] * input^i. For example, {2, 0, 1} at 0.5 gives 2*0.25 + 0 + 1 =
		// 1.5. An empty array returns 0.
		for (int i = 0; i < N; i++) {
			double p = 1;
			for (int j = 0; j < i; j++) {
				p *= input;
			}
			y += coef[N - 1 - i] * p;
		}
		return (float) y;
	}

	private final double coef[];
}
