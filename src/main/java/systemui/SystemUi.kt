/*
 * setUp paints the activity window's status bar white through Window.statusBarColor. It does not
 * switch the icons to dark itself.
 */
package systemui

import android.app.Activity
import androidx.core.content.ContextCompat

/**
 * The status bar of a screen with a light toolbar: it takes the screen's white, so the dark icons
 * asked for with setLightStatusBars stay readable.
 */
object SystemUi {
    fun setUp(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.white)
    }
}
