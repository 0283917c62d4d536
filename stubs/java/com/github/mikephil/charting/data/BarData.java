// Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): the data
// sets of a bar chart, their bar width (in x units) and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {
  private final List<IBarDataSet> mDataSets;
  private float mBarWidth = 0.85f;

  public BarData(IBarDataSet... dataSets) {
    mDataSets = Arrays.asList(dataSets);
  }

  public void setBarWidth(float mBarWidth) {
    this.mBarWidth = mBarWidth;
  }

  public float getBarWidth() {
    return mBarWidth;
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public IBarDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
  }

  /** The entry at the highlight's x in its data set (with its y, unless that is NaN), or null. */
  public Entry getEntryForHighlight(Highlight highlight) {
    IBarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
    if (set == null) return null;
    for (int i = 0; i < set.getEntryCount(); i++) {
      Entry e = set.getEntryForIndex(i);
      if (e.getX() == highlight.getX() && (Float.isNaN(highlight.getY()) || e.getY() == highlight.getY())) {
        return e;
      }
    }
    return null;
  }

  /** {xMin, xMax, yMin, yMax} over every entry; null without entries. */
  public float[] getBounds() {
    float[] b = null;
    for (IBarDataSet set : mDataSets) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        if (b == null) {
          b = new float[] {e.getX(), e.getX(), e.getY(), e.getY()};
        }
        b[0] = Math.min(b[0], e.getX());
        b[1] = Math.max(b[1], e.getX());
        b[2] = Math.min(b[2], e.getY());
        b[3] = Math.max(b[3], e.getY());
      }
    }
    return b;
  }
}
