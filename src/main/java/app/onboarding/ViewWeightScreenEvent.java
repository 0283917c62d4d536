/*
 * Single shared Weight screen-view event, created in the static initializer; the private
 * constructor blocks other instances.
 */
package app.onboarding;

public final class ViewWeightScreenEvent extends WeightScreenEvent {
   public static final ViewWeightScreenEvent INSTANCE;

   static {
      ViewWeightScreenEvent instance = new ViewWeightScreenEvent();
      INSTANCE = instance;
   }

   private ViewWeightScreenEvent() {
   }
}
