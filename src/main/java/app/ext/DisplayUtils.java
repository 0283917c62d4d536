/*
 * Converts density-independent pixels to physical pixels using the screen density.
 */
package app.ext;

import android.content.Context;
import android.content.res.Resources;

public abstract class DisplayUtils {
    public static final float dpToPx(Context context, float dp) {
        // A null context falls back to system resources; at 320 dpi, 8 dp becomes 8 * (320 / 160)
        // = 16 px.
        float densityDpi =
                (float) (context != null ?
                        context.getResources().getDisplayMetrics().densityDpi :
                        Resources.getSystem().getDisplayMetrics().densityDpi);

        // 160 dpi is the baseline density
        return dp * (densityDpi / 160);
    }
}
