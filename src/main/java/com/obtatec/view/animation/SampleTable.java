/*
 * Looks up evenly spaced samples over a closed input range.
 */
package com.obtatec.view.animation;

public class SampleTable {

	public SampleTable(float start, float end, int num, float[] table) {
		mStart = start;
		mEnd = end;
		mNum = num;
		mTable = table;

	}

	// Picks the sample nearest below the input within [mStart, mEnd].
	public float getValue(float input) {
		// An input equal to mEnd maps to index mNum - 1; an input outside the range can index past
		// the array, so callers check inTable first.
		int index = (int) (((input - mStart) / (mEnd - mStart)) * (mNum - 1));

		return mTable[index];
	}

	public boolean inTable(float input) {
		if (input >= mStart && input <= mEnd) {
			return true;
		}
		return false;
	}

	private final float mTable[];
	private final float mStart;
	private final float mEnd;
	private final int mNum;
}
