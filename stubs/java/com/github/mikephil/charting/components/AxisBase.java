// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// what an axis draws (grid lines, axis line, labels through its formatter, limit lines) and its range, custom or
// from the data.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Without a set formatter this stub's getValueFormatter falls back to String.valueOf, so 5 shows
 * as "5.0", unlike the library, whose default axis formatter rounds to the axis's own number of
 * decimal digits.
 */
public abstract class AxisBase extends ComponentBase {
  protected ValueFormatter mAxisValueFormatter;
  private int mGridColor = Color.GRAY;
  private int mAxisLineColor = Color.GRAY;
  protected boolean mDrawGridLines = true;
  protected boolean mDrawAxisLine = true;
  public int mLabelCount = 6;
  protected boolean mForceLabels = false;
  protected List<LimitLine> mLimitLines = new ArrayList<>();
  protected boolean mCustomAxisMin = false;
  protected boolean mCustomAxisMax = false;
  public float mAxisMaximum = 0f;
  public float mAxisMinimum = 0f;

  public void setDrawGridLines(boolean enabled) {
    mDrawGridLines = enabled;
  }

  public boolean isDrawGridLinesEnabled() {
    return mDrawGridLines;
  }

  public void setDrawAxisLine(boolean enabled) {
    mDrawAxisLine = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return mDrawAxisLine;
  }

  public void setGridColor(int color) {
    mGridColor = color;
  }

  public int getGridColor() {
    return mGridColor;
  }

  public void setAxisLineColor(int color) {
    mAxisLineColor = color;
  }

  public int getAxisLineColor() {
    return mAxisLineColor;
  }

  /** Kept between 2 and 25 labels; forced labels are spread evenly over the whole range. */
  public void setLabelCount(int count, boolean force) {
    mLabelCount = Math.max(2, Math.min(25, count));
    mForceLabels = force;
  }

  public void addLimitLine(LimitLine l) {
    mLimitLines.add(l);
  }

  public void removeAllLimitLines() {
    mLimitLines.clear();
  }

  public List<LimitLine> getLimitLines() {
    return mLimitLines;
  }

  public void setValueFormatter(ValueFormatter f) {
    mAxisValueFormatter = f;
  }

  public ValueFormatter getValueFormatter() {
    if (mAxisValueFormatter == null) {
      mAxisValueFormatter = new ValueFormatter() {};
    }
    return mAxisValueFormatter;
  }

  public void setAxisMinimum(float min) {
    mCustomAxisMin = true;
    mAxisMinimum = min;
  }

  public void setAxisMaximum(float max) {
    mCustomAxisMax = true;
    mAxisMaximum = max;
  }

  public float getAxisMinimum() {
    return mAxisMinimum;
  }

  public float getAxisMaximum() {
    return mAxisMaximum;
  }

  /** Sets the range from the data's, where no custom minimum or maximum is set; an empty range widens by 1. */
  public void calculate(float dataMin, float dataMax) {
    float min = mCustomAxisMin ? mAxisMinimum : dataMin;
    float max = mCustomAxisMax ? mAxisMaximum : dataMax;
    if (Math.abs(max - min) == 0f) {
      max = max + 1f;
      min = min - 1f;
    }
    mAxisMinimum = min;
    mAxisMaximum = max;
  }
}
