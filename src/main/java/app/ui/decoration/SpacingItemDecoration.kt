/*
 * Gives every RecyclerView item fixed insets: horizontal on the left and right, vertical on the
 * top and bottom.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
	private val horizontalSpacing: Int,
	private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

	constructor(spacing: Int) : this(spacing, spacing)

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// This calls Rect.set(left, top, right, bottom); neighbours each add their inset, so
		// spacing 8 leaves 16 between items.
		outRect[horizontalSpacing, verticalSpacing, horizontalSpacing] = verticalSpacing
	}
}
