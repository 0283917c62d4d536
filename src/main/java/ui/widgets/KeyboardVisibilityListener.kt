/*
 * On each global layout pass, reports whether the soft keyboard looks open by comparing the decor
 * view's height with the bottom of the visible window frame.
 */
package ui.widgets

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class KeyboardVisibilityListener(
    activity: Activity,
    private val callback: (KeyboardState) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The weak reference does not keep the activity alive; once the activity is collected,
     * onGlobalLayout returns without calling back.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(activity)

    @Suppress("DEPRECATION")
    override fun onGlobalLayout() {
        val activity = activityRef.get() ?: return
        val decorView = activity.window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.height
        val keyboardHeight = screenHeight - rect.bottom
        // For example, a height of 2000 with a visible bottom of 1400 gives 600, which is above
        // 300 (15%), so the state is OPENED; a bottom of 1950 gives 50, so it is CLOSED. The
        // callback fires even when nothing changed.
        if (keyboardHeight > screenHeight * KEYBOARD_HEIGHT_THRESHOLD) {
            callback.invoke(KeyboardState.OPENED)
        } else {
            callback.invoke(KeyboardState.CLOSED)
        }
    }

    enum class KeyboardState {
        OPENED, CLOSED
    }

    companion object {
        private const val KEYBOARD_HEIGHT_THRESHOLD = 0.15
    }
}
