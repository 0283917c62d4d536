/*
 * Binds the filter tile's single button to the list's actions listener.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseButtonBinding
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener

/** The programs list's filter tile (TileType.FILTER): its button opens the filters. */
class ButtonViewHolder(
    binding: BaseButtonBinding,
    listener: ProgramActionsListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The click handler is attached once, when the holder is created, and it stays across
     * recycling.
     */
    init {
        binding.button.setOnClickListener { listener.onFiltersClicked() }
    }
}
