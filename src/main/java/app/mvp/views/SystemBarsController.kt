package app.mvp.views

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The system bars of the activity that implements it: icon tint, colour and fullscreen.
 */
interface SystemBarsController {

    fun setLightStatusBars(isEnabled: Boolean) {
        val window = (this as Activity).window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isEnabled
    }

    fun setLightSystemBars(isEnabled: Boolean) {
        val window = (this as Activity).window
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isEnabled
            isAppearanceLightNavigationBars = isEnabled
        }
    }

    fun setSystemBarsColor(@ColorRes colorRes: Int) {
        val activity = this as Activity
        val color = ContextCompat.getColor(activity, colorRes)
        activity.window.statusBarColor = color
        activity.window.navigationBarColor = color
    }

    object SystemBarsDefaults {

        /** Draws behind the bars and hides them. */
        fun enableFullscreen(activity: Activity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .hide(WindowInsetsCompat.Type.systemBars())
        }

        /** Draws behind the bars and keeps them shown. */
        fun enableFullscreenWithSystemBars(activity: Activity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
    }
}
