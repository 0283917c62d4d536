// Stand-in for MPAndroidChart's GradientColor (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// only the type the data set's gradient getters return. Nothing sets a gradient here, so they return null.
package com.github.mikephil.charting.model;

public class GradientColor {
}
