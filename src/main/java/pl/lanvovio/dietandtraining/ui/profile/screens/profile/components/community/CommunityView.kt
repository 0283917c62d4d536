/*
 * Builds a clickable card from XML attributes. The init block reads a title, image, subtitle,
 * footer text and optional footer font from the CommunityView styleable and writes them into the
 * inflated layout. A tap on the card is routed to the public listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.ext.ViewVisibility
import pl.lanvovio.dietandtraining.R
import app.databinding.TopCropCardBinding

class CommunityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is attached as a child of this ConstraintLayout, and lazily, so inflation happens
     * at the first use of binding inside init.
     */
    private val binding: TopCropCardBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate(inflater, R.layout.view_community, this, true)
    }

    /**
     * The owner sets this after construction; taps are ignored while it is null.
     */
    var listener: Listener? = null

    init {
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CommunityView,
                0,
                0
            )

            // getResourceId returns the -1 default when an attribute is absent, and the subtitle
            // and font branches below test for that value.
            val titleTextId = array.getResourceId(R.styleable.CommunityView_titleText, -1)
            val imageId = array.getResourceId(R.styleable.CommunityView_image, -1)
            val subtitleTextId = array.getResourceId(R.styleable.CommunityView_subtitleText, -1)
            val footerTextId = array.getResourceId(R.styleable.CommunityView_footerText, -1)
            val fontResId = array.getResourceId(R.styleable.CommunityView_footerFont, -1)

            with(binding) {
                titleText.text = context.getString(titleTextId)
                image.setImageDrawable(ContextCompat.getDrawable(context, imageId))
                subtitleText.run {
                    // A missing subtitle hides its view instead of leaving an empty line, so a
                    // card declared with only a title and footer shows no subtitle row.
                    if (subtitleTextId != -1) {
                        text = context.getString(subtitleTextId)
                        ViewVisibility.show(this)
                    } else {
                        ViewVisibility.hide(this)
                    }
                }
                footerText.text = context.getString(footerTextId)
                if (fontResId != -1) {
                    footerText.typeface = ResourcesCompat.getFont(context, fontResId)
                }
                card.setOnClickListener {
                    onViewClick()
                }
            }

            // The typed array must be recycled after reading; every value has already been copied
            // into the views above.
            array.recycle()
        }
    }

    private fun onViewClick() {
        listener?.onClick()
    }

    companion object {
        fun interface Listener {
            fun onClick()
        }
    }

}
