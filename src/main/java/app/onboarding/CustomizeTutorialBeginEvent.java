/*
 * Shared singleton of the customize tutorial-begin event; the private constructor stops anyone
 * creating further instances.
 */
package app.onboarding;

public final class CustomizeTutorialBeginEvent extends CustomizeTutorialEvent {
   public static final CustomizeTutorialBeginEvent INSTANCE;

   static {
      CustomizeTutorialBeginEvent instance = new CustomizeTutorialBeginEvent();
      INSTANCE = instance;
   }

   private CustomizeTutorialBeginEvent() {
   }
}
