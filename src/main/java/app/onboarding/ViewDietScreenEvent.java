/*
 * Single shared Diet screen-view event, created in the static initializer; the private constructor
 * blocks other instances.
 */
package app.onboarding;

public final class ViewDietScreenEvent extends DietScreenEvent {
   public static final ViewDietScreenEvent INSTANCE;

   static {
      ViewDietScreenEvent instance = new ViewDietScreenEvent();
      INSTANCE = instance;
   }

   private ViewDietScreenEvent() {
   }
}
