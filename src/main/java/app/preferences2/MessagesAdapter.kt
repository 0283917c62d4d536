/*
 * A generic adapter in which one layout and one binding variable serve every row; items are
 * untyped, so the layout's variable must accept whatever object is passed.
 */
package app.preferences2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list adapter that inflates one data-binding layout per item and sets the item as its variable. */
open class MessagesAdapter(private val layoutId: Int, private val variableId: Int) :
    RecyclerView.Adapter<MessagesAdapter.ViewHolder>() {

    private var items: List<Any> = emptyList()

    private var onItemClick: ((Int) -> Unit)? = null

    /** Called with the position of a tapped row. */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setItems(items: List<Any>) {
        this.items = items
        // Redraws every row; there is no diffing.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        // Binding now, not on the next frame, keeps a recycled row from showing its old item.
        holder.binding.executePendingBindings()
        // The position is read at click time, so a moved row reports where it is now; it can be
        // NO_POSITION during a layout change.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
