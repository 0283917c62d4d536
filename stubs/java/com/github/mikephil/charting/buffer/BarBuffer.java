// Stand-in for MPAndroidChart's BarBuffer (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): the
// rectangles of a data set's bars in chart values, four floats each (left, top, right, bottom), scaled by the
// animation phases. Entries are single values (the stand-in has no stacked entries).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
  public final float[] buffer;
  protected int index = 0;
  protected float phaseX = 1f;
  protected float phaseY = 1f;
  protected int mDataSetIndex = 0;
  protected boolean mInverted = false;
  protected float mBarWidth = 1f;

  /**
   * The library's constructor also takes the data set count and a stacked flag.
   */
  public BarBuffer(int size) {
    buffer = new float[size];
  }

  public void setPhases(float phaseX, float phaseY) {
    this.phaseX = phaseX;
    this.phaseY = phaseY;
  }

  public void setDataSet(int index) {
    this.mDataSetIndex = index;
  }

  public void setInverted(boolean inverted) {
    this.mInverted = inverted;
  }

  public void setBarWidth(float barWidth) {
    this.mBarWidth = barWidth;
  }

  public int size() {
    return buffer.length;
  }

  protected void addBar(float left, float top, float right, float bottom) {
    buffer[index++] = left;
    buffer[index++] = top;
    buffer[index++] = right;
    buffer[index++] = bottom;
  }

  public void feed(IBarDataSet data) {
    float size = data.getEntryCount() * phaseX;
    float barWidthHalf = mBarWidth / 2f;
    // The library has no index + 4 bound and throws once the array overflows; here filling just
    // stops.
    for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
      BarEntry e = data.getEntryForIndex(i);
      if (e == null) continue;
      float x = e.getX();
      float y = e.getY();
      float top;
      float bottom;
      if (mInverted) {
        bottom = y >= 0 ? y : 0;
        top = y <= 0 ? y : 0;
      } else {
        top = y >= 0 ? y : 0;
        bottom = y <= 0 ? y : 0;
      }
      if (top > 0) top *= phaseY;
      else bottom *= phaseY;
      addBar(x - barWidthHalf, top, x + barWidthHalf, bottom);
    }
    index = 0;
  }
}
