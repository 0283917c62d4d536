package app.program.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListEmptyBaseBinding
import app.model4.ProgramUtils
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata

/**
 * View holder for category display with programs grouped by their primary tag.
 * 
 * Features:
 * - Category name header
 * - Nested GroupAdapter showing one card per group
 * - Grouping by primary tag name and sorting by the tag position
 * - Vertical linear layout for groups
 * 
 * @param binding View binding for empty list base (reused for grouping)
 * @param listener Callback for program actions
 */
class GroupedCategoryHolder(
    private val binding: ListEmptyBaseBinding,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : BaseViewHolder(binding.root) {

    /**
     * Created on the first bind. Later binds regroup the programs into the same adapter.
     */
    private var adapter: GroupAdapter? = null

    /**
     * Groups programs by primary tag name and sorts the groups for display.
     * 
     * Programs with duplicate ids are dropped (the first one is kept). Programs
     * without a primary tag or tag name are grouped under an empty key.
     * Groups are sorted with GroupOrderComparator.
     * 
     * @param programs List of programs to group and sort
     * @return List of program groups, each containing programs with the same tag name
     */
    private fun groupAndSort(programs: List<TrainingProgramMetadata>): List<List<TrainingProgramMetadata>> {
        // distinctBy keeps the first program for each id. groupBy keeps keys in first-appearance
        // order, so each group lists its programs in input order. Programs with no primary tag or
        // tag name share the "" key. sortedWith is stable, so groups with equal positions keep
        // their first-appearance order.
        return programs
            .distinctBy { it.id }
            .groupBy { ProgramUtils.primaryTag(it)?.let { tag -> ProgramUtils.tagName(tag) } ?: "" }
            .values
            .toList()
            .sortedWith(GroupOrderComparator())
    }

    override fun bind(category: TrainingProgramCategory) {
        binding.emptyText.text = category.name
        
        if (adapter == null) {
            adapter = GroupAdapter(groupAndSort(category.programs), listener)
            // Set only once, together with the adapter.
            binding.listView.layoutManager = LinearLayoutManager(
                binding.listView.context,
                LinearLayoutManager.VERTICAL, 
                false
            )
            binding.listView.adapter = adapter
        } else {
            // Groups are rebuilt on every bind. setGroups does not notify, so the next line is
            // needed.
            adapter?.setGroups(groupAndSort(category.programs))
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Comparator for sorting groups by the position of their first program's first tag.
     * A missing program, tag list or tag gives a null position.
     */
    private class GroupOrderComparator : Comparator<List<TrainingProgramMetadata>> {
        override fun compare(
            group1: List<TrainingProgramMetadata>,
            group2: List<TrainingProgramMetadata>
        ): Int {
            // Extract first item's tag position value
            val pos1 = group1.firstOrNull()?.tags?.firstOrNull()?.position
            // Reads the first entry of tags rather than ProgramUtils.primaryTag, so the order
            // comes from the first program's first tag. An empty group or tag list gives null.
            val pos2 = group2.firstOrNull()?.tags?.firstOrNull()?.position
            
            // compareValues orders a null position first.
            return compareValues(pos1, pos2)
        }
    }
}
