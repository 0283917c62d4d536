/*
 * Extends the AllWorkoutsTapEvent bundle with the two NewLiveFlags values, exposing flagA through
 * getNewLiveWorkout and flagB through getNewLiveOther.
 */
package app.analytics.training;

import android.os.Bundle;

import livestream.LiveStreamContract.NewLiveFlags;

public final class ToggleStateEvent extends AllWorkoutsTapEvent implements NewLiveFlags {
  private final Boolean flagA;
  private final Boolean flagB;

  public ToggleStateEvent(Boolean flagA, Boolean flagB) {
    this.flagA = flagA;
    this.flagB = flagB;
  }

  @Override
  public Boolean getNewLiveOther() {
    return flagB;
  }

  @Override
  public Boolean getNewLiveWorkout() {
    return flagA;
  }

  @Override
  public Bundle getBundle() {
    Bundle parameters = super.getBundle();
    // putAll runs after the parent bundle is built, so a key present in both ends up with the
    // NewLiveFlags value.
    parameters.putAll(NewLiveFlags.DefaultImpls.getBundle(this));
    return parameters;
  }
}
