/*
 * Stores workouts, per-exercise completion and skip records, and media download state in an
 * injected Realm, and deletes the downloaded files under the app's files directory. Every lookup
 * goes through workoutQuery or one of the two record queries. Each of them always filters by date
 * and adds the workout or exercise filter only when that ID is non-null, so a null ID matches any.
 * Progress methods walk a workout's groups and exercises and run one record query per exercise.
 * File methods walk the same media tree through collectFiles and then filter the files by their
 * status strings.
 */
package pl.lanvovio.dietandtraining.data.database

import timber.log.Timber
import android.content.Context
import android.util.Base64
import io.reactivex.Observable
import io.realm.Realm
import pl.lanvovio.dietandtraining.data.database.realm.AudioEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseCompletionEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseEquipmentEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseSkippedEntity
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity
import pl.lanvovio.dietandtraining.data.database.realm.VideoEntity
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import javax.inject.Inject

/**
 * All methods share this one realm, and each write opens and commits its own transaction on it, so
 * no method here may be called while another transaction is open on the same realm.
 */
class WorkoutDataSource @Inject constructor(private val context: Context, private val realm: Realm) {

    /**
     * The date filter is always applied. With workoutId null, every workout on that date matches,
     * and findFirst returns whichever comes first.
     */
    private fun workoutQuery(workoutId: Int?, date: String?) = realm
        .where(WorkoutDetailsEntity::class.java)
        .equalTo("date", date)
        .run { if (workoutId != null ) equalTo("workoutId", workoutId) else this }

    /**
     * Mirrors collectFiles in the same order but keeps only files with status "completed". The
     * non-null cast throws when no workout matches, so callers must first check that the workout
     * exists.
     */
    private fun completedFiles(workoutId: Int?, date: String?) = arrayListOf<FileEntity>().apply {
        val workout = workoutQuery(workoutId, date)
            .findFirst() as WorkoutDetailsEntity

        // Here fileEntities is one nullable file, while at 43 video.fileEntities is iterated as a
        // list.
        workout.audioEntity?.fileEntities?.let { if (it.status == "completed") add(it) }

        // Ending audio, photos and video are walked in turn, and items without a fileEntity are
        // passed over.
        arrayOf(workout.endingAudio, workout.endingPhotos, workout.endingVideo).forEach { list ->
            list.forEach { media -> media.fileEntity?.let { if (it.status == "completed") add(it) } }
        }

        workout.exerciseGroups.forEach { exerciseGroup ->
            exerciseGroup.exercises.forEach { exercise ->
                exercise.videos.forEach { video ->
                    video.fileEntities.forEach { file ->
                        if (file.status == "completed") add(file)
                    }
                }
                exercise.audios.forEach { audio ->
                    audio.fileEntities?.let { if (it.status == "completed") add(it) }
                }
            }
        }

        // The teaser file is added last, matching the order in collectFiles.
        workout.teaser?.fileEntity?.let { if (it.status == "completed") add(it) }
    }

    /**
     * A null exerciseId drops that filter, so the query matches every exercise's record for the
     * workout and date, as clearWorkoutRecords needs.
     */
    private fun exerciseCompletionQuery(workoutId: Int?, date: String?, exerciseId: String?) = realm
        .where(ExerciseCompletionEntity::class.java)
        .equalTo("date", date)
        .run { if (workoutId != null) equalTo("workoutId", workoutId) else this }
        .run { if (exerciseId != null) equalTo("exerciseId", exerciseId) else this }

    private fun exerciseSkippedQuery(workoutId: Int?, date: String?, exerciseId: String?) = realm
        .where(ExerciseSkippedEntity::class.java)
        .equalTo("date", date)
        .run { if (workoutId != null) equalTo("workoutId", workoutId) else this }
        .run { if (exerciseId != null) equalTo("exerciseId", exerciseId) else this }

