package app.program.ui

import app.databinding.CardItemBinding
import app.tiles.TrainingProgramMetadata
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * ## ProgramListAdapter2
 * Adapts a list of TrainingProgramMetadata into full or compact item views.
 * Delegates rendering to the matching view holder.
 */
class ProgramListAdapter2(
    programs: List<TrainingProgramMetadata>,
    private val listener: ProgramActionsListener,
    private val compact: Boolean = false
) : ProgramsBaseAdapter(programs) {

    // Width ratio of an item.
    val itemWidthRatio: Double
        get() = 0.75

    // Choose compact vs. full layout based on configuration.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        // viewType is ignored, so every item in one adapter gets the same layout, fixed by compact
        // at construction.
        return if (compact) {
            // Passing parent with attachToParent false resolves the root's layout params against
            // it but leaves attaching the view to the list.
            val binding = CardItemBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            )
            // Compact layout uses the card item holder.
            ProgramGridViewHolder(binding, listener)
        } else {
            // Same inflation rule as the compact branch: parent only supplies layout params.
            val binding = CardItemBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            )
            // Full layout uses the list item holder.
            ProgramListViewHolder(binding, listener)
        }
    }
}
