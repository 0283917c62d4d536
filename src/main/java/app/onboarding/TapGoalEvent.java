/*
 * Concrete tap event that passes the chosen goal to GoalTapEvent.
 */
package app.onboarding;

public final class TapGoalEvent extends GoalTapEvent {
   public TapGoalEvent(int selectedGoal) {
      super(selectedGoal);
   }
}
