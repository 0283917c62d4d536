/*
 * open starts the system notification screen for this package, which it names through
 * EXTRA_APP_PACKAGE.
 */
package ui2

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The system's notification settings of this app, where the user lets it post notifications. */
object NotificationSettings {

    fun open(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets the call work from a non-activity context.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
