package app.program.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardItemBinding
import app.databinding.ItemCardBase
import app.tiles.TrainingProgramMetadata

/**
 * Adapter for program RecyclerView display.
 * 
 * The adapter supports three layout types:
 * - 0: card layout using ProgramCardHolder
 * - 1: compact layout using ProgramCompactHolder
 * - 2 (and any other type): layout using ItemVerticalViewHolder
 * 
 * @param programs List of training program metadata to display
 * @param listener Callback for program actions
 * @param verticalLayout Whether multiple items use the card layout instead of the compact one
 */
class ProgramAdapter(
    programs: List<TrainingProgramMetadata>,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener,
    private val verticalLayout: Boolean = false
) : ProgramsHolderAdapter(programs) {
    
    companion object
    
    /** Width of an item as a fraction of the screen width. */
    fun getItemWidthRatio(): Double = 0.75
    
    /**
     * Binds a single program to its view holder.
     * 
     * @param holder The view holder to bind data to
     * @param position Index of the program in the list
     */
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        // programs is held by ProgramsHolderAdapter.
        holder.bind(programs[position])
    }
    
    /**
     * Creates the appropriate view holder based on view type.
     * 
     * @param parent Parent ViewGroup for inflating the view
     * @param viewType Type of layout to create
     * @return Newly created ProgramViewHolder instance
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): ProgramViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        
        // Types 1 and "other" inflate the same ItemCardBase binding but wrap it in different
        // holders.
        return when (viewType) {
            0 -> {
                val binding = CardItemBinding.inflate(inflater, parent, false)
                ProgramCardHolder(binding, listener)
            }
            1 -> {
                val binding = ItemCardBase.inflate(inflater, parent, false)
                ProgramCompactHolder(binding, listener)
            }
            else -> {
                val binding = ItemCardBase.inflate(inflater, parent, false)
                // Also the fallback for any unknown view type, so every viewType produces a
                // holder.
                ItemVerticalViewHolder(binding, listener)
            }
        }
    }
    
    /**
     * Determines the appropriate view type based on current list state.
     * 
     * Selection logic:
     * - Type 2 for a single item (or none)
     * - Type 0 for multiple items in vertical layout mode
     * - Type 1 otherwise
     * 
     * @param position Position in the adapter
     * @return View type (0, 1 or 2)
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Depends on the list size, not on position, so all items share one type. A single
            // item always gets type 2, whatever verticalLayout says.
            programs.size <= 1 -> 2
            // verticalLayout matters only when there are at least two items.
            verticalLayout -> 0
            else -> 1
        }
    }
    
    /**
     * Returns the total number of programs in the adapter.
     * 
     * @return Size of the programs list
     */
    override fun getItemCount(): Int = programs.size
}
