/*
 * Predicate that tells whether a PushNotificationMessage matches this filter.
 */
package push;

public interface PushFilter {
   boolean matches(PushNotificationMessage message);
}
