/*
 * Single shared target-weight screen-view event, created in the static initializer; the private
 * constructor blocks other instances.
 */
package app.onboarding;

public final class ViewTargetWeightScreenEvent extends TargetWeightScreenEvent {
   public static final ViewTargetWeightScreenEvent INSTANCE;

   static {
      ViewTargetWeightScreenEvent instance = new ViewTargetWeightScreenEvent();
      INSTANCE = instance;
   }

   private ViewTargetWeightScreenEvent() {
   }
}
