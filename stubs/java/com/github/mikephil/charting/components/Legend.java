// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// only the enabled flag is set; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

/**
 * Has no entries, form or alignment, unlike the library's Legend.
 */
public class Legend extends ComponentBase {
}
