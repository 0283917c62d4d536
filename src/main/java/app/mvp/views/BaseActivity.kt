package app.mvp.views

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's activities; screens and presenters report messages through its snackbar.
 */
abstract class BaseActivity : AppCompatActivity() {

    fun showSnackbar(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }
}
