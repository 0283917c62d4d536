/*
 * markRedirected takes a flag, so the record can be set and also cleared.
 */
package push;

/**
 * Records that the user was sent to the vendor's autostart settings.
 */
public interface AutostartRedirectMarker {
   void markRedirected(boolean redirected);
}
