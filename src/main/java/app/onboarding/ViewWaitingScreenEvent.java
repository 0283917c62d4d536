/*
 * Single shared Waiting screen-view event, created in the static initializer; the private
 * constructor blocks other instances.
 */
package app.onboarding;

public final class ViewWaitingScreenEvent extends WaitingScreenEvent {
   public static final ViewWaitingScreenEvent INSTANCE;

   static {
      ViewWaitingScreenEvent instance = new ViewWaitingScreenEvent();
      INSTANCE = instance;
   }

   private ViewWaitingScreenEvent() {
   }
}
