// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): a
// labelled list of bar entries (sorted by x, as the library expects) with their colours; the library's defaults.
// The stand-in chart draws no value labels, whatever setDrawValues says.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
  protected List<BarEntry> mEntries;
  private final String mLabel;
  protected List<Integer> mColors = new ArrayList<>();
  protected int mHighLightColor = Color.rgb(255, 187, 115);
  private int mHighLightAlpha = 120;
  private int mBarShadowColor = Color.rgb(215, 215, 215);
  private float mBarBorderWidth = 0.0f;
  private int mBarBorderColor = Color.BLACK;
  protected boolean mDrawValues = true;

  public BarDataSet(List<BarEntry> yVals, String label) {
    mEntries = yVals == null ? new ArrayList<>() : yVals;
    mLabel = label;
    mColors.add(Color.rgb(140, 234, 255));
  }

  public void setColor(int color) {
    mColors.clear();
    mColors.add(color);
  }

  public void setHighLightColor(int color) {
    mHighLightColor = color;
  }

  public void setHighLightAlpha(int alpha) {
    mHighLightAlpha = alpha;
  }

  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  /**
   * Always LEFT, with no setter, unlike the library, where LEFT is only the default.
   */
  @Override
  public YAxis.AxisDependency getAxisDependency() {
    return YAxis.AxisDependency.LEFT;
  }

  /**
   * Always true, with no setHighlightEnabled, unlike the library, where true is only the default.
   */
  @Override
  public boolean isHighlightEnabled() {
    return true;
  }

  @Override
  public int getHighLightColor() {
    return mHighLightColor;
  }

  @Override
  public int getHighLightAlpha() {
    return mHighLightAlpha;
  }

  @Override
  public int getBarBorderColor() {
    return mBarBorderColor;
  }

  @Override
  public float getBarBorderWidth() {
    return mBarBorderWidth;
  }

  @Override
  public int getBarShadowColor() {
    return mBarShadowColor;
  }

  @Override
  public int getEntryCount() {
    return mEntries.size();
  }

  @Override
  public BarEntry getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  /**
   * Scans every entry, so unsorted entries still give the closest one here, unlike the library's
   * binary search, which relies on x order.
   */
  @Override
  public BarEntry getEntryForXValue(float xValue, float closestToY) {
    BarEntry closest = null;
    for (BarEntry e : mEntries) {
      if (closest == null) {
        closest = e;
        continue;
      }
      float dx = Math.abs(e.getX() - xValue);
      float best = Math.abs(closest.getX() - xValue);
      if (dx < best || (dx == best && !Float.isNaN(closestToY)
          && Math.abs(e.getY() - closestToY) < Math.abs(closest.getY() - closestToY))) {
        closest = e;
      }
    }
    return closest;
  }

  @Override
  public int getEntryIndex(Entry e) {
    return mEntries.indexOf(e);
  }

  @Override
  public List<Integer> getColors() {
    return mColors;
  }

  @Override
  public int getColor() {
    return mColors.get(0);
  }

  @Override
  public int getColor(int index) {
    return mColors.get(index % mColors.size());
  }

  @Override
  public GradientColor getGradientColor() {
    return null;
  }

  @Override
  public List<GradientColor> getGradientColors() {
    return null;
  }

  @Override
  public GradientColor getGradientColor(int index) {
    return null;
  }
}
