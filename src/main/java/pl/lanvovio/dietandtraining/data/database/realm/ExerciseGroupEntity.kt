/*
 * Stores one exercise group of a workout in Realm, with its phase, repeat count and ordered
 * exercises. The Mapper creates one entity per TrainingExerciseGroup, keys it by workout id, group
 * id and position, and fills its exercises through ExerciseDetailsEntity.Mapper.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import app.training.model.TrainingExerciseGroup
import app.training.model.WorkoutPhase
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.math.ceil

open class ExerciseGroupEntity : RealmObject() {

    @PrimaryKey
    var uniqueId: String? = null

    var id = 0

    var title: String? = null

    // Stored as the name of the WorkoutPhase constant
    private var type: String? = null

    var exercises = RealmList<ExerciseDetailsEntity>()

    var repeatCounter = 1

    /**
     * A null type throws at the !! assertion, so setType must run before this is read.
     */
    fun getType(): WorkoutPhase = WorkoutPhase.valueOf(type!!)

    fun setType(type: WorkoutPhase) {
        this.type = type.name
    }

    /**
     * 2 rounds, 2 exercises = 1 exercise per round
     * 2 rounds, 4 exercises = 2 exercises per round
     */
    fun getExerciseRound(exercise: ExerciseDetailsEntity): Int {
        // Uses integer division. For example, 6 exercises over 3 rounds give 2 per round, and the
        // exercise at index 3 is position 4, so ceil(4 / 2) gives round 2. Matching is by id, and
        // an id not in the list leaves the index at -1, which gives round 0.
        val exercisesPerRound = exercises.size / repeatCounter
        var currentExerciseIndex = -1
        for (i in exercises.indices) {
            val exerciseEntity = exercises[i]
            if (exerciseEntity.id == exercise.id) {
                currentExerciseIndex = i
                break
            }
        }
        val currentExercisePosition = currentExerciseIndex + 1
        return ceil(currentExercisePosition.toFloat() / exercisesPerRound).toInt()
    }

    /**
     * These compare the raw stored name, so unlike getType they return false instead of throwing
     * when type is null or unknown.
     */
    val isWarmUp: Boolean
        get() = type == "WARMUP"

    val isMainTraining: Boolean
        get() = type == "MAINTRAINING"

    val isStretching: Boolean
        get() = type == "STRETCHING"

    val isBreak: Boolean
        get() = type == "BREAK"

    val isMultipleSeries: Boolean
        get() = repeatCounter > 1

    object Mapper {

        @JvmStatic
        fun from(
            workoutId: Int,
            exerciseGroups: List<TrainingExerciseGroup>?
        ): RealmList<ExerciseGroupEntity> {
            val realmList = RealmList<ExerciseGroupEntity>()

            // A null list gives an empty RealmList, and each group's index becomes its position.
            exerciseGroups?.forEachIndexed { index: Int, trainingExerciseGroup: TrainingExerciseGroup ->
                realmList.add(
                    from(
                        workoutId,
                        trainingExerciseGroup,
                        index
                    )
                )
            }

            return realmList
        }

        fun from(
            workoutId: Int,
            exerciseGroup: TrainingExerciseGroup,
            position: Int
        ): ExerciseGroupEntity {
            return ExerciseGroupEntity().apply {
                // Adding the position keeps keys distinct when the same group id appears twice in
                // one workout; for example, workout 7, group 3 at index 1 gives "7-3-1".
                uniqueId = "$workoutId-${exerciseGroup.id}-$position"
                id = exerciseGroup.id
                title = exerciseGroup.name
                setType(exerciseGroup.type)
                repeatCounter = exerciseGroup.repeatCounter
                exercises = ExerciseDetailsEntity.Mapper.from(exerciseGroup.exerciseItems)
            }
        }

    }

}
