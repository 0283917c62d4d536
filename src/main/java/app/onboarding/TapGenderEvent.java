/*
 * Concrete tap event that passes the gender flag to GenderTapEvent.
 */
package app.onboarding;

public final class TapGenderEvent extends GenderTapEvent {
   public TapGenderEvent(boolean isFemale) {
      super(isFemale);
   }
}
