/*
 * Single shared training-reminders screen-view event, built once in the static initializer;
 * because the constructor is private, INSTANCE is the only object of this type.
 */
package app.onboarding;

public final class ViewTrainingRemindersScreenEvent extends TrainingRemindersScreenEvent {
   public static final ViewTrainingRemindersScreenEvent INSTANCE;

   static {
      ViewTrainingRemindersScreenEvent instance = new ViewTrainingRemindersScreenEvent();
      INSTANCE = instance;
   }

   private ViewTrainingRemindersScreenEvent() {
   }
}
