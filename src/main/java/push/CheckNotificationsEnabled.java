/*
 * Interface with a single invoke method that returns a boolean and takes no arguments.
 */
package push;

public interface CheckNotificationsEnabled {
   boolean invoke();
}
