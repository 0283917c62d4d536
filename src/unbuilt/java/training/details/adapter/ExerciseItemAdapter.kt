package training.details.adapter

import app.databinding.ActivityItemBinding
import app.training.TrainingExerciseItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Delegate for rows whose item is a TrainingExerciseItem; row clicks go to exerciseListener.
 */
class ExerciseItemAdapter(
    private val exerciseListener: ExerciseListener,
) : AdapterDelegate<List<*>>() {
    interface ExerciseListener {
        fun onExerciseClick(exercise: TrainingExerciseItem)
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TrainingExerciseItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ActivityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseViewHolder(binding, exerciseListener)
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast holds because the delegates manager binds here only for positions where
        // isForViewType returned true. Payloads are ignored, so every bind redraws the whole row.
        val exercise = items[position] as TrainingExerciseItem
        (holder as ExerciseViewHolder).bind(exercise)
    }
}
