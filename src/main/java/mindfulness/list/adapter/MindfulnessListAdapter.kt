/*
 * Builds view holders for a list in which each row's view type number selects its card. Live rows
 * and archived live rows get their own cards and click handlers here, and every other type is left
 * to the base adapter. The click handlers read the holder's adapter position when the click
 * happens and look the item up again, so they follow rows that have moved.
 */
package mindfulness.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding
import app.databinding.TextCardBinding
import app.feed.FeedItem
import app.feed.MindfulnessType

class MindfulnessListAdapter(listener: BaseMindfulnessAdapter.OnItemClickListener, secondaryListener: BaseMindfulnessAdapter.OnItemClickListener?): BaseMindfulnessAdapter(listener, secondaryListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is used as an ordinal of MindfulnessType, so a number outside its range
        // throws.
        return when (MindfulnessType.values()[viewType]) {
            MindfulnessType.Live -> createLiveViewHolder(inflater, parent)
            MindfulnessType.ArchivedLive -> createArchivedLiveViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private fun createArchivedLiveViewHolder(inflater: LayoutInflater, group: ViewGroup): MindfulnessItemBindingViewHolder {
        val binding = TextCardBinding.inflate(inflater, group, false)
        val holder = MindfulnessItemBindingViewHolder(binding)
        // NO_POSITION means the holder is not currently bound to an adapter entry, so the click is
        // dropped instead of being looked up.
        binding.root.setOnClickListener { holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it) as FeedItem) } }
        return holder
    }

    private fun createLiveViewHolder(inflater: LayoutInflater, group: ViewGroup): MindfulnessLiveViewHolder{
        val binding = ProfileCardBinding.inflate(inflater, group, false)
        val holder = MindfulnessLiveViewHolder(binding)
        binding.root.setOnClickListener { holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it) as FeedItem) } }
        // The join button reports to the optional secondary listener.
        binding.button.setOnClickListener { holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) secondaryListener?.onItemClick(getItem(it) as FeedItem) } }
        return holder
    }

}
