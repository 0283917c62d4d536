/*
 * Single shared Height screen-view event, created in the static initializer; the private
 * constructor blocks other instances.
 */
package app.onboarding;

public final class ViewHeightScreenEvent extends HeightScreenEvent {
   public static final ViewHeightScreenEvent INSTANCE;

   static {
      ViewHeightScreenEvent instance = new ViewHeightScreenEvent();
      INSTANCE = instance;
   }

   private ViewHeightScreenEvent() {
   }
}
