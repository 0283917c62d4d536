/*
 * Single shared Body screen-view event, created in the static initializer; the private constructor
 * blocks other instances.
 */
package app.onboarding;

public final class ViewBodyScreenEvent extends BodyScreenEvent {
   public static final ViewBodyScreenEvent INSTANCE;

   static {
      ViewBodyScreenEvent instance = new ViewBodyScreenEvent();
      INSTANCE = instance;
   }

   private ViewBodyScreenEvent() {
   }
}
