/*
 * Exposes one static, argument-free initChannels call whose body is empty.
 */
package notifications;

public abstract class NotificationChannels {
    public static void initChannels() {
    }
}
