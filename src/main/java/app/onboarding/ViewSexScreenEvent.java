/*
 * Single shared Sex screen-view event, created in the static initializer; the private constructor
 * blocks other instances.
 */
package app.onboarding;

public final class ViewSexScreenEvent extends SexScreenEvent {
   public static final ViewSexScreenEvent INSTANCE;

   static {
      ViewSexScreenEvent instance = new ViewSexScreenEvent();
      INSTANCE = instance;
   }

   private ViewSexScreenEvent() {
   }
}
