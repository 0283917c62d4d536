/*
 * Stores one workout's details as a Realm object whose primary key combines the workout id and the
 * date. Mapper builds these objects from SingleWorkoutDetails or TrainingDay models, summing
 * exercise durations and collecting each distinct piece of equipment. Updater.safeUpdate takes
 * such a freshly mapped object and copies in state already held by the matching stored record: the
 * download flag, skipped exercises, completion time, and each file's local path and status.
 * Callers are meant to map first and then run safeUpdate, so rebuilding from new data keeps what
 * is already on the device.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import app.training.SingleWorkoutDetails
import app.training.TrainingDay
import app.training.model.TrainingExerciseEquipment

import com.google.gson.Gson

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class WorkoutDetailsEntity : RealmObject() {
    var title: String? = null
    var description: String? = null
    /**
     * The custom setter rebuilds uniqueId, so the key always matches the current workoutId and
     * date.
     */
    var workoutId: Int = 0
        set(value) {
            field = value
            refreshUniqueId()
        }
    var programId: Int = 0
    var programName: String? = null
    var duration: Int = 0
    var realDuration: Int = 0
    var requiredEquipment: RealmList<ExerciseEquipmentEntity> = RealmList()
    var exerciseGroups: RealmList<ExerciseGroupEntity> = RealmList()
    var imageUrl: String? = null
    var isOnlyDate: Boolean = false
    var workoutDoneAt: Date? = null
    /**
     * Like workoutId, setting the date rebuilds uniqueId.
     */
    var date: String? = null
        set(value) {
            field = value
            refreshUniqueId()
        }
    /**
     * Held as a JSON string and written only through setExercisesSkipped, because this class keeps
     * it as a string rather than a list.
     */
    private var exercisesSkipped: String? = null
    var startedDownloading: Boolean = false
    var audioEntity: AudioEntity? = null
    var endingAudio: RealmList<TrainingCompletionFileEntity> = RealmList()
    var endingVideo: RealmList<TrainingCompletionFileEntity> = RealmList()
    var endingPhotos: RealmList<TrainingCompletionFileEntity> = RealmList()
    var teaser: TeaserFileEntity? = null
        /**
         * Only code inside this class can assign the teaser, which Mapper does.
         */
        private set

    /**
     * Built by refreshUniqueId from workoutId and date and not assigned anywhere else, e.g.
     * workoutId 12 with a null date gives "Id:12Date:null".
     */
    @PrimaryKey
    var uniqueId: String? = null

    private fun refreshUniqueId() {
        uniqueId = "Id:$workoutId" + "Date:$date"
    }

    /**
     * Gson turns the list into a JSON array, e.g. a list of "a" and "b" is stored as ["a","b"].
     */
    fun setExercisesSkipped(exercisesSkipped: List<String?>) {
        this.exercisesSkipped = Gson().toJson(exercisesSkipped)
    }

    object Updater {

        /**
         * Only localPath and status are copied, so the download state follows the file while all
         * other fields keep the new values.
         */
        private fun updateFileEntity(newFileEntity: FileEntity, dbFileEntity: FileEntity) {
            newFileEntity.localPath = dbFileEntity.localPath
            newFileEntity.status = dbFileEntity.status
        }

        /**
         * Entries with a null id are dropped. If two entries share an id, the later one wins.
         */
        private fun List<FileEntity>.asMapWithIdAsKey(): Map<String, FileEntity> {
            val map = HashMap<String, FileEntity>()
            this.filter { workout -> workout.id != null }.forEach { workout ->
                map[workout.id!!] = workout
            }
            return map
        }

        // Carries the download state already stored in the database over to the new workout's files.
        fun safeUpdate(newWorkout: WorkoutDetailsEntity): WorkoutDetailsEntity {
            // The instance is closed at the end of safeUpdate, once all lookups are done.
            val realm = Realm.getDefaultInstance()
            // Both fields that make up uniqueId are matched, so this finds the stored record with
            // the same primary key.
            realm.where(WorkoutDetailsEntity::class.java)
                .equalTo("workoutId", newWorkout.workoutId).equalTo("date", newWorkout.date)
                .findFirst()?.run {
                    // The download flag is always taken from the stored record, and the new
                    // model's value is discarded.
                    newWorkout.startedDownloading = startedDownloading
                    // The value equals the one queried, but assigning it runs the setter and
                    // rebuilds uniqueId.
                    newWorkout.date = date
                    // New values win for skipped exercises and completion time. Stored values only
                    // fill in what the new object leaves null.
                    if (newWorkout.exercisesSkipped == null)
                        newWorkout.exercisesSkipped = exercisesSkipped
                    if (newWorkout.workoutDoneAt == null)
                        newWorkout.workoutDoneAt = workoutDoneAt
                }
            // Every FileEntity in the database is loaded once and looked up by id. A null id never
            // matches because the map holds no null key.
            val files = realm.where(FileEntity::class.java).findAll()!!.asMapWithIdAsKey()
            newWorkout.exerciseGroups.forEach { exerciseGroup ->
                exerciseGroup.exercises.forEach { exercise ->
                    exercise.videos.forEach {
                        // Elements may be null. Their id lookup returns nothing, so they are
                        // skipped.
                        it.fileEntities.forEach { fileEntity ->
                            files[fileEntity?.id]?.run {
                                updateFileEntity(fileEntity, this)
                            }
                        }
                    }

                    // An audio entry with no file entity is skipped by the outer run block.
                    exercise.audios.forEach { audioEntity ->
                        audioEntity.fileEntities?.run {
                            files[audioEntity.fileEntities?.id]?.run {
                                updateFileEntity(audioEntity.fileEntities!!, this)
                            }
                        }
                    }
                }
            }
            // The workout's opening audio gets the same treatment as the exercise audio above.
            newWorkout.audioEntity?.run {
                files[this.fileEntities?.id]?.run {
                    updateFileEntity(newWorkout.audioEntity!!.fileEntities!!, this)
                }
            }
            // The three ending lists are joined into one temporary list, so they share a single
            // update path.
            newWorkout.endingAudio.plus(newWorkout.endingVideo).plus(newWorkout.endingPhotos)
                .forEach {
                    it.fileEntity?.run {
                        files[it.fileEntity?.id]?.run {
                            updateFileEntity(it.fileEntity!!, this)
                        }
                    }
                }
            // The teaser is checked step by step, and only a teaser with a file entity that has a
            // stored match is updated.
            newWorkout.teaser?.run {
                newWorkout.teaser?.fileEntity?.run {
                    files[newWorkout.teaser?.fileEntity?.id]?.run {
                        updateFileEntity(newWorkout.teaser?.fileEntity!!, this)
                    }
                }
            }
            realm.close()
            return newWorkout
        }
    }

    object Mapper {
        /**
         * programId is always -1 here, and the date stays null, so trainingId 5 gives uniqueId
         * "Id:5Date:null". duration and realDuration both start as the same sum.
         */
        fun from(workoutModel: SingleWorkoutDetails): WorkoutDetailsEntity {
            val workoutEntity = WorkoutDetailsEntity()
            workoutEntity.title = workoutModel.name
            workoutEntity.programId = -1
            workoutEntity.workoutId = workoutModel.trainingId
            workoutEntity.programName = workoutModel.subtitle
            workoutEntity.imageUrl = workoutModel.image
            workoutEntity.workoutDoneAt = workoutModel.date
            workoutEntity.setExercisesSkipped(workoutModel.exercisesSkipped)
            workoutEntity.duration = getTrainingDuration(workoutModel)
            workoutEntity.realDuration = getTrainingDuration(workoutModel)
            workoutEntity.requiredEquipment =
                ExerciseEquipmentEntity.Mapper.from(getEquipments(workoutModel))
            workoutEntity.description = workoutModel.description
            workoutEntity.exerciseGroups =
                ExerciseGroupEntity.Mapper.from(workoutModel.trainingId, workoutModel.exerciseGroups)
            workoutEntity.audioEntity = AudioEntity.Mapper.fromUrl(workoutModel.initialAudio)
            workoutEntity.endingAudio =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.audio)
            workoutEntity.endingVideo =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.video)
            workoutEntity.endingPhotos =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.images)
            workoutEntity.teaser =
                TeaserFileEntity.Mapper.from(workoutModel.teaser, workoutModel.trainingId)
            return workoutEntity
        }

        /**
         * Adds up every exercise duration across all groups, e.g. exercises of 30, 45 and 60 give
         * 135. A null exerciseGroups throws.
         */
        private fun getTrainingDuration(workout: SingleWorkoutDetails): Int {
            var duration = 0
            workout.exerciseGroups!!.forEach {
                it.exercises.forEach { exerciseModel ->
                    duration += exerciseModel.duration
                }
            }
            return duration
        }

        /**
         * The HashSet removes duplicates using TrainingExerciseEquipment's equals and hashCode, so
         * the resulting order is not defined.
         */
        private fun getEquipments(workout: SingleWorkoutDetails): List<TrainingExerciseEquipment> {
            val arrayOfEquipments = HashSet<TrainingExerciseEquipment>()
            workout.exerciseGroups!!.forEach {
                it.exercises.forEach { exerciseModel ->
                    arrayOfEquipments.addAll(exerciseModel.equipment)
                }
            }
            return arrayOfEquipments.toList()
        }

        /**
         * A null input returns null, and an empty list returns an empty RealmList.
         */
        fun from(workoutModel: List<TrainingDay>?): RealmList<WorkoutDetailsEntity>? {
            if (workoutModel == null) {
                return null
            }
            val list = RealmList<WorkoutDetailsEntity>()
            workoutModel.forEach {
                list.add(from(it))
            }
            return list
        }

        /**
         * Same mapping as the SingleWorkoutDetails version, except that programId and programName
         * come from the model.
         */
        fun from(workoutModel: TrainingDay): WorkoutDetailsEntity {
            val workoutEntity = WorkoutDetailsEntity()
            workoutEntity.title = workoutModel.name
            workoutEntity.programId = workoutModel.programId
            workoutEntity.workoutId = workoutModel.trainingId
            workoutEntity.programName = workoutModel.programName
            workoutEntity.imageUrl = workoutModel.image
            workoutEntity.workoutDoneAt = workoutModel.workoutDoneAt
            workoutEntity.setExercisesSkipped(workoutModel.exercisesSkipped)
            workoutEntity.duration = getTrainingDuration(workoutModel)
            workoutEntity.realDuration = getTrainingDuration(workoutModel)
            workoutEntity.requiredEquipment =
                ExerciseEquipmentEntity.Mapper.from(getEquipments(workoutModel))
            workoutEntity.description = workoutModel.description
            workoutEntity.exerciseGroups =
                ExerciseGroupEntity.Mapper.from(workoutModel.trainingId, workoutModel.exerciseGroups)
            workoutEntity.audioEntity = AudioEntity.Mapper.fromUrl(workoutModel.initialAudio)
            workoutEntity.endingAudio =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.audio)
            workoutEntity.endingVideo =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.video)
            workoutEntity.endingPhotos =
                TrainingCompletionFileEntity.Mapper.from(workoutModel.images)
            workoutEntity.teaser =
                TeaserFileEntity.Mapper.from(workoutModel.teaser, workoutModel.trainingId)
            return workoutEntity
        }

        /**
         * Same summation as the SingleWorkoutDetails version, and it also throws when
         * exerciseGroups is null.
         */
        private fun getTrainingDuration(workout: TrainingDay): Int {
            var duration = 0
            workout.exerciseGroups!!.forEach {
                it.exercises.forEach { exerciseModel ->
                    duration += exerciseModel.duration
                }
            }
            return duration
        }

        /**
         * Same deduplication as the SingleWorkoutDetails version, and the order is again not
         * defined.
         */
        private fun getEquipments(workout: TrainingDay): List<TrainingExerciseEquipment> {
            val arrayOfEquipments = HashSet<TrainingExerciseEquipment>()
            workout.exerciseGroups!!.forEach {
                it.exercises.forEach { exerciseModel ->
                    arrayOfEquipments.addAll(exerciseModel.equipment)
                }
            }
            return arrayOfEquipments.toList()
        }
    }
}
