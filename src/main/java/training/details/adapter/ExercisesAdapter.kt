/*
 * Displays a mixed list of exercise groups and exercises by routing view-type lookup, holder
 * creation and binding through an AdapterDelegatesManager with one delegate for each item kind.
 * setItems only replaces the list reference and sends no change notification.
 */
package training.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class ExercisesAdapter(
    private var items: List<Any>,
    exerciseListener: ExerciseItemAdapter.ExerciseListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val delegates = AdapterDelegatesManager<List<*>>()

    init {
        // Registration order decides the view type number each delegate gets. Items that neither
        // delegate claims have no handler.
        delegates.addDelegate(ExerciseGroupItemAdapter())
        delegates.addDelegate(ExerciseItemAdapter(exerciseListener))
    }

    /**
     * The view type is the number of whichever delegate claims the item at this position.
     */
    override fun getItemViewType(position: Int) = delegates.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items, position, holder)

    override fun getItemCount(): Int = items.size

    fun getItems() = items

    fun setItems(items: List<Any>) {
        this.items = items
    }
}
