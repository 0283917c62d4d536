/*
 * Base for list view holders: subclasses must implement bind, may override setHighlighted (which
 * does nothing by default), and read context and resources from itemView each time they are
 * accessed.
 */
package mindfulness.list.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.Item

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: Item)

    open fun setHighlighted(highlighted: Boolean) {}

    protected val context: Context
        get() {
            return itemView.context
        }

    protected val resources: Resources
        get() {
            return context.resources
        }
}
