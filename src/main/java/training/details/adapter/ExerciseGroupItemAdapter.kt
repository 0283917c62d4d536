/*
 * Lets a list-based RecyclerView adapter handle TrainingExerciseGroupInfo rows: it claims those
 * positions, inflates the text row layout and hands each item to the layout's data binding.
 */
package training.details.adapter

import app.databinding.ItemTextLayoutBinding
import app.training.TrainingExerciseGroupInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Delegate for group rows holding a TrainingExerciseGroupInfo, drawn with the text layout and with
 * no click handling.
 */
class ExerciseGroupItemAdapter : AdapterDelegate<List<*>>() {
    /**
     * The delegates manager asks each registered delegate in turn, and this one claims a position
     * only by checking the item's type.
     */
    override fun isForViewType(
        items: List<*>,
        position: Int,
    ): Boolean = items[position] is TrainingExerciseGroupInfo

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseGroupViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast relies on isForViewType having claimed this position, and any other item type
        // here would throw ClassCastException.
        val exerciseGroup = items[position] as TrainingExerciseGroupInfo
        (holder as ExerciseGroupViewHolder).bind(exerciseGroup)
    }

    class ExerciseGroupViewHolder(
        private val binding: ItemTextLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trainingExerciseGroup: TrainingExerciseGroupInfo) {
            // Payloads are ignored, so every bind fully replaces the binding's item.
            binding.item = trainingExerciseGroup
        }
    }
}
