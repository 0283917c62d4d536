/*
 * Drives a workout screen that loads a workout either by ISO date or by id, marks each exercise
 * completed or skipped from stored progress, saves a mapped entity and then watches the download
 * state of that workout's files. The loaded workout and its files are keyed by the pair
 * (workoutId, date) held here, so setDate or bindWorkout must set that key before reloadIfNeeded,
 * reloadWorkout or clearSelection load anything. After the entity is saved, observeWorkoutStatus
 * turns file states into the screen's button (download, downloading, error, start, continue or
 * repeat). When the user acts, observeWorkoutActions reacts to the same streams by starting the
 * download or the workout and logging analytics. Subclasses supply onWorkoutLoaded and may
 * override the bind and show hooks.
 */
package app.zalsarex

import app.analytics.training.TrainingContinueEventImpl
import app.analytics.training.TrainingDetailsSingleEventImpl
import app.analytics.training.TrainingProgressEvent
import app.analytics.training.TrainingRepeatEvent
import app.analytics.training.TrainingSingletonEvent
import app.analytics.training.TrainingStartEvent
import android.os.Bundle
import app.download.StatusStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import language.LanguageManager
import logging.Logger
import app.mvp.base.BasePresenter
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.architecture.exception.WorkoutDownloadException
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import plan.PlannedWorkout
import app.preferences2.PreferenceStore
import app.training2.GuideRepository
import app.review.ActivityListener
import app.review.Completion
import app.training.SingleWorkoutDetails
import app.training.TrainingDay
import app.training.Workout
import app.res.provider.DateFormatter
import app.res.provider.NetworkStatus

/**
 * Implements Completion so that registerInAppReview can pass this presenter itself to the in-app
 * review listener.
 */
