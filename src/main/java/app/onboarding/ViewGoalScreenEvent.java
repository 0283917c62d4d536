/*
 * Single shared Goal screen-view event, created in the static initializer; the private constructor
 * blocks other instances.
 */
package app.onboarding;

public final class ViewGoalScreenEvent extends GoalScreenEvent {
   public static final ViewGoalScreenEvent INSTANCE;

   static {
      ViewGoalScreenEvent instance = new ViewGoalScreenEvent();
      INSTANCE = instance;
   }

   private ViewGoalScreenEvent() {
   }
}
