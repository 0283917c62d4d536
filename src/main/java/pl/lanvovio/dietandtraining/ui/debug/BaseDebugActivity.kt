package pl.lanvovio.dietandtraining.ui.debug

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import app.mvp.views.BaseActivity
import pl.lanvovio.dietandtraining.R

/**
 * The debug screen: the backend and web addresses the app reads at its next start (`pref_debug_api_url`,
 * `pref_debug_front_url` in the default preferences; empty means the built-in ones), and the previews its
 * subclass opens, each screen over this one until back is pressed.
 */
abstract class BaseDebugActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val apiUrl = findViewById<EditText>(R.id.debugApiUrl)
        val frontUrl = findViewById<EditText>(R.id.debugFrontUrl)
        apiUrl.setText(preferences.getString(API_URL_KEY, ""))
        frontUrl.setText(preferences.getString(FRONT_URL_KEY, ""))
        findViewById<View>(R.id.debugSave).setOnClickListener {
            preferences.edit()
                .putString(API_URL_KEY, apiUrl.text.toString().trim())
                .putString(FRONT_URL_KEY, frontUrl.text.toString().trim())
                .apply()
            showToast(getString(R.string.debug_urls_saved))
        }
        findViewById<View>(R.id.debugAnnouncement).setOnClickListener { showAnnouncement() }
        findViewById<View>(R.id.debugPrimary).setOnClickListener { openPrimaryScreen() }
        findViewById<View>(R.id.debugSecondary).setOnClickListener { openSecondaryScreen() }
        findViewById<View>(R.id.debugTertiary).setOnClickListener { openTertiaryScreen() }
        findViewById<View>(R.id.debugDietConfig).setOnClickListener { openDietConfigScreen() }
        supportFragmentManager.addOnBackStackChangedListener {
            findViewById<View>(R.id.debugScreen).visibility =
                if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        }
    }

    abstract fun showAnnouncement()

    abstract fun openPrimaryScreen()

    abstract fun openSecondaryScreen()

    abstract fun openTertiaryScreen()

    abstract fun openDietConfigScreen()

    fun openScreen(screen: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.debugScreen, screen)
            .addToBackStack(null)
            .commit()
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val API_URL_KEY = "pref_debug_api_url"
        const val FRONT_URL_KEY = "pref_debug_front_url"
    }
}
