/*
 * A single check with no arguments that returns true for such devices.
 */
package push;

/**
 * Whether this device is one whose vendor stops background work unless the app is allowed to autostart.
 */
public interface AutostartTargetDeviceVerifier {
   boolean invoke();
}
