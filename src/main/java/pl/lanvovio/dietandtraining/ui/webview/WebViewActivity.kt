/*
 * Shows one web page full screen beneath a toolbar. Callers build the Intent with createIntent or
 * createIntentForPage, which store the URL and title as extras; onCreate sets up the toolbar from
 * the title and, on first creation only, adds a WebViewFragment for that URL to the content frame
 * with the fragment's own toolbar hidden. fitsSystemWindows2 lets a hosted fragment switch inset
 * fitting on the root view.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import account.AccountManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentFrameBinding
import app.mvp.base.BaseMVPActivity
import app.ext.show
import javax.inject.Inject
import logging.Logger
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.model.Url
import app.ViewIds
import app.core.Routes
import viewbinding.activityViewBinding

/**
 * Activity to display webview contents in common activity screen
 */
@AndroidEntryPoint(BaseMVPActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {
    @Inject
    lateinit var viewModelFactory: AccountManager

    private val binding by activityViewBinding(ContentFrameBinding::inflateRoot)

    /** Setup toolbar with action listeners */
    private fun setupToolbar() {
        binding.includedToolbar.apply {
            setNavigationVisible(true)
            navigationButton.apply {
                // The navigation button closes the whole activity rather than navigating back
                // inside the page.
                setOnClickListener { finish() }
                show()
            }
            // A missing title extra leaves the toolbar title blank.
            titleText.text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        }
    }

    private fun loadUrlFromIntent() {
        // Without a URL extra no fragment is added, and only the toolbar is shown.
        val url = intent.getStringExtra(EXTRA_URL) ?: return
        Logger.debug("loading url: $url")
        supportFragmentManager.beginTransaction()
            .add(ViewIds.content_frame, WebViewFragment.FACTORY.newInstanceHideToolbar(Url(url).url, hideToolbar = true))
            .commit()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    var fitsSystemWindows2: Boolean
        get() = binding.root.fitsSystemWindows
        set(value) {
            binding.root.fitsSystemWindows = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableFullscreen()
        setLightStatusBars(true)
        setupToolbar()
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) loadUrlFromIntent()
    }

    companion object {
        private const val EXTRA_URL = "extra-url"
        private const val EXTRA_TITLE = "extra-title"
        fun createIntent(context: Context, url: String, title: String = ""): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            return intent
        }

        fun createIntentForPage(context: Context, page: WebViewPage): Intent {
            // Each page resolves its route path through the app's route store; if the component or
            // the route store is missing, the URL falls back to an empty string.
            val url = when (page) {
                WebViewPage.TERMS -> BaseApplication.componentFrom(context)?.routeStore?.resolveRoute(Routes.INSTANCE.termsOfServicePath)
                WebViewPage.POLICY -> BaseApplication.componentFrom(context)?.routeStore?.resolveRoute(Routes.INSTANCE.privacyPolicyPath)
                WebViewPage.PAYMENT -> BaseApplication.componentFrom(context)?.routeStore?.resolveRoute(Routes.INSTANCE.paymentInfoPath)
            }.orEmpty()
            return createIntent(context, url)
        }
    }
}
