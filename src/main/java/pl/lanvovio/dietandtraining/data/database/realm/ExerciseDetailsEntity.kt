/*
 * Persists one training exercise in Realm, with its audios, videos and equipment held as nested
 * RealmLists that their own Mappers fill. The exercise kind is kept as an enum name in typeSlug
 * and read back through exerciseType, which isBreak relies on. Only the list mapper is public, and
 * it converts each TrainingExercise in input order.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import app.training.model.ExerciseType
import app.training.model.TrainingExercise
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ExerciseDetailsEntity : RealmObject() {

    @PrimaryKey
    var id: String? = null

    var title: String? = null

    var description: String? = null

    var imageUrl: String? = null

    var type = 0

    var typeSlug: String? = null

    var audios = RealmList<AudioEntity>()

    var videos = RealmList<VideoEntity>()

    var equipment = RealmList<ExerciseEquipmentEntity>()

    var duration = 0

    var durationWithPreview = 0

    var energyExpenditure = 0

    /**
     * A null slug, or one that names no ExerciseType constant (valueOf then throws
     * IllegalArgumentException), falls back to EXERCISE instead of failing.
     */
    val exerciseType: ExerciseType
        get() = try {
            if (typeSlug != null) ExerciseType.valueOf(typeSlug!!) else ExerciseType.EXERCISE
        } catch (e: IllegalArgumentException) {
            ExerciseType.EXERCISE
        }

    val isBreak: Boolean
        get() = exerciseType == ExerciseType.BREAK

    object Mapper {

        fun from(exercises: List<TrainingExercise>): RealmList<ExerciseDetailsEntity> {
            val realmList = RealmList<ExerciseDetailsEntity>()

            exercises.forEach { realmList.add(from(it)) }

            return realmList
        }

        private fun from(exercise: TrainingExercise): ExerciseDetailsEntity {
            return ExerciseDetailsEntity().apply {
                title = exercise.name
                imageUrl = exercise.icon
                audios = AudioEntity.Mapper.from(exercise.audios)
                videos = VideoEntity.Mapper.from(exercise.videos)
                id = exercise.uniqueId
                duration = exercise.duration
                // totalDuration lands in durationWithPreview, and previewDuration() subtracts
                // duration from it.
                durationWithPreview = exercise.totalDuration
                energyExpenditure = exercise.energyExpenditure
                description = exercise.description
                type = 0
                typeSlug = exercise.type.name
                equipment = ExerciseEquipmentEntity.Mapper.from(exercise.equipmentItems)
            }
        }

    }

}
