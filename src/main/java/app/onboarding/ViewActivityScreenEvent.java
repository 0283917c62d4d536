/*
 * Single shared Activity screen-view event, created in the static initializer; the private
 * constructor blocks other instances.
 */
package app.onboarding;

public final class ViewActivityScreenEvent extends ActivityScreenEvent {
   public static final ViewActivityScreenEvent INSTANCE;

   static {
      ViewActivityScreenEvent instance = new ViewActivityScreenEvent();
      INSTANCE = instance;
   }

   private ViewActivityScreenEvent() {
   }
}
