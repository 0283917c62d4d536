/*
 * Concrete tap event that passes the chosen activity to ActivityTapEvent.
 */
package app.onboarding;

public final class TapActivityEvent extends ActivityTapEvent {
   public TapActivityEvent(int selectedActivity) {
      super(selectedActivity);
   }
}
