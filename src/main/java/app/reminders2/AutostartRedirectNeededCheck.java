/*
 * A one-method boolean check that callers invoke with no arguments.
 */
package app.reminders2;

/**
 * Whether the user still has to be sent to the vendor's autostart settings.
 */
public interface AutostartRedirectNeededCheck {
   boolean invoke();
}
