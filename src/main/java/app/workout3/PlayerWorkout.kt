/*
 * Tracks a cursor through a workout's exercise groups as a group index and an index within that
 * group, plus a repeat index, start time and started flag that callers set. Queries derive the
 * current exercise, its 1-based number across groups and the remaining duration from that cursor.
 * Callers move forward with the setters, moveToPrevious steps back across group borders, and
 * isFinished reports once the group index passes the last group.
 */
package app.workout3

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity

data class PlayerWorkout(var details: WorkoutDetailsEntity, val id: Int, val date: String?) {
    /**
     * Read from details once at construction, while getCurrentExercise and getCurrentGroup read
     * details on each call.
     */
    val exerciseGroups: List<ExerciseGroupEntity> = details.exerciseGroups
    private var groupIndex = 0
    private var exerciseInGroup = 0
    private var startedAt = 0L
    private var repeatIndex: Int = 0
    private var started = false
    val hasTeaser = details.teaser?.fileEntity != null

    val visitedExercises: MutableList<String> = mutableListOf()
    /**
     * The || short-circuits, so a group index past the end returns false before that group is
     * looked up.
     */
    private fun isValidPosition(groupIndex: Int, exerciseInGroup: Int): Boolean {
        return !(groupIndex > exerciseGroups.size -1 ||
                exerciseInGroup > exerciseGroups[groupIndex].exercises.size -1)
    }
    private fun isLastExerciseInGroup(): Boolean {
        // True only once exerciseInGroup is past the group's last index; isAtLastExerciseInGroup
        // is true on that index itself.
        return exerciseGroups[groupIndex].exercises.size <= exerciseInGroup
    }
    private fun isFirstExerciseInGroup(): Boolean {
        return exerciseInGroup == 0
    }
    fun isPositionInvalid(): Boolean {
        return !isValidPosition(groupIndex, exerciseInGroup)
    }
    fun setExerciseInGroup(exerciseInGroup: Int) {
        this.exerciseInGroup = exerciseInGroup
    }
    fun setGroupIndex(groupIndex: Int) {
        this.groupIndex = groupIndex
    }
    fun setRepeatIndex(repeatIndex: Int) {
        this.repeatIndex = repeatIndex
    }
    fun setStartedAt(startedAt: Long) {
        this.startedAt = startedAt
    }
    fun setStarted(started: Boolean) {
        this.started = started
    }
    fun getRemainingDuration(): Int {
        // Example: group sizes 3 and 2 with the cursor at group 0, exercise 1 sum the
        // durationWithPreview of four exercises.
        return (groupIndex until exerciseGroups.size).map { group ->
            val startIndex = if(group == groupIndex) exerciseInGroup else 0
            (startIndex until exerciseGroups[group].exercises.size).map {
                exerciseGroups[group].exercises[it]!!.durationWithPreview
            }.sum()
        }.sum()
    }
    fun getCurrentExercise(): ExerciseDetailsEntity? {
        return details.exerciseGroups[groupIndex]?.exercises?.get(exerciseInGroup)
    }

    fun getCurrentGroup(): ExerciseGroupEntity? {
        return details.exerciseGroups[groupIndex]
    }

    fun getExerciseNumber(): Int {
        // Example: group sizes 3 and 4 at group 1, exercise 2 give 2 + 1 + 3 = 6.
        return exerciseInGroup + 1 + if(groupIndex == 0) 0 else {
            (0 until groupIndex).map {
                exerciseGroups[it].exercises.size
            }.sum()
        }
    }

    fun getExerciseInGroup(): Int {
        return exerciseInGroup
    }

    fun getGroupIndex(): Int {
        return groupIndex
    }

    fun getRepeatIndex(): Int {
        return repeatIndex
    }

    fun getCurrentTitle(): String {
        return exerciseGroups[groupIndex].exercises[exerciseInGroup]?.title ?: "null"
    }

    fun getStartedAt(): Long {
        return startedAt
    }

    fun isGroupEnd(): Boolean {
        // isFinished is checked first so the group lookup in isLastExerciseInGroup never runs past
        // the last group.
        return if(isFinished()) {
            true
        } else if(isLastExerciseInGroup()) {
            true
        } else {
            false
        }
    }

    fun moveToPrevious() {
        // Example: at group 2, exercise 0, the cursor moves to the last exercise of group 1.
        if(isFirstExerciseInGroup()) {
            groupIndex--
            exerciseInGroup = exerciseGroups[groupIndex].exercises.size - 1
        } else {
            exerciseInGroup--
        }
    }

    fun isFirstExercise(): Boolean {
        return groupIndex == 0 && exerciseInGroup == 0
    }

    fun isFinished(): Boolean {
        return exerciseGroups.size <= groupIndex
    }

    fun isLastExercise(): Boolean {
        return groupIndex == exerciseGroups.size - 1 &&
                exerciseInGroup == exerciseGroups[groupIndex].exercises.size - 1
    }

    fun isAtLastExerciseInGroup(): Boolean {
        return exerciseGroups[groupIndex].exercises.size - 1 == exerciseInGroup
    }

    fun isLastExerciseOfWorkout(): Boolean {
        return exerciseGroups.size - 1 == groupIndex &&
                exerciseGroups[groupIndex].exercises.size - 1 == exerciseInGroup
    }

    fun isStarted(): Boolean {
        return started
    }
}
