// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): the axis
// under the chart (the only position here).
package com.github.mikephil.charting.components;

/**
 * Defaults to BOTTOM, the only value here, unlike the library, whose default is TOP among five
 * positions.
 */
public class XAxis extends AxisBase {
  private XAxisPosition mPosition = XAxisPosition.BOTTOM;

  public enum XAxisPosition {
    BOTTOM
  }

  public void setPosition(XAxisPosition pos) {
    mPosition = pos;
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }
}