    /**
     * True if at least one record matches. With exerciseId null, any completion for that workout
     * and date counts.
     */
    fun isExerciseCompleted(workoutId: Int, date: String?, exerciseId: String?): Boolean =
        exerciseCompletionQuery(workoutId, date, exerciseId).findFirst() != null

    fun isExerciseSkipped(workoutId: Int, date: String?, exerciseId: String?): Boolean =
        exerciseSkippedQuery(workoutId, date, exerciseId).findFirst() != null

    /**
     * Runs one query per exercise and counts exercises that have a completion record. A workout
     * with groups of 3 and 2 exercises and 4 completions gives 4.
     */
    fun countCompletedExercises(workoutDetailsEntity: WorkoutDetailsEntity) =
        workoutDetailsEntity.run {
            exerciseGroups.sumBy { exerciseGroup ->
                exerciseGroup.exercises.count { exercise ->
                    isExerciseCompleted(workoutId, date, exercise.id)
                }
            }
        }

    private fun countSkippedExercises(workoutDetailsEntity: WorkoutDetailsEntity) =
        workoutDetailsEntity.run {
            exerciseGroups.sumBy { exerciseGroup ->
                exerciseGroup.exercises.count { exercise ->
                    isExerciseSkipped(workoutId, date, exercise.id)
                }
            }
        }

    /**
     * Compares the total exercises with completed plus skipped. For groups of 3 and 2, with 3
     * completed and 2 skipped, 5 <= 5 gives true. An exercise with both records counts twice,
     * hence <=. No groups at all gives false, but groups with zero exercises give 0 <= 0, true.
     */
    fun isWorkoutCompleted(workoutDetailsEntity: WorkoutDetailsEntity): Boolean =
        workoutDetailsEntity.run {
            exerciseGroups.sumBy { exerciseGroup -> exerciseGroup.exercises.size } <=
                    countCompletedExercises(workoutDetailsEntity) +
                    countSkippedExercises(workoutDetailsEntity)
        } and workoutDetailsEntity.exerciseGroups.isNotEmpty()

    /**
     * Stops at the first exercise that has a completion or a skip record. Skip is queried only
     * when completion is absent.
     */
    fun hasAnyExerciseProgress(workoutDetailsEntity: WorkoutDetailsEntity): Boolean =
        workoutDetailsEntity.run {
            exerciseGroups.any { exerciseGroup ->
                exerciseGroup.exercises.any { exercise ->
                    val isCompleted = isExerciseCompleted(workoutId, date, exercise.id)

                    isCompleted || isExerciseSkipped(workoutId, date, exercise.id)
                }
            }
        }

    /**
     * Returns null when nothing matches, because the cast is to a nullable type.
     */
    fun findWorkout(workoutId: Int?, date: String?) =
        workoutQuery(workoutId, date).findFirst() as WorkoutDetailsEntity?

    fun observeWorkoutDates() = Observable
        .fromIterable(realm.where(WorkoutDetailsEntity::class.java).findAll())
        .map { obj -> obj.date }
        .distinct()
        .toList()

    /**
     * Collects all the workout files for a given date.
     *
     * @param workoutId - the workout ID.
     * @param date - the workout date.
     *
     * @return a list of workout files.
     */
    fun getWorkoutFiles(workoutId: Int?, date: String?): List<FileEntity> {
        // Unlike completedFiles, this returns files of every status. A missing workout is logged
        // and yields an empty list.
        val workout = workoutQuery(workoutId, date).findFirst() as WorkoutDetailsEntity?

        return if (workout != null) {
            collectFiles(workout)
        } else {
            Timber.d("Could not find workout details for id: $workoutId, date: $date. " +
                    "Did not return any files.")

            emptyList()
        }
    }

    fun completionPercent(workoutId: Int?, date: String?): Int {
        val all = getWorkoutFiles(workoutId, date).size
        // Returning here avoids dividing by zero and never reaches completedFiles, which needs an
        // existing workout. Completed files are a status-filtered subset of the same walk, so the
        // result stays within 0..100.
        if (all == 0) return 0
        val completed = completedFiles(workoutId, date).size

        // Integer percent, truncated toward zero: 2 completed of 3 files gives 66.66, returned as
        // 66. Both getWorkoutFiles and completedFiles cover workout audio, ending media, exercise
        // media and teaser.
        return (completed.toFloat() / all * 100).toInt()
    }

