// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// the enabled flag and the label text settings the chart draws with.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * Has no x or y offset for its labels, unlike the library's ComponentBase.
 */
public abstract class ComponentBase {
  protected boolean mEnabled = true;
  protected Typeface mTypeface = null;
  protected float mTextSize = Utils.convertDpToPixel(10f);
  protected int mTextColor = Color.BLACK;

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setTypeface(Typeface tf) {
    mTypeface = tf;
  }

  public Typeface getTypeface() {
    return mTypeface;
  }

  /** The size in dp, kept between 6 and 24 as the library does. */
  public void setTextSize(float size) {
    mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
  }

  public float getTextSize() {
    return mTextSize;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }

  public int getTextColor() {
    return mTextColor;
  }
}
