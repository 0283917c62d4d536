/*
 * Single shared Age screen-view event, created in the static initializer; the private constructor
 * blocks other instances.
 */
package app.onboarding;

public final class ViewAgeScreenEvent extends AgeScreenEvent {
   public static final ViewAgeScreenEvent INSTANCE;

   static {
      ViewAgeScreenEvent instance = new ViewAgeScreenEvent();
      INSTANCE = instance;
   }

   private ViewAgeScreenEvent() {
   }
}
