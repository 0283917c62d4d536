/*
 * Concrete tap event that passes the selected body value to BodyPartTapEvent.
 */
package app.onboarding;

public final class TapBodyPartsEvent extends BodyPartTapEvent {
   public TapBodyPartsEvent(int selectedBody) {
      super(selectedBody);
   }
}
