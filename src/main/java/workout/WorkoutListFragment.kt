/*
 * Shows the single workouts as a flat list of text rows, rebuilt on every emission of the
 * repository's single program. Clicks are not handled here; they pass to the parent fragment
 * through WorkoutListFragmentListener. The subscription lives from onViewCreated to onDestroyView.
 */
package workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.SingleWorkout
import app.training.Workout
import app.training2.GuideRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The training sections' single workouts page: the catalogue's single workouts by category
 * (GuideRepository.observeSingleProgram), one row each; a row goes to the parent, which opens the workout.
 * The first commit names it only from the sections (newInstance and the listener); written from them.
 */
@AndroidEntryPoint(Fragment::class)
class WorkoutListFragment : Hilt_WorkoutListFragment() {

    @Inject
    lateinit var repository: GuideRepository

    private var subscription: Disposable? = null

    /**
     * The whole view is a bare RecyclerView, so onViewCreated can cast it back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a parent fragment that implements the listener; any other host fails with a
        // cast exception here.
        val listener = parentFragment as WorkoutListFragmentListener
        // Categories are flattened and their names dropped, so categories of 3 and 2 workouts give
        // 5 rows. Each emission sets a new adapter, and an error leaves the list as it is.
        subscription = repository.observeSingleProgram(onNext = { result ->
            val workouts = result.workout.filterIsInstance<WorkoutCategories.Category>().flatMap { it.workouts }
            (view as RecyclerView).adapter = WorkoutsAdapter(workouts, listener)
        }, onError = {})
    }

    override fun onDestroyView() {
        // Disposed with the view, so a late emission cannot set an adapter on a destroyed view.
        subscription?.dispose()
        super.onDestroyView()
    }

    private class WorkoutsAdapter(
        private val workouts: List<SingleWorkout>,
        private val listener: WorkoutListFragmentListener,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

        override fun getItemCount() = workouts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val workout = workouts[position]
            (holder.itemView as TextView).text = workout.name
            // The row's SingleWorkout is handed over as a Workout.
            holder.itemView.setOnClickListener { listener.onTrainingSelected(workout) }
        }
    }

    companion object {
        fun newInstance() = WorkoutListFragment()

        interface WorkoutListFragmentListener {
            fun onTrainingSelected(training: Workout)
        }
    }
}
