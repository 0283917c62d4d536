/*
 * Adds a URL-based icon to the base filter row: the icon view is made visible before Glide loads
 * the URL into it.
 */
package pl.lanvovio.dietandtraining.ui.trainings.filter

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide

/** A training filter for an instructor: the instructor's icon and name in a row. */
class InstructorSetFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseFilterView(context, attrs) {

    /** Loads the icon from its URL. */
    fun setIcon(url: String?) {
        iconView.visibility = VISIBLE
        Glide.with(iconView).load(url).into(iconView)
    }
}
