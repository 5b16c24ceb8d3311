/*
 * Combines a polynomial curve with sample tables, answering inputs inside a table's range from the
 * table and all other inputs from the polynomial.
 */
package com.obtatec.view.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class PolySampleInterploator implements Interpolator {

	private final PolynomialInterpolator mPolynomialInterpolator;
	private final ArrayList<SampleTable> mListSample;

	protected PolySampleInterploator(PolynomialInterpolator polyInt,
			ArrayList<SampleTable> listSample) {
		mPolynomialInterpolator = polyInt;
		mListSample = listSample;
	}

	@Override
	public float getInterpolation(float input) {
		// Sampled ranges take precedence over the polynomial fit
		for (SampleTable table : mListSample) {
			// Tables are checked in list order, so the first table whose range holds the input
			// wins.
			if (table.inTable(input)) {
				return table.getValue(input);
			}
		}

		return mPolynomialInterpolator.getInterpolation(input);
	}
}
