/*
 * Hosts one announcement screen described by the BaseListItem that createIntent puts in the launch
 * Intent, along with optional Parcelable inputs. onCreate uses the item to set the theme style,
 * system bars and toolbar look. It then builds the child fragment according to the item's subtype
 * and registers this activity as that fragment's dismiss and action listener. The screen closes
 * through onDismiss, onAction or finishCancelled, which differ only in the result they set before
 * finishing. Back presses reach the child first through BackPressHandler.
 */
package pl.lanvovio.dietandtraining.ui.announcement.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.ext.invisible
import app.mvp.base.BaseMVPActivity
import app.mvp.base.PageView
import pl.lanvovio.dietandtraining.R
import app.mvp.backpress.BackPressHandler
import app.databinding.ScreenLayoutBinding
import app.announcement.ActionListener
import app.announcement.AnnouncementFragment
import app.announcement.ListenerBaseFragment
import app.announcement.BaseListItem
import app.announcement.DismissListener
import app.announcement.ExtendedListItem
import app.announcement.FragmentItem
import viewbinding.activityViewBinding

abstract class AnnouncementContainer : BaseMVPActivity(), PageView, DismissListener, ActionListener {

    protected val binding by activityViewBinding(ScreenLayoutBinding::inflate)

    override fun onDismiss() {
        // Reads back the item the container was launched with and returns it with RESULT_OK, so
        // the caller can tell which announcement was dismissed.
        val action = intent.getParcelableExtra<BaseListItem>("extra-announcement-action")
        val data = Intent().apply {
            putExtra("extra-announcement-action", action)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onAction() {
        // Result code 2 is returned with the launch intent itself, so the caller gets back both
        // the item and the input extras.
        setResult(2, intent)
        finish()
    }

    /**
     * Always returns true after finishing, so a caller can use it as a handled flag.
     */
    fun finishCancelled(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onBackPressed() {
        // The cast fails if the container holds a fragment that is not a BackPressHandler, or none
        // at all.
        val fragment = supportFragmentManager.findFragmentById(R.id.screen_content) as BackPressHandler
        if (!fragment.handlesBackPress()) {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The !! throws when the extra is missing, and the cast throws when it is not a
        // BaseListItem; createIntent always supplies it.
        val action = intent.getParcelableExtra<Parcelable>("extra-announcement-action")!! as BaseListItem
        // Null when no inputs were sent; it becomes an empty array before it reaches
        // createFragment.
        val params = intent.getParcelableArrayExtra("extra-input")

        // Apply the announcement-specific theme
        theme.applyStyle(action.sortOrder, true)

        setupSystemBars()
        setLightStatusBars(action.isEnabled)
        setSystemBarsColor(action.layoutRes)

        // Toolbar
        bindToolbar(action)

        // After recreation the fragment manager restores the existing child itself, so the
        // fragment is built and committed only on first creation.
        if (savedInstanceState == null) {
            val fragment = when (action) {
                is ExtendedListItem -> AnnouncementFragment.newInstance(action).also { fragment ->
                    fragment.setDismissListener(this)
                    fragment.setActionListener(this)
                }
                is FragmentItem -> {
                    (action.createFragment(this, *(params ?: emptyArray<Parcelable>())) as ListenerBaseFragment)
                        .also { fragment ->
                            fragment.setDismissListener(this)
                            fragment.setActionListener(this)
                        }
                }
                else -> throw Exception("Missing child view for announcement screen")
            }

            // Show the child fragment on initial load
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.screen_content,
                    fragment
                )
                .commit()
        }
    }

    // Internal methods
    // -------------------------------------------------------------------------------------------

    private fun bindToolbar(action: BaseListItem) {
        binding.toolbar.apply {
            setNavigationVisible(true)
            navigationButton.invisible()
            // Tapping the button goes through onBackPressed, so the child fragment gets the first
            // chance to consume it.
            navigationButton.setOnClickListener { onBackPressed() }

            if (!action.isSelectable) {
                contentFrame.background = null
                navigationButton.setColorFilter(
                    ContextCompat.getColor(this@AnnouncementContainer, R.color.toolbar_icon_tint),
                    PorterDuff.Mode.MULTIPLY
                )
            }

            // badgeCount is used as a colour resource and position as a string resource; when
            // either is null the toolbar keeps its layout default.
            action.badgeCount?.let {
                toolbar.setBackgroundColor(ContextCompat.getColor(this@AnnouncementContainer, it))
            }

            action.position?.let {
                titleText.text = getString(it)
            }
        }
    }

    // Companion
    // -------------------------------------------------------------------------------------------

    companion object {

        fun createIntent(context: Context, action: BaseListItem, vararg params: Parcelable) =
            Intent(context, AnnouncementActivity::class.java).apply {
                putExtra("extra-announcement-action", action)
                putExtra("extra-input", params)
            }
    }
}
