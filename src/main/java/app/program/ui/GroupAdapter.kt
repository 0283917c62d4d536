package app.program.ui

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.databinding.ItemCardBinding3
import app.ext.loadImage
import app.model4.ProgramUtils
import app.tiles.TrainingProgramMetadata

/**
 * Nested adapter for grouped program display within a category.
 * 
 * Each card represents one group of programs sharing a primary tag and
 * notifies the listener with the whole group when tapped.
 * 
 * Features:
 * - Displays program groups as tappable cards
 * - Shows group count and primary tag name
 * - Loads cover images for each group
 * 
 * Used by GroupedCategoryHolder.
 * 
 * @param groups List of program groups, each containing programs with same tag
 * @param listener Callback for group selection
 */
class GroupAdapter(
    private var groups: List<List<TrainingProgramMetadata>>,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
    
    /**
     * Replaces the groups list. The caller is responsible for notifying the adapter.
     * 
     * @param groups New list of program groups to display
     */
    fun setGroups(groups: List<List<TrainingProgramMetadata>>) {
        // Only the reference is replaced. Nothing is redrawn until the caller notifies.
        this.groups = groups
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ItemCardBinding3>(
            inflater,
            R.layout.item_training_category_group,
            parent,
            false
        )
        return GroupViewHolder(binding)
    }
    
    /**
     * One card per group, not one per program.
     */
    override fun getItemCount(): Int = groups.size
    
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }
    
    /**
     * ViewHolder for individual group cards.
     * Displays cover image, group name, and program count.
     * 
     * @param binding View binding for group card
     */
    inner class GroupViewHolder(private val binding: ItemCardBinding3) : RecyclerView.ViewHolder(binding.root) {
        fun bind(programs: List<TrainingProgramMetadata>) {
            // Reassigned on every bind, so a recycled card reports its current group. The listener
            // gets the whole list, not a single program.
            binding.card.setOnClickListener {
                listener.onProgramsLoaded(programs)
            }
            // Requires a non-empty group, because first() throws on an empty list. Groups built by
            // groupBy are never empty. The title becomes null when there is no primary tag.
            binding.title.text = ProgramUtils.primaryTag(programs.first())?.let { tag ->
                ProgramUtils.tagName(tag)
            }
            
            // Format group count as plural string
            binding.subtitle.text = binding.root.context.resources.getQuantityString(
                R.plurals.programs_count,
                programs.size,
                programs.size
            )
            
            // Load cover image from first program's primary tag
            val imageUrl = ProgramUtils.primaryTag(programs.first())?.coverImage.orEmpty()
            // orEmpty turns a missing tag or cover into an empty string, so loadImage always
            // receives a non-null URL.
            binding.image.loadImage(imageUrl)
        }
    }
}
