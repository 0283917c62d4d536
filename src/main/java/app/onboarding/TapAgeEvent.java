/*
 * Concrete tap event that passes the chosen age to AgeTapEvent.
 */
package app.onboarding;

public final class TapAgeEvent extends AgeTapEvent {
   public TapAgeEvent(int selectedAge) {
      super(selectedAge);
   }
}
