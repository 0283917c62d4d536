/*
 * Binds one ActivityItem to its row and sends taps on the row layout to the listener.
 */
package training.details.adapter

import app.databinding.ActivityItemBinding2
import app.training.ActivityItem
import androidx.recyclerview.widget.RecyclerView

class ExerciseViewHolder(
    private val binding: ActivityItemBinding2,
    private val listener: ExerciseItemAdapter.ExerciseListener?,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exercise: ActivityItem) {
        binding.item = exercise
        // The click handler is set again on every bind, so a recycled row reports the exercise it
        // now shows. A null listener means taps do nothing.
        binding.itemLayout.setOnClickListener { listener?.onExerciseClick(exercise) }
    }
}
