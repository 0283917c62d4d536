/*
 * Shared activity base: screens report messages as long snackbars, the loader and content hooks
 * default to no-ops, a debug screen opens only when installed, and showNextStep hides the
 * keyboard; SystemBarsController's default methods work here because this class is an Activity.
 */
package app.mvp.views

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's activities; screens and presenters report messages through its snackbar.
 */
abstract class BaseActivity : AppCompatActivity(), SystemBarsController {

    /**
     * Anchored to the window's content root, so it works with any layout a subclass sets.
     */
    fun showSnackbar(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    // The activity holds no loader or content view of its own: activities that have one override these.
    open fun showLoader() {}

    open fun hideLoader() {}

    open fun showContent() {}

    // An empty text (presentation.base.BaseFragment's top-bar call) shows nothing.
    open fun showText(text: String) {
        if (text.isNotEmpty()) showSnackbar(text)
    }

    open fun seekTo(res: Int) {
        showSnackbar(getString(res))
    }

    // The authentication forms call this as they move on (submit, loading): it closes the soft keyboard.
    /** Opens the app's debug screen where the build registers it; true when it was opened. */
    fun openDebugActivity(): Boolean {
        val intent = Intent().setClassName(this, "pl.lanvovio.dietandtraining.ui.debug.DebugActivity")
        // Null means no such activity is installed, so false is returned before startActivity
        // could fail.
        if (packageManager.resolveActivity(intent, 0) == null) return false
        startActivity(intent)
        return true
    }

    open fun showNextStep() {
        // With nothing focused there is no window token, and the call just returns.
        val windowToken = currentFocus?.windowToken ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
    }
}
