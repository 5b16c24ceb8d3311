/*
 * Supplies a degree-nine polynomial curve with two sample tables that override it, one for inputs
 * 0.00 to 0.05 and one for 0.94 to 1.00.
 */
package com.obtatec.view.animation.curve;

import com.obtatec.view.animation.PolySampleInterploator;
import com.obtatec.view.animation.PolynomialInterpolator;
import com.obtatec.view.animation.SampleTable;

import java.util.ArrayList;

public class C3InOutCustom2 extends PolySampleInterploator {
	public C3InOutCustom2() {
		super(new PolynomialInterpolator(C3), listSample);
	}

	static final double[] C3 = new double[] { -696.1964828543207,
			3448.465624027943, -7268.646705047474, 8491.581366387625,
			-5994.752584772968, 2607.773869272519, -676.2918733448912,
			91.08207244488587, -2.029385818759387, 0.009958686492732844 };

	static final float SAMP1_START = 0.00f;
	static final float SAMP1_END = 0.05f;
	static final int SAMP1_LEN = 11;
	/**
	 * Eleven samples over 0.05; input 0.025 maps to index 5, value 0.014, and input 0.05 maps to
	 * index 10, value 0.060.
	 */
	static final float[] SAMP1 = { 0f, 0.002f, 0.002f, 0.004f, 0.008f,
			0.014f, 0.020f, 0.026f, 0.036f, 0.046f, 0.060f };

	static SampleTable table1 = new SampleTable(SAMP1_START, SAMP1_END,
			SAMP1_LEN, SAMP1);

	static final float SAMP2_START = 0.94f;
	static final float SAMP2_END = 1.00f;
	static final int SAMP2_LEN = 13;
	/**
	 * Thirteen samples over 0.06 give one every 0.005, all equal to 1, so every input from 0.94 to
	 * 1.00 returns exactly 1.
	 */
	static final float[] SAMP2 = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
			1f, 1f, 1f, 1f };

	static SampleTable table2 = new SampleTable(SAMP2_START, SAMP2_END,
			SAMP2_LEN, SAMP2);

	static ArrayList<SampleTable> listSample = new ArrayList<SampleTable>();

	// The tables are shared by every instance, so they are added once, when the class loads.
	static {
		listSample.add(table1);
		listSample.add(table2);
	}
}
