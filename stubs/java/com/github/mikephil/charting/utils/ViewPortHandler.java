// Stand-in for MPAndroidChart's ViewPortHandler (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// the chart's size and its content rectangle (the chart less its offsets), with the bounds checks renderers use.
// No zoom or drag matrix: the whole data range is always in view.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  protected RectF mContentRect = new RectF();
  protected float mChartWidth = 0f;
  protected float mChartHeight = 0f;

  /**
   * Leaves the content rectangle as it was, unlike the library, which re-applies the current
   * offsets to the new size; here restrainViewPort must follow.
   */
  public void setChartDimens(float width, float height) {
    mChartWidth = width;
    mChartHeight = height;
  }

  public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
    mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
  }

  public boolean isInBoundsLeft(float x) {
    return mContentRect.left <= x + 1;
  }

  public boolean isInBoundsRight(float x) {
    x = (float) ((int) (x * 100.f)) / 100.f;
    return mContentRect.right >= x - 1;
  }

  public float contentTop() {
    return mContentRect.top;
  }

  public float contentLeft() {
    return mContentRect.left;
  }

  public float contentRight() {
    return mContentRect.right;
  }

  public float contentBottom() {
    return mContentRect.bottom;
  }

  public float contentWidth() {
    return mContentRect.width();
  }

  public float contentHeight() {
    return mContentRect.height();
  }

  public RectF getContentRect() {
    return mContentRect;
  }
}
