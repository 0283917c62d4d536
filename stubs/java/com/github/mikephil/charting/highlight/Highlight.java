// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): which
// value is highlighted (x, y, data set, stack) and where its marker would be drawn (set by the renderer).
package com.github.mikephil.charting.highlight;

/**
 * The stack index is always -1 here, and the draw position has no getters, unlike the library's
 * getDrawX and getDrawY.
 */
public class Highlight {
  private final float mX;
  private final float mY;
  private final int mDataSetIndex;
  private final int mStackIndex = -1;
  private float mDrawX;
  private float mDrawY;

  public Highlight(float x, float y, int dataSetIndex) {
    this.mX = x;
    this.mY = y;
    this.mDataSetIndex = dataSetIndex;
  }

  public float getX() {
    return mX;
  }

  public float getY() {
    return mY;
  }

  public int getDataSetIndex() {
    return mDataSetIndex;
  }

  public int getStackIndex() {
    return mStackIndex;
  }

  public void setDraw(float x, float y) {
    this.mDrawX = x;
    this.mDrawY = y;
  }

  public boolean equalTo(Highlight h) {
    return h != null && this.mDataSetIndex == h.mDataSetIndex && this.mX == h.mX
        && this.mStackIndex == h.mStackIndex;
  }
}
