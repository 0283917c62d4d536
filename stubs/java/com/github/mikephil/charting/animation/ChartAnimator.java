// Stand-in for MPAndroidChart's ChartAnimator (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack):
// only the phases the renderers read. Nothing starts an animation here, so both phases stay at 1 (fully drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
  protected float mPhaseY = 1f;
  protected float mPhaseX = 1f;

  public float getPhaseY() {
    return mPhaseY;
  }

  public float getPhaseX() {
    return mPhaseX;
  }
}
