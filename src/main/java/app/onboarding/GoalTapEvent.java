/*
 * Tap event for the Goal step: it extends the default bundle with action, location and the chosen
 * goal, then logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class GoalTapEvent implements EventSource {
   private final int selectedGoal;

   public GoalTapEvent(int selectedGoal) {
      this.selectedGoal = selectedGoal;
   }

   @Override
   public Bundle getBundle() {
      Bundle bundle = EventSource.DefaultImpls.getBundle(this);
      bundle.putString("action", "tap-goal");
      bundle.putString("location", "Goal");
      // The int is stored as given, e.g. 2 becomes selected_goal = 2.
      bundle.putInt("selected_goal", this.selectedGoal);
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}
