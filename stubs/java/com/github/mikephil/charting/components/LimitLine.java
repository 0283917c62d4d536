// Stand-in for MPAndroidChart's LimitLine (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// a horizontal line at a y value, in a colour, solid or dashed.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import android.graphics.Color;

/**
 * Not a ComponentBase here, so it has no label, text settings or enabled flag, and it has no line
 * width, unlike the library's LimitLine.
 */
public class LimitLine {
  private final float mLimit;
  private int mLineColor = Color.rgb(237, 91, 91);
  private DashPathEffect mDashPathEffect = null;

  public LimitLine(float limit) {
    mLimit = limit;
  }

  public float getLimit() {
    return mLimit;
  }

  public void setLineColor(int color) {
    mLineColor = color;
  }

  public int getLineColor() {
    return mLineColor;
  }

  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    mDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public DashPathEffect getDashPathEffect() {
    return mDashPathEffect;
  }
}
