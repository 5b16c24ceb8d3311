/*
 * Supplies a degree-seven polynomial curve with two sample tables that override it near each end,
 * one for inputs 0.00 to 0.05 and one for 0.95 to 1.00.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolySampleInterploator;
import com.obtatec.view.animation.PolynomialInterpolator;
import com.obtatec.view.animation.SampleTable;

import java.util.ArrayList;

public class C2InOutCustom1 extends PolySampleInterploator {
	public C2InOutCustom1() {
		super(new PolynomialInterpolator(C2), listSample);
	}

	static final double[] C2 = new double[] { 26.9399401461889,
			-82.69816591781557, 83.06107520319992, -14.10093349215956,
			-27.3067643653079, 15.89380478913834, -0.7951250637672376,
			0.01196645854894075 };

	static final float SAMP1_START = 0.00f;
	static final float SAMP1_END = 0.05f;
	static final int SAMP1_LEN = 11;
	/**
	 * Eleven samples across 0.05 give one every 0.005; input 0.025 maps to index 5, value 0.004,
	 * and input 0.05 maps to index 10, value 0.014.
	 */
	static final float[] SAMP1 = { 0f, 0f, 0.002f, 0.002f, 0.002f,
			0.004f, 0.006f, 0.008f, 0.010f, 0.012f, 0.014f };

	static SampleTable table1 = new SampleTable(SAMP1_START, SAMP1_END,
			SAMP1_LEN, SAMP1);

	static final float SAMP2_START = 0.95f;
	static final float SAMP2_END = 1.00f;
	static final int SAMP2_LEN = 11;
	/**
	 * Input 1.00 maps to index 10, so the curve ends at exactly 1, while an input of 0.95 starts
	 * the table at 0.9968.
	 */
	static final float[] SAMP2 = { 0.9968f, 0.9971f, 0.9974f, 0.9977f,
			0.9981f, 0.9985f, 0.9989f, 0.9993f, 0.9997f, 0.9998f, 1f };

	static SampleTable table2 = new SampleTable(SAMP2_START, SAMP2_END,
			SAMP2_LEN, SAMP2);

	static ArrayList<SampleTable> listSample = new ArrayList<SampleTable>();

	// The tables are shared by every instance, so they are added once, when the class loads.
	static {
		listSample.add(table1);
		listSample.add(table2);
	}
}
