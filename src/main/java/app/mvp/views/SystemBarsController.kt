/*
 * Default methods for an activity's status and navigation bars; each one casts the implementer to
 * Activity, so implementing it anywhere else throws ClassCastException. Icon tint goes through
 * WindowCompat's insets controller, colours are written on the window, and SystemBarsDefaults
 * holds the two edge-to-edge switches the fullscreen methods delegate to. A usual order is
 * setupSystemBars, then the tint and colour calls, then applyInsets on the root view.
 */
package app.mvp.views

import android.app.Activity
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The system bars of the activity that implements it: icon tint, colour and fullscreen.
 */
interface SystemBarsController {

    /**
     * A light appearance means dark status bar icons, for light backgrounds.
     */
    fun setLightStatusBars(isEnabled: Boolean) {
        val window = (this as Activity).window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isEnabled
    }

    /** Whether the status bar draws dark icons (light mode). */
    fun isLightStatusBar(): Boolean {
        val window = (this as Activity).window
        return WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
    }

    fun setStatusBarTransparent() {
        (this as Activity).window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets both bars' icon tint at once, so the two always match afterwards.
     */
    fun setLightSystemBars(isEnabled: Boolean) {
        val window = (this as Activity).window
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isEnabled
            isAppearanceLightNavigationBars = isEnabled
        }
    }

    /**
     * Takes a colour resource id, resolves it here to a colour and paints both bars with it.
     */
    fun setSystemBarsColor(@ColorRes colorRes: Int) {
        val activity = this as Activity
        val color = ContextCompat.getColor(activity, colorRes)
        activity.window.statusBarColor = color
        activity.window.navigationBarColor = color
    }

    fun enableFullscreen() = SystemBarsDefaults.enableFullscreen(this as Activity)

    /** Draws the content behind the bars, which stay shown; the caller then sets their tint and colour. */
    fun setupSystemBars() = SystemBarsDefaults.enableFullscreenWithSystemBars(this as Activity)

    /** Draws behind the shown bars, the status bar transparent. */
    fun applyWindowStyle() {
        // Edge-to-edge comes first, so the transparent status bar shows the content drawn behind
        // it.
        SystemBarsDefaults.enableFullscreenWithSystemBars(this as Activity)
        setStatusBarTransparent()
    }

    /** Pads [view] by the system bars' insets, so its content stays clear of them. */
    fun applyInsets(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Overwrites the view's padding, so any padding set in the layout is replaced once insets
        // arrive.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returned unconsumed, so child views still get the insets.
        insets
    }

    /** Fits the content between the bars again and shows them. */
    fun disableFullscreen() {
        val window = (this as Activity).window
        // Undoes the setDecorFitsSystemWindows(false) of either fullscreen helper.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    /** A light navigation bar (dark icons) in [color]; white without one. */
    fun setLightNavigationBar(@ColorInt color: Int = Color.WHITE) = setNavigationBar(color, light = true)

    fun setDarkNavigationBar() = setNavigationBar(Color.BLACK, light = false)

    /**
     * Colour and icon tint are set together, so the icons stay readable on the new colour.
     */
    private fun setNavigationBar(@ColorInt color: Int, light: Boolean) {
        val window = (this as Activity).window
        window.navigationBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    object SystemBarsDefaults {

        /** Draws behind the bars and hides them. */
        fun enableFullscreen(activity: Activity) {
            // Both steps are needed: content must draw behind the bars before hiding them frees
            // that space.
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
