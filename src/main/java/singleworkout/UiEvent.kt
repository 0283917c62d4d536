/*
 * Holds the shown workout and emits a one-shot event through LiveData whenever it changes.
 */
package singleworkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.ConsumableValue
import app.training.Workout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The single-workout screen's state: the workout it shows. Setting a workout other than the one
 * held raises a plan change, so the shown plan reloads; clearWorkout forgets the held one, so the
 * next setWorkout (the view made again, e.g. back from the workout settings) reloads the plan.
 */
@HiltViewModel
class UiEvent @Inject constructor() : ViewModel() {

    private var workout: Workout? = null

    private val planChanged = MutableLiveData<ConsumableValue<Unit>>()

    fun setWorkout(training: Workout) {
        // The comparison uses equals, so setting an equal workout again leaves the LiveData
        // untouched. The first call always fires because workout starts null.
        if (training != workout) {
            workout = training
            // Assigning value goes through LiveData.setValue, which must run on the main thread.
            planChanged.value = ConsumableValue(Unit)
        }
    }

    /**
     * Throws IllegalStateException when called before the first setWorkout or after clearWorkout.
     */
    fun workout(): Workout = checkNotNull(workout)

    fun planChanged(): LiveData<ConsumableValue<Unit>> = planChanged

    fun clearWorkout() {
        workout = null
    }
}