    /**
     * False when no workout matches.
     */
    fun hasProgress(workoutId: Int?, date: String?) =
        findWorkout(workoutId, date)?.run(::hasAnyExerciseProgress) ?: false

    /**
     * A date-only entry (isOnlyDate) marks a date without a plan, so it does not count as a
     * planned workout.
     */
    fun hasPlannedWorkout(workoutId: Int?, date: String): Boolean {
        val workout = workoutQuery(workoutId, date).findFirst() as WorkoutDetailsEntity?

        return workout != null && !workout.isOnlyDate
    }

    /**
     * Sums durationWithPreview only over exercises with a completion record, so skipped ones add
     * nothing. Completed exercises of 120 and 90 give 210.
     */
    fun sumDurationWithPreview(workoutDetailsEntity: WorkoutDetailsEntity) =
        workoutDetailsEntity.run {
            exerciseGroups.sumBy { exerciseGroup ->
                exerciseGroup.exercises.filter { exercise ->
                    isExerciseCompleted(workoutId, date, exercise.id)
                }.sumBy { exercise ->
                    exercise.durationWithPreview
                }
            }
        }

    /**
     * Same walk as sumDurationWithPreview, summing energyExpenditure of completed exercises only.
     */
    fun sumEnergyExpenditure(workoutDetailsEntity: WorkoutDetailsEntity) =
        workoutDetailsEntity.run {
            exerciseGroups.sumBy { exerciseGroup ->
                exerciseGroup.exercises.filter { exercise ->
                    isExerciseCompleted(workoutId, date, exercise.id)
                }.sumBy { exercise ->
                    exercise.energyExpenditure
                }
            }
        }

    fun save(newWorkout: WorkoutDetailsEntity): WorkoutDetailsEntity {
        realm.beginTransaction()

        val entity = WorkoutDetailsEntity.Updater.safeUpdate(newWorkout)

        // Date-only entries for this date are deleted whatever their workoutId. Doing it before
        // the copy keeps the newly saved workout from being deleted when it is itself a date-only
        // entry.
        newWorkout.date?.let {
            // Remove the date-only entries for this date.
            workoutQuery(null, it)
                .equalTo("isOnlyDate", true)
                .findAll().deleteAllFromRealm()
        }

        // Inserts, or overwrites the object with the same primary key, and returns the
        // realm-managed copy. Callers should use that copy rather than newWorkout.
        val workoutDetailsEntity = realm.copyToRealmOrUpdate(entity)

        realm.commitTransaction()

        return workoutDetailsEntity
    }

    /**
     * When no workout matches, the transaction still opens and commits with no change.
     */
    fun setStartedDownloading(workoutId: Int?, date: String?, startedDownloading: Boolean) {
        realm.beginTransaction()

        (workoutQuery(workoutId, date).findFirst() as WorkoutDetailsEntity?)?.apply {
            this.startedDownloading = startedDownloading
        }

        realm.commitTransaction()
    }

    /**
     * Emits one snapshot value and then completes. A missing workout gives false.
     */
    fun observeStartedDownloading(workoutId: Int?, date: String?): Observable<Boolean> {
        val entity = workoutQuery(workoutId, date).findFirst() as WorkoutDetailsEntity?

        return Observable.just(entity?.startedDownloading == true)
    }

    /**
     * Completion and skip tables are left untouched here; resetExerciseRecords deletes them first.
     * The Boolean reports only the directory deletion, not the Realm deletes.
     */
    fun clearAllTables() : Boolean {
        realm.beginTransaction()

        realm.delete(AudioEntity::class.java)
        realm.delete(ExerciseDetailsEntity::class.java)
        realm.delete(ExerciseEquipmentEntity::class.java)
        realm.delete(ExerciseGroupEntity::class.java)
        realm.delete(FileEntity::class.java)
        realm.delete(VideoEntity::class.java)

        realm.delete(WorkoutDetailsEntity::class.java)

        realm.commitTransaction()

        // Deletes the "files" folder inside the app's internal files directory along with its
        // contents.
        return deleteDirectory(File(context.filesDir.absolutePath + "/files"))
    }

