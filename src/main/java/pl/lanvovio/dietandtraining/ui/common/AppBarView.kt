/*
 * An app bar that inflates a toolbar, picks its navigation icon and title from XML attributes, and
 * exposes title and navigation-icon control through two small interface objects. The init block
 * turns the button attribute into a NavigationType and shows its icon. Later calls to
 * setNavigation or toolbarIcon replace that icon. navigationType is read only by
 * resetNavigationIcon, so a switch made by setModal shows only once resetNavigationIcon is called.
 */
package pl.lanvovio.dietandtraining.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.databinding.ToolbarOnlyBinding
import api.operations.BodyImages
import res.ThemeAttrs

class AppBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs) {

    private val binding =
        ToolbarOnlyBinding.inflateRoot(LayoutInflater.from(context), this, true)

    /**
     * Starts as BACK and is never set from the XML attribute, so resetNavigationIcon can restore a
     * different icon than init showed: with the attribute absent, init shows no icon, but a reset
     * shows the back icon.
     */
    private var navigationType: NavigationType = NavigationType.BACK

    var shadowEnabled: Boolean = false

    val toolbar: MaterialToolbar
        get() = binding.toolbar

    val title = object : AppBarTitle {

        override fun setTitleRes(@StringRes r: Int) {
            binding.toolbar.setTitle(r)
        }

        override fun setTitleText(text: CharSequence?) {
            binding.toolbar.title = text
        }
    }

    val toolbarIcon = object : AppBarNavigation {
        override fun resetNavigationIcon() {
            toolbar.applyNavigationIcon(navigationType.icon)
        }

        override fun setNavigationListener(listener: View.OnClickListener) {
            // Goes through this view's own setNavigationOnClickListener, which hands the listener
            // to the toolbar.
            setNavigationOnClickListener(listener)
        }
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, ThemeAttrs.AppBarView, 0, 0
        ).apply {
            try {
                val buttonIdentifier =
                    getInt(ThemeAttrs.AppBarView_button, -1)

                // The integer is used as an index into the enum, so 1 selects BACK and 2 selects
                // CLOSE. Reordering the entries changes what each integer selects, and a value
                // past the last entry throws. An absent attribute gives -1 and therefore NONE.
                val buttonType = if (buttonIdentifier >= 0) {
                    NavigationType.values()[buttonIdentifier]
                } else NavigationType.NONE

                toolbar.applyNavigationIcon(buttonType.icon)
                toolbar.title = getString(ThemeAttrs.AppBarView_ab_title)
            } finally {
                // Recycling in finally returns the TypedArray even when reading it throws.
                recycle()
            }
        }
    }

    fun setNavigation(button: NavigationType, listener: View.OnClickListener?) {
        toolbar.applyNavigationIcon(button.icon)
        toolbar.setNavigationOnClickListener(listener)
    }

    /**
     * Passing false leaves navigationType as it was; it does not go back to BACK.
     */
    fun setModal(value: Boolean) {
        if (value) {
            navigationType = NavigationType.CLOSE
        }
    }

    /**
     * A null icon, as NONE carries, clears the navigation icon instead of loading a drawable.
     */
    private fun MaterialToolbar.applyNavigationIcon(@DrawableRes icon: Int?) {
        navigationIcon = icon?.let {
            ContextCompat.getDrawable(
                context, it
            )
        }
    }

    fun setNavigationOnClickListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    interface AppBarTitle {

        fun setTitleRes(r: Int)

        fun setTitleText(text: CharSequence?)
    }

    interface AppBarNavigation {

        fun resetNavigationIcon()

        fun setNavigationListener(listener: View.OnClickListener)
    }

    enum class NavigationType(@DrawableRes val icon: Int?) {

        NONE(null), BACK(BodyImages.backIcon), CLOSE(BodyImages.closeIcon)
    }
}
