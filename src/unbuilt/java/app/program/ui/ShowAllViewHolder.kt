/*
 * Holder for a single button row that passes each tap to the listener's onFiltersClicked; it has
 * no bind step, because the click handler is set once at construction.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseButtonBinding
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener

class ShowAllViewHolder(
    binding: BaseButtonBinding, private val listener: ProgramActionsListener) :
        RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            listener.onFiltersClicked()
        }
    }
}
