package pl.lanvovio.dietandtraining.ui.trainings.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/** A training filter for an instructor: the instructor's icon and name in a row. */
class InstructorSetFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(iconView)
        addView(textView)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /** Loads the icon from its URL. */
    fun setIcon(url: String?) {
        Glide.with(iconView).load(url).into(iconView)
    }
}
