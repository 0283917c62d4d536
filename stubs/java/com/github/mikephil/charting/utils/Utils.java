// Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// only convertDpToPixel, on the system display metrics.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
  /**
   * Always uses the system display density, unlike the library, which returns dp unchanged until
   * Utils.init has run.
   */
  public static float convertDpToPixel(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
