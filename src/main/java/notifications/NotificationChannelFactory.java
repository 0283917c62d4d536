/*
 * Static helper that builds an Android NotificationChannel from an id, display name and importance
 * level; it only constructs the channel.
 */
package notifications;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
