/*
 * Custom ConstraintLayout that inflates the profile share layout into itself with data binding and
 * passes a click listener to that layout. The binding is lazy and only setListener reads it, so
 * the layout is inflated on the first setListener call and the view stays empty until then.
 */
package pl.lanvovio.dietandtraining.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import pl.lanvovio.dietandtraining.R
import app.databinding.ShareBinding

class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(BindingFactory(context, this))
    private var listener: Listener? = null

    // Public members
    // -------------------------------------------------------------------------------------------

    @Suppress("MemberVisibilityCanBePrivate")
    fun setListener(listener: Listener?) {
        this.listener = listener
        binding.setShareItem(listener)
    }

    // Classes
    // -------------------------------------------------------------------------------------------

    companion object {

        interface Listener {
            fun onShareClick()
        }
    }

    private class BindingFactory(
        private val context: Context,
        private val view: ShareView
    ) : () -> ShareBinding {
        override fun invoke(): ShareBinding {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is true, so the inflated layout becomes a child of this view and the
            // returned binding wraps it.
            return DataBindingUtil.inflate(inflater, R.layout.view_profile_share, view, true)
        }
    }
}
