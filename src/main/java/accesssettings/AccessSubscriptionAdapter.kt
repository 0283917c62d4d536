/*
 * Base list adapter for subscription rows: it keeps a list of AccessSubscriptionItem values, diffs
 * each new list first by id and then by full equality, and passes each row's item to a
 * subclass-built view holder through bind. Subclasses still have to supply onCreateViewHolder.
 */
package accesssettings

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class AccessSubscriptionAdapter :
    ListAdapter<AccessSubscriptionAdapter.AccessSubscriptionItem, AccessSubscriptionAdapter.AccessSubscriptionViewHolder>(AccessSubscriptionDiff()) {

    abstract class AccessSubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: AccessSubscriptionItem)
    }

    override fun onBindViewHolder(holder: AccessSubscriptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class AccessSubscriptionDiff : DiffUtil.ItemCallback<AccessSubscriptionItem>() {

        override fun areItemsTheSame(oldItem: AccessSubscriptionItem, newItem: AccessSubscriptionItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AccessSubscriptionItem, newItem: AccessSubscriptionItem): Boolean {
            // Data-class equality compares all six fields, so a change in any one of them, such as
            // validTimeDesc, rebinds that row while it keeps its position.
            return oldItem == newItem
        }
    }

    data class AccessSubscriptionItem(
        val id: Int,
        val type: String? = null,
        val title: String,
        val isTrial: Boolean,
        val validTimeDesc: String,
        val showManageSubscription: Boolean
    )
}
