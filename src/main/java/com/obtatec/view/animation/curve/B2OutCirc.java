/*
 * Supplies a degree-six polynomial curve whose output is replaced by a sample table for inputs
 * from 0.92 to 1.00, so the curve ends at exactly 1.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolySampleInterploator;
import com.obtatec.view.animation.PolynomialInterpolator;
import com.obtatec.view.animation.SampleTable;

import java.util.ArrayList;

public class B2OutCirc extends PolySampleInterploator {
	public B2OutCirc() {
		super(new PolynomialInterpolator(B2), listSample);
	}

	static final double[] B2 = new double[] { -20.75151171579331,
			69.66663720328566, -92.25168765903632, 61.42755433335442,
			-22.38715641091008, 5.197958483631661, 0.08941009256672143 };

	static final float SAMP1_START = 0.92f;
	static final float SAMP1_END = 1.00f;
	static final int SAMP1_LEN = 9;
	/**
	 * Nine samples over a 0.08 span give one sample every 0.01, and all of them are 1.
	 */
	static final float[] SAMP1 = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };

	static SampleTable table = new SampleTable(SAMP1_START, SAMP1_END,
			SAMP1_LEN, SAMP1);
	static ArrayList<SampleTable> listSample = new ArrayList<SampleTable>();

	// The table is shared by every instance, so it is added once, when the class loads.
	static {
		listSample.add(table);
	}
}