abstract class WorkoutDayPresenter(
    private val workoutJobManager: WorkoutDataSource,
    private val downloadProgressEvents: StatusStore,
    private val preferences: PreferenceStore,
    private val languageManager: LanguageManager,
    private val trainingsDataService: GuideRepository,
    private val inAppReview: ActivityListener
) : BasePresenter<WorkoutScreen>(), Completion {

    /**
     * Null while a day is identified only by date; bindTrainingDay or bindWorkoutDetails fills it
     * from the loaded workout, and setDate clears it again.
     */
    protected var workoutId: Int? = null
        private set
    protected var currentWorkout: Workout? = null
        private set
    /**
     * ISO date string; when set, loading goes through observeByDate and every store lookup is
     * keyed by it together with workoutId.
     */
    protected var date: String? = null
        private set

    /**
     * Makes workoutHandler dispatch only once per load even if the data callbacks fire repeatedly;
     * loadWorkoutDetails and clearSelection reset it.
     */
    private var isProcessing: Boolean = false

    /**
     * Reads whatever entity matches the current key, so it sees the workoutId most recently set by
     * a bind method.
     */
    private fun getWorkoutDetails(): WorkoutDetailsEntity? =
        workoutJobManager.findWorkout(workoutId, date)

    /**
     * Called only after the entity has been saved or a planned workout exists; each call adds new
     * subscriptions to the disposables.
     */
    private fun observeWorkout() {
        observeWorkoutStatus()
        observeDownloadProgress()
    }

    /**
     * Merges six boolean streams over the file list read once at call time; each stream is
     * filtered to the state it handles and only its side effect on the view matters, because
     * ignoreElements drops the values.
     */
    private fun observeWorkoutStatus() {
        val jobs = queryDownloadJobs()
        // "All completed" compares counts, e.g. 3 files with 3 completed gives true; with an empty
        // file list, 0 == 0 is already true on the first emission.
        workoutJobManager.observeCompletedFiles(jobs).map { it.size == jobs.size }.toObservable()
            .filter { isAllCompleted -> isAllCompleted }
            .doOnNext {
                getWorkoutDetails().also {
                    when {
                        it == null -> view?.showEmptyState()
                        // Repeat is chosen when the store says the workout is completed, or when a
                        // dated workout has a done timestamp but no stored progress, that is, it
                        // was finished earlier and its progress is gone.
                        workoutJobManager.isWorkoutCompleted(it) ||
                                (date != null && it.workoutDoneAt != null && !workoutJobManager.hasProgress(it.workoutId, it.date)) -> view?.showRepeat()
                        // Any saved exercise progress offers continue; otherwise the workout has
                        // not been begun and start is shown.
                        workoutJobManager.hasAnyExerciseProgress(it) -> view?.showContinue()
                        else -> view?.showStart()
                    }
                }
            }
            .mergeWith(
                workoutJobManager.observeStartedDownloading(workoutId, date)
                    .filter { isStarted -> !isStarted }
                    .doOnNext { view?.showDownloadButton() }
            )
            .mergeWith(
                workoutJobManager.observeInitializedFiles(jobs).map { it.size == jobs.size }.toObservable()
                    .filter { isAllInitialized -> isAllInitialized }
                    .doOnNext { view?.showDownloadButton() }
            )
            .mergeWith(
                workoutJobManager.observeFailed(jobs)
                    .filter { isAnyFailed -> isAnyFailed }
                    .doOnNext { view?.showDownloadError() }
            )
            .mergeWith(
                workoutJobManager.observeDownloading(jobs)
                    .filter { isAnyDownloading -> isAnyDownloading }
                    .doOnNext {
                        view?.showDownloading()
                        // Pushes the current percentage as soon as downloading is reported, so the
                        // bar does not wait for the next progress event.
                        refreshDownloadProgress()
                    }
            )
            .mergeWith(
                workoutJobManager.observeInitialized(jobs)
                    .filter { isAnyInitialized -> isAnyInitialized }
                    .doOnNext { view?.showDownloadButton() }
            )
            .ignoreElements()
            .subscribe()
            .let { addDisposable(it) }
    }

    /**
     * Keeps only status events for this workout: iconRes must be null or equal workoutId as an
     * Int, and message must equal date, so with a null date only events with a null message pass.
     */
    private fun observeDownloadProgress() {
        downloadProgressEvents.getSubject()
            .filter {
                (it.iconRes == null || it.iconRes.toInt() == workoutId) && it.message == date
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Active events, cancelable or not, re-run observeWorkoutStatus so the button
                    // is rebuilt from stored file states; inactive events are treated as progress
                    // updates.
                    when {
                        it.isActive && it.isCancelable -> {
                            observeWorkoutStatus()
                        }
                        it.isActive && !it.isCancelable -> {
                            observeWorkoutStatus()
                        }
                        else -> {
                            view?.showDownloading()
                            view?.setProgress(it.progress)
                        }
                    }
                },
                {
                }).let {
                addDisposable(it)
            }
    }

    /**
     * Does nothing but log an error when workoutId is null; the progress event is logged whenever
     * the id is known, even when there is no connection and nothing was started.
     */
    private fun startDownloadingDay() {
        val id = workoutId
        if (id != null) {
            if (NetworkStatus.isConnected()) {
                view?.showDownloading()
                // The started flag is set before the download begins; observeStartedDownloading
                // and refreshDownloadProgress both read it.
                workoutJobManager.setStartedDownloading(id, date, true)
                workoutJobManager.downloadWorkoutFiles(id, date)
            } else {
                view?.showMessageRes(R.string.error_no_connection)
            }
            currentWorkout?.let {
                logEvent(TrainingProgressEvent(it.programId, it.trainingId, it.workoutDoneAt != null))
            }
            return
        }
        Logger.logError(
            WorkoutDownloadException(
                "startDownloadingDay() error - Cannot start a workout download (date: $date). Workout ID is null"
            )
        )
    }

    /**
     * Default preview only logs the details event; subclasses override it to show the workout.
     */
    protected open fun showWorkout(workout: Workout) {
        logEvent(TrainingDetailsSingleEventImpl(workout.trainingId))
    }

    protected abstract fun onWorkoutLoaded(workout: Workout)

    /**
     * Clearing workoutId makes the next load go by date, and bindTrainingDay then takes the id
     * from the returned day.
     */
    open fun setDate(ldt: String) {
        this.workoutId = null
        date = ldt
    }

    /**
     * With neither date nor workoutId set, nothing is loaded; a date that fails to parse also
     * returns before any loader is shown.
     */
    private fun loadWorkoutDetails() {
        isProcessing = false
        val ldt = date
        if (ldt != null) {
            val date = runCatching { DateFormatter.instance.parseIsoDate(ldt) }.getOrNull() ?: return
            view?.showProgress()
            // The first callback binds and dispatches the day; the second hides the loader and
            // restores the content view.
            addDisposable(trainingsDataService.observeByDate(date, {
                view?.showTitle(it.programName)
                bindTrainingDay(it.day, ldt)
                workoutHandler(it.day)
            },
                {
                    view?.hideLoader()
                    updateViewState()
                }))
        } else if (workoutId != null) {
            view?.showProgress()
            addDisposable(trainingsDataService.observePage(workoutId!!, {
                bindWorkoutDetails(it)
                workoutHandler(it)
            }, {
                view?.hideLoader()
                updateViewState()
            }))
        }
    }

    /**
     * Runs once per load, on the first workout delivered after isProcessing was reset.
     */
    private fun workoutHandler(it: Workout) {
        if (isProcessing) return
        isProcessing = true
        // Without a date, an unlocked workout is only previewed
        if (date == null && !it.isLocked) {
            showWorkout(it)
        } else {
            onWorkoutLoaded(it)
        }
    }

    /**
     * Sets workoutId, copies each exercise's completed and skipped flags from the store for the
     * current date, and collects the skipped ids. It then updates the view and saves the mapped
     * entity off the main thread before observing downloads.
     */
    protected open fun bindWorkoutDetails(w: SingleWorkoutDetails) {
        workoutId = w.trainingId
        val exercisesSkipped = mutableListOf<String>()
        w.exerciseGroups?.forEach {
            it.exerciseItems.forEach {
                it.isCompleted = workoutJobManager.isExerciseCompleted(w.trainingId, date, it.uniqueId)
                it.isSkipped = workoutJobManager.isExerciseSkipped(w.trainingId, date, it.uniqueId)

                if (it.isSkipped) {
                    exercisesSkipped.add(it.uniqueId)
                }
            }
        }
        w.exercisesSkipped = exercisesSkipped

        currentWorkout = w

        view?.updateWorkout(w)
        updateViewState()

        // The preference writes and the entity mapping run on the io scheduler; save and
        // observeWorkout run back on the main thread.
        Observable.just(w)
            .map { workout ->
                if (workout.exerciseGroups != null && workout.exerciseGroups.isNotEmpty()) {
                    // Both keys receive the type name of the first exercise group; a null or empty
                    // group list leaves them unchanged.
                    preferences.putString("pref-selected-program-type", workout.exerciseGroups[0].type.name)
                    preferences.putString("pref_current_group_type", workout.exerciseGroups[0].type.name)
                }
                WorkoutDetailsEntity.Mapper.from(workout)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showLoader()
                view?.pausePlayback()
                view?.showProgress()
            }
            .subscribe({
                updateViewState()

                // Saving first lets getWorkoutDetails and getWorkoutFiles find the entity that
                // observeWorkout's streams query.
                workoutJobManager.save(it)
                observeWorkout()
            }, {
                updateViewState()
                // Without a date there is no planned workout to fall back on, so the error is handled.
                if (date?.let { workoutJobManager.hasPlannedWorkout(workoutId, it) } == true) {
                    observeWorkout()
                } else {
                    handleError(it)
                }
            }).let { addDisposable(it) }
    }

    /**
     * A day with a done timestamp and no stored progress takes its flags from its own skip list,
     * e.g. items A, B, C with exercisesSkipped [B] give A and C completed and B skipped. Otherwise
     * the flags are read from the store.
     */
    protected open fun bindTrainingDay(w: TrainingDay, ldt: String) {
        workoutId = w.trainingId
        if (!workoutJobManager.hasProgress(w.trainingId, ldt) && w.workoutDoneAt != null) {
            w.exerciseGroups?.forEach {
                it.exerciseItems.forEach {
                    it.isCompleted = !w.exercisesSkipped.contains(it.uniqueId)
                    it.isSkipped = w.exercisesSkipped.contains(it.uniqueId)
                }
            }
        } else {
            w.exerciseGroups?.forEach {
                it.exerciseItems.forEach {
                    it.isCompleted = workoutJobManager.isExerciseCompleted(w.trainingId, ldt, it.uniqueId)
                    it.isSkipped = workoutJobManager.isExerciseSkipped(w.trainingId, ldt, it.uniqueId)
                }
            }
        }

        currentWorkout = w

        view?.updateWorkout(w)
        updateViewState()

        Observable.just(w)
            .map { workout ->
                if (workout.exerciseGroups != null && workout.exerciseGroups.isNotEmpty()) {
                    preferences.putString("pref-selected-program-type", workout.exerciseGroups[0].type.name)
                    preferences.putString("pref_current_group_type", workout.exerciseGroups[0].type.name)
                }
                WorkoutDetailsEntity.Mapper.from(workout)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showLoader()
                view?.pausePlayback()
                view?.showProgress()
            }
            .subscribe({
                updateViewState()

                // Stamping the entity with the day's date lets lookups keyed by (workoutId, date)
                // find it.
                it.date = ldt
                workoutJobManager.save(it)
                observeWorkout()
            }, {
                updateViewState()
                // When mapping or saving fails, a planned workout for that day is enough to go on
                // observing downloads; otherwise the error is handled.
                if (workoutJobManager.hasPlannedWorkout(workoutId, ldt)) {
                    observeWorkout()
                } else {
                    handleError(it)
                }
            }).let { addDisposable(it) }
    }

    /**
     * Removes the stored records for the current key; observeWorkoutActions calls it before a
     * repeat so the workout starts over.
     */
    protected fun cancelWorkoutJobs() {
        workoutJobManager.clearWorkoutRecords(workoutId, date)
    }

    protected fun showWorkoutDetails() {
        view?.showWorkoutDetails(toWorkoutModel(workoutId, date))
    }

    /**
     * Builds the summary model from the stored entity; each asset's name is the last URL segment,
     * e.g. "x/y/z.jpg" gives "z.jpg", and a missing file entity gives empty strings. With no
     * entity, only id and date are filled.
     */
    open fun toWorkoutModel(workoutId: Int?, date: String?): ZalsaRexData {
        val details = workoutJobManager.findWorkout(workoutId, date)
        return if (details != null) {
            with(details) {
                val audios =
                    endingAudio.map {
                        AssetFile(
                            it.fileEntity?.localPath ?: "",
                            it.fileEntity?.url?.substringAfterLast("/") ?: ""
                        )
                    }
                val photos =
                    endingPhotos.map {
                        AssetFile(
                            it.fileEntity?.localPath ?: "",
                            it.fileEntity?.url?.substringAfterLast("/") ?: ""
                        )
                    }
                ZalsaRexData(
                    id = workoutId,
                    programId = programId,
                    date = date,
                    title = title,
                    programName = programName,
                    completedExercisesCount = workoutJobManager.countCompletedExercises(this),
                    energyExpenditure = workoutJobManager.sumEnergyExpenditure(this),
                    workoutRealDuration = workoutJobManager.sumDurationWithPreview(this),
                    endingImageAssets = photos,
                    endingAudioAssets = audios
                )
            }
        } else {
            ZalsaRexData(
                id = workoutId,
                date = date
            )
        }
    }

    /**
     * Reloads only when there is a key to load by.
     */
    open fun reloadIfNeeded() {
        if (workoutId != null || date != null) {
            loadWorkoutDetails()
        }
    }

    /**
     * Watches the same streams as observeWorkoutStatus, but here every not-ready state calls
     * startDownloadingDay and "all files completed" starts the workout. The downloading stream
     * triggers no action. Errors, including a missing entity at the !! below, reach handleError.
     */
    fun observeWorkoutActions() {
        val jobs = queryDownloadJobs()
        workoutJobManager.observeCompletedFiles(jobs).map { it.size == jobs.size }.toObservable()
            .filter { isAllCompleted -> isAllCompleted }
            .doOnNext {
                val details = getWorkoutDetails()!!
                val completed = workoutJobManager.isWorkoutCompleted(details)

                // A completed workout is cleared and reloaded so it can be repeated; in every
                // branch the matching start, continue or repeat event is logged.
                if (completed) {
                    cancelWorkoutJobs()
                    loadWorkoutDetails()
                    currentWorkout?.let {
                        logEvent(TrainingRepeatEvent(it.programId, it.trainingId, it.workoutDoneAt != null))
                    }
                } else if (workoutJobManager.hasAnyExerciseProgress(details)) {
                    currentWorkout?.let {
                        logEvent(TrainingContinueEventImpl(it.programId, it.trainingId, it.workoutDoneAt != null))
                    }
                } else {
                    currentWorkout?.let {
                        logEvent(TrainingStartEvent(it.programId, it.trainingId, it.workoutDoneAt != null))
                    }
                }

                // The workout is started only when an id is known, whichever branch ran.
                workoutId?.let { view?.startWorkout(it, date) }
            }
            .mergeWith(
                workoutJobManager.observeStartedDownloading(workoutId, date)
                    .filter { isStarted -> !isStarted }
                    .doOnNext { startDownloadingDay() }
            )
            .mergeWith(
                workoutJobManager.observeInitializedFiles(jobs).map { it.size == jobs.size }.toObservable()
                    .filter { isAllInitialized -> isAllInitialized }
                    .doOnNext { startDownloadingDay() }
            )
            .mergeWith(
                workoutJobManager.observeFailed(jobs)
                    .filter { isAnyFailed -> isAnyFailed }
                    .doOnNext { startDownloadingDay() }
            )
            .mergeWith(
                workoutJobManager.observeDownloading(jobs)
                    .filter { isAnyDownloading -> isAnyDownloading }
            )
            .mergeWith(
                workoutJobManager.observeInitialized(jobs)
                    .filter { isAnyInitialized -> isAnyInitialized }
                    .doOnNext { startDownloadingDay() }
            )
            .ignoreElements()
            .subscribe({
            }, {
                handleError(it)
            }).let { addDisposable(it) }
    }

    /**
     * True only when the stored entity has both ending audio and ending photos; no entity gives
     * false.
     */
    protected fun hasEndingMedia(): Boolean {
        return workoutJobManager.findWorkout(workoutId, date)?.let {
            it.endingAudio.isNotEmpty() && it.endingPhotos.isNotEmpty()
        } ?: false
    }

    /**
     * Keeps workoutId and date, so the reload fetches the same workout from scratch.
     */
    fun clearSelection() {
        view?.clearExercises()
        view?.showEmptyState()
        currentWorkout = null
        isProcessing = false
        loadWorkoutDetails()
    }

    open fun clearSelectionIfSet() {
        if (workoutId != null || date != null) {
            clearSelection()
        }
    }

    /**
     * Ends any progress state and shows the content; both load callbacks and both bind methods
     * call it.
     */
    private fun updateViewState() {
        view?.hideProgress()
        view?.showContent()
    }

    /**
     * Logs the repeat event for the current workout, then the selection event.
     */
    open fun notifyDone() {
        currentWorkout?.let {
            logEvent(TrainingRepeatEvent(it.programId, it.trainingId, it.workoutDoneAt != null))
        }
        notifyTrainingSelected()
    }

    open fun reloadWorkout(){

        loadWorkoutDetails()

    }

    /**
     * Attaches the review listener only if the view can provide an activity.
     */
    protected fun launchInAppReview() {
        view?.getActivity()?.let {
            inAppReview.attach(it)
        }
    }

    /**
     * Logs the singleton selection event with a Training_ID parameter that ends up as the current
     * workout's trainingId, or 0 when there is none.
     */
    private fun notifyTrainingSelected() {
        val params = Bundle()
        params.putInt("Training_ID", preferences.getInt("pref-program-selected-id", 0))
        params.putInt("Training_ID", currentWorkout?.trainingId ?: 0)
        logEvent(TrainingSingletonEvent.INSTANCE, params)
    }

    /**
     * Registers this presenter as the completion callback for the review listener.
     */
    open fun registerInAppReview() {
        inAppReview.setCompletion(this)
    }

    /**
     * A PlannedWorkout has no id here, and date is cleared, so later lookups use only workoutId;
     * this shows the workout but does not load or save anything.
     */
    open fun bindWorkout(workout: Workout) {
        if (workout is PlannedWorkout) {
            workoutId = null
        } else {
            workoutId = workout.trainingId
        }
        date = null
        view?.updateWorkout(workout)
        view?.showTitle(workout.name)
    }

    /**
     * The list that the completion and initialization counts in both observe methods are compared
     * against.
     */
    private fun queryDownloadJobs(): List<FileEntity> {
        return workoutJobManager.getWorkoutFiles(workoutId, date)
    }

    /**
     * Only an unfinished download that was started is shown, e.g. 40 sets 40.0f; 100 or a download
     * not flagged as started leaves the bar unchanged.
     */
    private fun refreshDownloadProgress() {
        val exercise = getWorkoutDetails()
        val progress = workoutJobManager.completionPercent(workoutId, date)
        if (progress < 100 && exercise?.startedDownloading == true) {
            view?.setProgress(progress.toFloat())
        }
    }

}
