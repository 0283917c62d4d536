// Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): a bar
// of one value. Only the single-value constructor is here, so no entry is stacked.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
  private float[] mYVals = null;
  private float mNegativeSum = 0f;
  private float mPositiveSum = 0f;

  public BarEntry(float x, float y) {
    super(x, y);
  }

  public float[] getYVals() {
    return mYVals;
  }

  public boolean isStacked() {
    return mYVals != null;
  }

  public float getNegativeSum() {
    return mNegativeSum;
  }

  public float getPositiveSum() {
    return mPositiveSum;
  }
}
