// Stand-in for MPAndroidChart's BarDataProvider (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// what a bar renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
  BarData getBarData();

  boolean isInverted(YAxis.AxisDependency axis);

  boolean isDrawBarShadowEnabled();

  boolean isHighlightFullBarEnabled();

  Transformer getTransformer(YAxis.AxisDependency axis);
}
