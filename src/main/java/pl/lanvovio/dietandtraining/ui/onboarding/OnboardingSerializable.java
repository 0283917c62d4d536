/*
 * Abstract Serializable base for onboarding types, holding only a constant zero.
 */
package pl.lanvovio.dietandtraining.ui.onboarding;

import java.io.Serializable;

public abstract class OnboardingSerializable implements Serializable {
  public static final int $stable = 0;
}
