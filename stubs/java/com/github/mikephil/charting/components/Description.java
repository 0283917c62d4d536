// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// the chart's description label, of which only the enabled flag is set; the stand-in chart draws no description.
package com.github.mikephil.charting.components;

/**
 * Holds no text or position, unlike the library's Description.
 */
public class Description extends ComponentBase {
}
