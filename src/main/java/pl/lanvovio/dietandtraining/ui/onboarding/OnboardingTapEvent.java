/*
 * Builds the analytics log event for a diet tap: subclasses supply the selected diet, and
 * getBundle adds it next to fixed action and location entries.
 */
package pl.lanvovio.dietandtraining.ui.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class OnboardingTapEvent implements EventSource {
  public abstract Object getSelectedDiet();

  @Override
  public AnalyticManager.Event getEvent() {
    return new AnalyticManager.Event.Log("user_action", "", "");
  }

  @Override
  public Bundle getBundle() {
    Bundle bundle = EventSource.DefaultImpls.getBundle(this);
    bundle.putString("action", "tap-diet");
    bundle.putString("location", "Diet");
    // Stored under selected_diet as an int for an Integer and as a string for a String; null or
    // any other type leaves the key out.
    Object obj = getSelectedDiet();
    Integer num = null;
    if (obj instanceof Integer) {
      num = (Integer) obj;
    }
    if (num != null) {
      bundle.putInt("selected_diet", num.intValue());
        } else {
      String str = null;
      if (obj instanceof String) {
        str = (String) obj;
      }
      if (str != null) {
        bundle.putString("selected_diet", str);
      }
    }
    return bundle;
  }
}