    fun downloadWorkoutFiles(workoutId: Int, date: String?) {
        FilesService.startDownload(context, workoutId, date, true)
    }

    // Removes the completion and skip records of a workout.
    fun clearWorkoutRecords(workoutId: Int?, date: String?) {
        // When only one of the two is null, the date filter still runs, and equalTo with a null
        // date matches records whose date is null.
        if (workoutId == null && date == null) {
            return // Nothing to clear without a workout ID or a date.
        }

        // We don't have to delete each exercise record individually by the primary key since query chain
        // deletes every object that fits the query parameters.
        realm.beginTransaction()
        // exerciseId is null here, so records for every exercise of the workout and date are
        // removed.
        exerciseCompletionQuery(workoutId, date, null).findAll().deleteAllFromRealm()
        exerciseSkippedQuery(workoutId, date, null).findAll().deleteAllFromRealm()

        realm.commitTransaction()
    }

    /**
     * Emits a single list of the given files whose status is "completed"; an empty input gives an
     * empty list.
     */
    fun observeCompletedFiles(files: List<FileEntity>?) = Observable
        .fromIterable(files)
        .filter { fileEntity -> fileEntity.status == "completed" }
        .toList()

    /**
     * Same as observeCompletedFiles but for status "initialized". observeInitialized gives a
     * Boolean instead of the list.
     */
    fun observeInitializedFiles(files: List<FileEntity>?) = Observable
        .fromIterable(files)
        .filter { fileEntity -> fileEntity.status == "initialized" }
        .toList()

    /**
     * An empty input, or no downloading file, reaches defaultIfEmpty and emits false.
     */
    fun observeDownloading(files: List<FileEntity>?) = Observable
        .fromIterable(files)
        .filter { fileEntity -> fileEntity.status == "downloading" }
        .take(1) // Short-circuiting the chain. We care only if any file is downloading. There's no need to go any further.
        .map { true }
        .defaultIfEmpty(false)

    fun observeFailed(files: List<FileEntity>?) = Observable
        .fromIterable(files)
        .filter { fileEntity -> fileEntity.status == "failed" }
        .take(1) // Short-circuiting the chain. We care only if any file has failed. There's no need to go any further.
        .map { true }
        .defaultIfEmpty(false)

    fun observeInitialized(files: List<FileEntity>?) = Observable
        .fromIterable(files)
        .filter { fileEntity -> fileEntity.status == "initialized" }
        .take(1) // Short-circuiting the chain. We care only if any file is initialized. There's no need to go any further.
        .map { true }
        .defaultIfEmpty(false)

    fun markExerciseCompleted(workoutId: Int, date: String?, exerciseId: String?) {
        // Checking first keeps a second completion record from being written. If exerciseId is
        // null, any completion for the workout and date blocks the write.
        if (!isExerciseCompleted(workoutId, date, exerciseId)) {
            realm.beginTransaction()

            // exerciseId must be non-null at this point, or !! throws.
            realm.copyToRealm(ExerciseCompletionEntity().apply { init(workoutId, exerciseId!!, date) })
            realm.commitTransaction()
        }
    }

    fun markExerciseSkipped(workoutId: Int, date: String?, exerciseId: String?) {
        // Same guard as markExerciseCompleted, applied to skip records.
        if (!isExerciseSkipped(workoutId, date, exerciseId)) {
            realm.beginTransaction()

            realm.copyToRealm(ExerciseSkippedEntity().apply { init(workoutId, exerciseId!!, date) })

            realm.commitTransaction()
        }
    }

