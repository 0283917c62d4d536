/*
 * Lets a list-based RecyclerView adapter handle ActivityItem rows: it inflates the activity row
 * binding and creates an ExerciseViewHolder that reports row clicks to the listener passed in.
 */
package training.details.adapter

import app.databinding.ActivityItemBinding2
import app.training.ActivityItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Delegate for rows whose item is an ActivityItem (an exercise); row clicks go to exerciseListener.
 */
class ExerciseItemAdapter(
    private val exerciseListener: ExerciseListener,
) : AdapterDelegate<List<*>>() {
    /**
     * Receives the ActivityItem of the tapped row.
     */
    interface ExerciseListener {
        fun onExerciseClick(exercise: ActivityItem)
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is ActivityItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ActivityItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same listener, and the holder attaches the click handler during
        // bind.
        return ExerciseViewHolder(binding, exerciseListener)
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast only works because isForViewType claimed this position for an ActivityItem.
        val exercise = items[position] as ActivityItem
        (holder as ExerciseViewHolder).bind(exercise)
    }
}
