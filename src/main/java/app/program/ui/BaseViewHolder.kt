/*
 * Base for view holders that bind a training program category, with a helper that picks a list's
 * layout manager from the item count.
 */
package app.program.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tiles.TrainingProgramCategory
import pl.lanvovio.dietandtraining.ui.components.VerticallyBlockedLayoutManager

abstract class BaseViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
	protected fun createLayoutManager(count: Int, context: Context): RecyclerView.LayoutManager {
		// A count of 0 or 1 gets the vertically blocked manager; 2 or more get a horizontal,
		// non-reversed list.
		return if (count <= 1) {
			VerticallyBlockedLayoutManager(context)
		} else {
			LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		}
	}

	abstract fun bind(category: TrainingProgramCategory)
}