    /**
     * The field writes persist only when the entity is managed by this realm, such as one returned
     * by findWorkout or save.
     */
    fun markWorkoutDone(workoutDetailsEntity: WorkoutDetailsEntity, workoutDoneAt: Date?, skippedExercisesIds: List<String?>) {
        realm.beginTransaction()

        workoutDetailsEntity.workoutDoneAt = workoutDoneAt
        workoutDetailsEntity.setExercisesSkipped(skippedExercisesIds)

        realm.commitTransaction()
    }

    /**
     * Emits one list of every stored workout whose workoutDoneAt is set.
     */
    fun observeDoneWorkouts() = Observable
        .fromIterable(realm.where(WorkoutDetailsEntity::class.java).findAll())
        .filter { workoutDetailsEntity -> workoutDetailsEntity.workoutDoneAt != null }
        .toList()

    /**
     * Deletes only the first matching skip record. With nothing to delete, the transaction still
     * commits empty.
     */
    fun unskipExercise(workoutId: Int, date: String?, exerciseId: String?) {
        realm.beginTransaction()

        val exerciseSkipped = exerciseSkippedQuery(workoutId, date, exerciseId).findFirst() as ExerciseSkippedEntity?
        exerciseSkipped?.deleteFromRealm()

        realm.commitTransaction()
    }

    // Deletes completions and skips, then clears all the workout tables and files.
    fun clearExerciseRecordsAsync() = Observable.fromCallable { resetExerciseRecords() }

    /**
     * The first transaction must be committed before clearAllTables, because clearAllTables begins
     * its own transaction on the same realm.
     */
    private fun resetExerciseRecords(): Boolean {
        realm.beginTransaction()

        realm.delete(ExerciseSkippedEntity::class.java)
        realm.delete(ExerciseCompletionEntity::class.java)

        realm.commitTransaction()

        return clearAllTables()
    }

    /**
     * Depth first: children are deleted before their parent, because File.delete fails on a
     * non-empty directory. Only the top-level result is returned. A null listFiles skips the
     * children, and the parent delete then fails if it still holds anything.
     */
    private fun deleteDirectory(f: File): Boolean {
        if (f.isDirectory) {
            f.listFiles()?.forEach { deleteDirectory(it) }
        }
        return f.delete()
    }

    companion object WorkoutFileUtils {
        /**
         * Simple helper that encodes given String value
         * into Android's Base64 String value.
         *
         * @param value - String.
         *
         * @return Base64-encoded String.
         */
        fun encodeBase64(value: String): String {
            // The string is encoded as UTF-8 bytes, so non-ASCII characters take several bytes
            // each.
            val bytes = value.toByteArray(StandardCharsets.UTF_8)
            // With DEFAULT the encoder wraps long output and ends it with a newline, so the result
            // is not a single bare line.
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        const val MAX_SIZE = 8

        /**
         * Returns a list of all workout files from a given workout data class' record.
         *
         * @param workout - WorkoutDetailsEntity object containing all the workout records.
         *
         * @return a file list.
         */
        fun collectFiles(workout: WorkoutDetailsEntity) = arrayListOf<FileEntity>().apply {
            // Adds files of every status, in the same order as completedFiles.
            workout.audioEntity?.fileEntities?.let { add(it) }

            arrayOf( // Collection of End Workout audios, end workout photos, end workout videos.
                workout.endingAudio,
                workout.endingPhotos,
                workout.endingVideo
            ).forEach { list ->
                list.forEach { it.fileEntity?.let { add(it) } }
            }

            // Every video's file list is appended whole, and each audio contributes at most one
            // file.
            workout.exerciseGroups.forEach { exerciseGroup ->
                exerciseGroup.exercises.forEach { exercise ->
                    exercise.videos.forEach { video -> addAll(video.fileEntities) }
                    exercise.audios.forEach { audio -> audio.fileEntities?.let { add(it) } }
                }
            }

            // The teaser file comes last, when present.
            workout.teaser?.fileEntity?.let { add(it) }
        }
    }
}
