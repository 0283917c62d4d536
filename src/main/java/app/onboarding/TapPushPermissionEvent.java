/*
 * Concrete tap event that passes the push choice to PushPermissionEvent.
 */
package app.onboarding;

public final class TapPushPermissionEvent extends PushPermissionEvent {
   public TapPushPermissionEvent(boolean pushEnabled) {
      super(pushEnabled);
   }
}
