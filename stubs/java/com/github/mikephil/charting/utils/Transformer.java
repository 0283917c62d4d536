// Stand-in for MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// maps chart values to pixels in the view port's content rectangle (x grows rightwards, y upwards). The chart sets
// the value ranges before each draw through prepareMatrixValuePx; there is no zoom or offset matrix.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
  protected ViewPortHandler mViewPortHandler;
  private float mXChartMin = 0f;
  private float mYChartMin = 0f;
  private float mScaleX = 1f;
  private float mScaleY = 1f;

  public Transformer(ViewPortHandler viewPortHandler) {
    this.mViewPortHandler = viewPortHandler;
  }

  /**
   * A zero delta counts as 1 here, so one value unit spans the whole content width or height. The
   * library instead turns the infinite scale into 0, which puts every point on the content's left
   * or bottom edge.
   */
  public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
    mXChartMin = xChartMin;
    mYChartMin = yChartMin;
    mScaleX = mViewPortHandler.contentWidth() / (deltaX == 0f ? 1f : deltaX);
    mScaleY = mViewPortHandler.contentHeight() / (deltaY == 0f ? 1f : deltaY);
  }

  private float xPx(float x) {
    return mViewPortHandler.contentLeft() + (x - mXChartMin) * mScaleX;
  }

  private float yPx(float y) {
    return mViewPortHandler.contentBottom() - (y - mYChartMin) * mScaleY;
  }

  /** Value of the x pixel position px (the chart's touch handling reads it). */
  public float xValueAt(float px) {
    return mXChartMin + (px - mViewPortHandler.contentLeft()) / mScaleX;
  }

  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      pts[i] = xPx(pts[i]);
      pts[i + 1] = yPx(pts[i + 1]);
    }
  }

  public void rectValueToPixel(RectF r) {
    r.set(xPx(r.left), yPx(r.top), xPx(r.right), yPx(r.bottom));
  }
}
