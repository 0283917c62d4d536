// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): a value
// axis. The stand-in chart draws the left one; data sets depend on it.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  /** Space above the highest value, as a share of the range, where no maximum is set (the library's 10%). */
  private static final float SPACE_TOP = 0.1f;

  public enum AxisDependency {
    LEFT
  }

  @Override
  public void calculate(float dataMin, float dataMax) {
    // Adds no space below the minimum, unlike the library's 10% there, and takes the top space
    // before a flat range widens: data all at 5 gives 4 to 6 here, about 3.8 to 6.2 in the
    // library.
    super.calculate(dataMin, dataMax + Math.abs(dataMax - dataMin) * SPACE_TOP);
  }
}
