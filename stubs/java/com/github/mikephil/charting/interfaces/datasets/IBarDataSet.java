// Stand-in for MPAndroidChart's IBarDataSet (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack), with
// the members of its parent interfaces (IDataSet, IBarLineScatterCandleBubbleDataSet) that renderers call.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet {
  YAxis.AxisDependency getAxisDependency();

  boolean isHighlightEnabled();

  int getHighLightColor();

  int getHighLightAlpha();

  int getBarBorderColor();

  float getBarBorderWidth();

  int getBarShadowColor();

  int getEntryCount();

  BarEntry getEntryForIndex(int index);

  /** The entry whose x is closest to xValue; among equal x, the one closest to closestToY unless it is NaN. */
  BarEntry getEntryForXValue(float xValue, float closestToY);

  int getEntryIndex(Entry e);

  List<Integer> getColors();

  int getColor();

  int getColor(int index);

  GradientColor getGradientColor();

  List<GradientColor> getGradientColors();

  GradientColor getGradientColor(int index);
}
