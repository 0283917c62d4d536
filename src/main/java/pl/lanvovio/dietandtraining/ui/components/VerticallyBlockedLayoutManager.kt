/*
 * A linear layout manager that always reports it cannot scroll vertically, so a RecyclerView using
 * it does not scroll its items vertically.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class VerticallyBlockedLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    /**
     * This four-argument form matches the constructor RecyclerView calls when a layout manager is
     * named in XML.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    override fun canScrollVertically(): Boolean = false
}
