// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack): one value
// (y) at a position (x).
package com.github.mikephil.charting.data;

/**
 * x and y are final here, with no setX, setY or data object, unlike the library's Entry.
 */
public class Entry {
  private final float x;
  private final float y;

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
