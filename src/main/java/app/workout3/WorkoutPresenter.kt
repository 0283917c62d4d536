/*
 * Runs a workout player screen. loadWorkout fetches a workout from the WorkoutDataSource and wraps
 * it in a PlayerWorkout. prepareWorkout then restores marked exercises, finds the first unfinished
 * position, and either shows a teaser or loads the current exercise's video and audio into the
 * view. Navigation calls mark or unmark exercises, move the group/exercise index and reload the
 * exercise; when the index runs past the end, startWorkoutFlow logs analytics, writes a fit entry
 * and reports the workout as done. Countdown subscriptions share disposables2, and the current
 * group type is stored under "pref_current_group_type", which isYogaGroup reads back; loadWorkout
 * must succeed before other public calls, since they read the lateinit workout.
 */
package app.workout3

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import com.google.android.exoplayer2.upstream.DataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import audio.AudioCapturedNotify
import language.LanguageManager
import api.operations.ResourceIds
import app.analytics.training.ExerciseChangeEventImpl
import app.analytics.training.GoToSpotifyEvent
import app.analytics.training.PauseExerciseEventImpl
import app.analytics.training.PlayerSettingsEventImpl
import app.analytics.training.PreviewNextExerciseEventImpl
import app.analytics.training.ResumeExerciseEventImpl
import app.analytics.training.TrainingEvent
import app.analytics.training.TrainingExerciseEvent
import app.analytics.training.TrainingFinishedEvent
import app.analytics.training.TrainingPlayerScreenView
import app.analytics.training.TrainingPreviewEvent
import app.analytics.training.TrainingStartedEvent
import app.analytics.training.TrainingStretchEvent
import app.analytics.training.TrainingWarmUpEvent
import app.fitness4.FitEntryCreator
import app.mvp.base.BasePresenter
import app.pages.ui.TipState
import app.preferences2.PreferenceStore
import app.training.model.ExerciseType
import app.training.model.WorkoutPhase
import app.workout.DeleteWorkoutUseCase
import app.workout.WorkoutId
import training.WorkoutDoneSaver
import training.WorkoutDoneUseCase
import analytics.event.TrainingCompleted
import analytics.event.TrainingStarted
import app.training.AudioType
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.data.database.realm.AudioEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.previewDuration
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import android.media.AudioManager
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * All UI calls go through the nullable view with safe calls, so with no view attached they are
 * skipped while data-source writes and analytics still run.
 */
class WorkoutPresenter @Inject constructor(
    private val preferences: PreferenceStore,
    private val workoutJobManager: WorkoutDataSource,
    private val languageManager: LanguageManager,
    private val saveWorkoutUseCase: FitEntryCreator,
    private val sendProgramWorkoutDone: WorkoutDoneSaver,
    private val sendSingleWorkoutDone: WorkoutDoneUseCase,
    private val workoutProgressChangedNotifyUseCase: DeleteWorkoutUseCase,
    private val audioCapturedNotify: AudioCapturedNotify
) : BasePresenter<FullWorkoutView>() {

    /**
     * Assigned only by loadWorkout when findWorkout returns a workout; reading it earlier throws
     * UninitializedPropertyAccessException, as with any unset lateinit property.
     */
    private lateinit var workout: PlayerWorkout

    /**
     * Counts acquireAudioFocus calls not yet matched by releaseAudioFocus, and is reset to 0 on
     * every advance; focus is abandoned only when the count reaches 0.
     */
    private var audioFocusRequests = 0
    /**
     * Its ticks() stream drives both the exercise preview and the break countdown; isActive gates
     * onCompleteClick, onPause stops it and onResume cancels it.
     */
    private val countdown = TipState()
    /**
     * Holds countdown subscriptions; navigation clears it so a timer left from the previous
     * exercise cannot call showExercise or hideExercise after the position has moved.
     */
    private val disposables2 = CompositeDisposable()
    /**
     * Set by onPlayerReady; until then, onExerciseSelected hides hints each time an exercise is
     * selected.
     */
    private var introShown = false
    /**
     * Last phase logged by trackGroupPhase, so a run of consecutive groups in the same phase logs
     * a single event.
     */
    private var currentWorkoutPhase: WorkoutPhase? = null

    /**
     * Acts only when the started flag is false, so completeOrResume always takes its
     * completeCurrentExercise branch from here.
     */
    fun togglePlayPause() {
        if (!workout.isStarted()) {
            completeOrResume()
        }
    }

    /**
     * The started flag is set true only by startWithTeaser and false only by resumeWorkout, so
     * true means the teaser is on screen; this leaves the teaser for the current exercise, or
     * otherwise completes the exercise.
     */
    private fun completeOrResume() {
        if (workout.isStarted()) {
            resumeWorkout()
        } else {
            completeCurrentExercise()
        }
    }

    private fun completeCurrentExercise() {
        // At a group end nothing is completed or advanced, so repeated calls there have no effect.
        if (workout.isGroupEnd()) {
            return
        }
        this.workout.getCurrentExercise()?.let {
            // Adds the exercise's energyExpenditure to the running repeat index, e.g. 30 + 12 =
            // 42; saveWorkoutSummary writes this total into the fit entry and writes nothing while
            // it is 0.
            this.workout.setRepeatIndex(this.workout.getRepeatIndex() + it.energyExpenditure)
        }
        // Records completion in the data source only; unlike markExerciseCompleted, this path does
        // not add the id to visitedExercises.
        this.workout.getCurrentExercise()?.let {
            this.saveExerciseProgress(it)
        }
        this.advanceToNextExercise()
    }

    /**
     * Writes a completion keyed by workout id, date and exercise id; findCurrentPosition reads it
     * back through isExerciseCompleted on the next load.
     */
    private fun saveExerciseProgress(exercise: ExerciseDetailsEntity) {
        this.workoutJobManager.markExerciseCompleted(
            this.workout.id,
            this.workout.date,
            exercise.id
        )
    }

    /**
     * Undoes markExerciseCompleted in both places, so the exercise is no longer reported in
     * visitedExercises by sendWorkoutDone.
     */
    private fun unmarkExerciseCompleted(exercise: ExerciseDetailsEntity) {
        this.workoutJobManager.unskipExercise(this.workout.id, this.workout.date, exercise.id)
        this.workout.visitedExercises.remove(exercise.id)
    }

    /**
     * Stops the countdown with stop(), while onResume uses cancel(); the two TipState calls are
     * kept separate.
     */
    fun onPause() {
        this.view?.resumePlayback()
        this.view?.setVisible(true)
        this.stopTimer()
    }

    /**
     * Playback is paused and the summary hidden only outside the teaser state.
     */
    fun onResume() {
        this.cancelTimer()
        if (!this.workout.isStarted()) {
            this.view?.pausePlayback()
            this.view?.hideSummary()
        }
    }

    /**
     * Only yoga groups abandon focus here; other groups give it up through onAudioStop's counted
     * release.
     */
    fun onViewStopped() {
        if (this.isYogaGroup) {
            this.abandonAudioFocus()
        }
    }

    private fun stopTimer() {
        this.countdown.stop()
    }

    /**
     * The preference is written before setAutoplay, so isYogaGroup already reflects the new group;
     * nothing is written once the workout reports finished.
     */
    private fun saveCurrentGroupType() {
        if (!this.workout.isFinished()) {
            this.preferences.putString(
                "pref_current_group_type",
                this.workout.exerciseGroups[this.workout.getGroupIndex()].getType().name
            )
            this.view?.setAutoplay(this.isYogaGroup)
        }
    }

    /**
     * With an update, the workout is reloaded with the same id and date, which builds a new
     * PlayerWorkout and runs prepareWorkout again; without one, only the Spotify and lector
     * preferences are re-read.
     */
    fun onRefreshRequested(hasUpdate: Boolean) {
        if (hasUpdate) {
            this.view?.setVisible(false)
            this.loadWorkout(this.workout.id, this.workout.date)
        } else {
            this.refreshSettings()
        }
    }

    private fun saveWorkoutSummary() {
        // A fit entry needs both a positive repeat index and a start time; e.g. if no exercise
        // went through completeCurrentExercise, the index stays 0 and nothing is written.
        if (this.workout.getRepeatIndex() > 0) {
            if (this.workout.getStartedAt() > 0) {
                val title = this.workout.details.title ?: ""
                val description = this.workout.details.description ?: ""
                val startTime = this.workout.getStartedAt()
                // The entry spans from markStartTime, set when the workout was loaded, to now.
                val endTime = System.currentTimeMillis()
                val repeatIndex = this.workout.getRepeatIndex()
                this.saveWorkoutUseCase.createFitEntry(title, description, startTime, endTime, repeatIndex)
            }
        }
    }

    fun onDoneClicked() {
        this.finishWorkout()
    }

    /**
     * Abandons focus unconditionally, ignoring audioFocusRequests, with the same request instance
     * that was used to request it.
     */
    private fun abandonAudioFocus() {
        val service = this.view?.getSession()?.getSystemService("audio")
        (service as? AudioManager)?.let {
            AudioManagerCompat.abandonAudioFocusRequest(it, this.audioFocusRequest)
        }
    }

    /**
     * Outside the teaser this marks the current exercise and advances; in the teaser it starts the
     * current exercise. Either way the forward move is then logged.
     */
    fun onNextClick() {
        if (!this.workout.isStarted()) {
            this.markCurrentExerciseDone()
        } else {
            this.resumeWorkout()
        }
        this.updateControls()
        this.trackNavigation(Direction.FORWARD)
    }

    fun loadWorkout(workoutId: Int, date: String?) {
        // If findWorkout returns null, the previous workout, if any, is kept and no preparation
        // runs.
        this.workoutJobManager.findWorkout(workoutId, date)?.let {
            this.workout = PlayerWorkout(it, workoutId, date)
            this.prepareWorkout()
        }
        // Autoplay follows whatever group type was last stored, which can come from an earlier
        // workout if loading failed.
        this.view?.setAutoplay(this.isYogaGroup)
        // Guards against the first load failing, when workout would still be unset and
        // updateControls would throw.
        if (this::workout.isInitialized) {
            this.updateControls()
        }
    }

    private fun markCurrentExerciseDone() {
        // Does nothing at a group end or on the workout's last exercise, so these controls never
        // advance past the last exercise into the finish flow.
        if (!this.workout.isGroupEnd() && !this.workout.isLastExerciseOfWorkout()) {
            // Pending countdowns are dropped before moving, so the old exercise's timer cannot
            // fire on the new one.
            this.clearDisposables()
            this.workout.getCurrentExercise()?.let { this.markExerciseCompleted(it) }
            this.advanceToNextExercise()
        }
    }

    private fun saveWorkoutThen(onComplete: () -> Unit) {
        // Formats local time with a zone abbreviation, using English so the text does not depend
        // on the device locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH)
        val now = Calendar.getInstance().time
        val formattedDate = formatter.format(now)
        // onComplete runs after success and after error, so the view is cleared either way; the
        // local markWorkoutDone runs only on success, for each emitted value, with the same
        // timestamp that was sent.
        addDisposable(
            sendWorkoutDone(formattedDate)
                .subscribeBy(
                    onNext = {
                        this.workoutJobManager.markWorkoutDone(
                            this.workout.details,
                            now,
                            this.workout.visitedExercises
                        )
                        onComplete.invoke()
                    },
                    onError = {
                        Logger.d(it)
                        onComplete.invoke()
                    }
                )
        )
    }

    /**
     * Chooses the program report when details.date is set and the saver returns an observable;
     * otherwise it falls back to the single-workout report keyed by workoutId. Both send
     * visitedExercises.
     */
    private fun sendWorkoutDone(endDate: String): Observable<Boolean> {
        val programWorkout = workout
        val programId = programWorkout.details.programId
        val workoutId = programWorkout.details.workoutId
        val date = programWorkout.details.date
        if (date != null) {
            val programCall = this.sendProgramWorkoutDone.recordWorkoutDone(
                WorkoutDoneSaver.Params(
                    programId,
                    date,
                    endDate,
                    workout.visitedExercises
                )
            )
            if (programCall != null) {
                return programCall
            }
        }
        return this.sendSingleWorkoutDone.saveWorkout(
            WorkoutDoneUseCase.Params(
                workoutId,
                endDate,
                programWorkout.visitedExercises
            )
        )
    }

    fun onCompleteClick() {
        // Ignored while a countdown is running, so a preview cannot be skipped with this control.
        if (!this.countdown.isActive()) {
            this.markCurrentExerciseDone()
            this.updateControls()
            val programId = this.workout.details.programId
            val trainingId = this.workout.details.workoutId
            // Read after markCurrentExerciseDone, so the event carries the title of the exercise
            // that is now current.
            val currentTitle = this.workout.getCurrentTitle()
            val categoryName = this.workout.details.title
            this.logEvent(
                PreviewNextExerciseEventImpl(
                    programId,
                    trainingId,
                    currentTitle,
                    categoryName
                )
            )
        }
    }

    fun onAudioStop() {
        // Non-yoga groups pair this release with the counted acquire in togglePlayback.
        if (!this.isYogaGroup) {
            this.releaseAudioFocus()
        }
    }

    fun onCancel() {
        this.view?.showSummary()
        this.trackWorkoutFinish()
    }

    /**
     * Yoga requests focus without touching the counter; other groups go through the counted
     * acquireAudioFocus, which onAudioStop later balances.
     */
    fun togglePlayback() {
        if (this.isYogaGroup) {
            this.requestAudioFocus()
        } else {
            this.acquireAudioFocus()
        }
    }

    /**
     * Only logs GoToSpotifyEvent; nothing else changes.
     */
    fun trackScreenOpened() {
        this.logEvent(GoToSpotifyEvent())
    }

    fun onExerciseSelected() {
        // Does nothing when there is no current exercise.
        this.workout.getCurrentExercise()?.let { exercise ->
            this.view?.setSubtitle(exercise.title)
            this.view?.setLoading(true)
            if (!this.introShown) {
                this.view?.hideHints()
            }
            this.startExercise(exercise)
        }
    }

    private fun startExercise(exercise: ExerciseDetailsEntity) {
        // Yoga exercises are shown at once; other types wait for the preview countdown first.
        if (this.workout.getCurrentGroup()?.getType() == WorkoutPhase.YOGA) {
            this.showExercise(exercise)
        } else {
            // take limits the stream to previewDuration ticks and filter passes only the tick
            // equal to previewDuration - 1. If ticks emits 0, 1, 2…, a preview of 5 takes ticks
            // 0–4, calls stopTimer on 4, then showExercise on completion. A preview of 0 completes
            // at once and shows the exercise without ticking.
            val disposable = this.countdown.ticks()
                .observeOn(AndroidSchedulers.mainThread())
                .take(exercise.previewDuration())
                .filter { data ->
                    data == exercise.previewDuration() - 1L
                }
                .subscribeBy(
                    onComplete = {
                        this.showExercise(exercise)
                    },
                    onNext = {
                        this.view?.stopTimer()
                    }
                )
            this.disposables2 += disposable
        }
    }

    /**
     * The details panel is cleared before the new exercise is shown, so no fields remain from the
     * previous one.
     */
    private fun showExercise(exercise: ExerciseDetailsEntity) {
        this.view?.clearDetails()
        this.view?.showDetails(exercise)
        this.view?.hideDetails()
    }

    fun onPlayerReady() {
        this.view?.showWarning()
        // After this, onExerciseSelected stops hiding hints.
        this.introShown = true
    }

    fun onWorkoutPaused() {
        this.view?.showWarning()
        this.view?.pausePlayback()
        this.view?.hideSummary()
        val programId = this.workout.details.programId
        val trainingId = this.workout.details.workoutId
        // The pause event carries only the program and workout ids, not the exercise.
        this.logEvent(PauseExerciseEventImpl(programId, trainingId))
    }

    fun onWorkoutRestarted() {
        this.view?.hideHints()
        this.view?.resumePlayback()
        this.view?.setVisible(true)
        val programId = this.workout.details.programId
        val trainingId = this.workout.details.workoutId
        this.logEvent(ResumeExerciseEventImpl(programId, trainingId))
    }

    fun onKeyPressed(keyCode: Int) {
        // 4 is Android's back key code; back takes the same branch as a toggle but without
        // togglePlayPause's started check, so it can also leave the teaser.
        if (keyCode == 4) {
            this.completeOrResume()
        }
    }

    fun onPreviousClick() {
        // On the first exercise, going back returns to the teaser state (started set true) after
        // clearing details and pending countdowns.
        if (this.workout.isFirstExercise()) {
            this.view?.clearDetails()
            this.clearDisposables()
            this.startWithTeaser()
        } else {
            this.moveToPreviousExercise()
        }
        this.updateControls()
        this.trackNavigation(Direction.BACKWARD)
    }

    /**
     * Steps back, then unmarks the exercise that is now current, so returning to an exercise
     * re-opens it in both the data source and visitedExercises.
     */
    private fun moveToPreviousExercise() {
        if (!this.workout.isFirstExercise()) {
            this.clearDisposables()
            this.workout.moveToPrevious()
            this.workout.getCurrentExercise()?.let { this.unmarkExerciseCompleted(it) }
            this.loadCurrentExercise()
        }
    }

    private fun loadCurrentExercise() {
        // Phase tracking runs before preparation, so a phase change is logged once per load,
        // including after stepping back.
        trackGroupPhase()
        val exercise = this.workout.getCurrentExercise()
        this.prepareExercise()
        this.view?.hideHints()
        this.updateControls()
        if (exercise != null) {
            // Breaks show the next exercise and schedule hideExercise, while other types show
            // their title and start the preview countdown.
            if (exercise.exerciseType != ExerciseType.BREAK) {
                this.view?.showNote(exercise.title)
                this.startExercise(exercise)
            } else {
                this.view?.hideNote()
                this.view?.showDetails(exercise)
                this.view?.hideDetails()
                this.showNextExercise()
                this.startPreviewCountdown(exercise.duration.toLong())
            }
        }
    }

    /**
     * Fires hideExercise four ticks before the break ends, e.g. a 20-tick break hides it after 16
     * ticks. A duration of 4 completes at once, and a smaller one makes RxJava's take throw
     * IllegalArgumentException for a negative count.
     */
    private fun startPreviewCountdown(duration: Long) {
        val disposable = this.countdown.ticks()
            .observeOn(AndroidSchedulers.mainThread())
            .take(duration - 4)
            .subscribeBy(
                onComplete = {
                    this.view?.hideExercise()
                }
            )
        this.disposables2 += disposable
    }

    /**
     * Builds a placeholder entity holding only a title from resources, shown in the details area
     * while the teaser plays.
     */
    private fun showPreparingExercise() {
        this.view?.hideDetails()
        val exercise = ExerciseDetailsEntity()
        exercise.title = this.view?.getSession()?.getString(ResourceIds.teaser_exercise_title)
        this.view?.showDetails(exercise)
    }

    /**
     * False until saveCurrentGroupType has stored a group whose type name is exactly "YOGA".
     */
    private val isYogaGroup: Boolean
        get() = "YOGA" == preferences.getString(
            "pref_current_group_type",
            ""
        )

    /**
     * Logs the training-started events; called when exercises begin after loading or after leaving
     * the teaser.
     */
    private fun trackWorkoutEnd() {
        val programId = workout.details.programId
        val trainingId = workout.details.workoutId
        val language = languageManager.currentLanguage()
        logEvent(TrainingStartedEvent(language, programId, trainingId))
        trackEvent(TrainingStarted(programId, trainingId))
    }

    /**
     * Logs the training-finished events; called from startWorkoutFlow once the position runs past
     * the last exercise.
     */
    private fun trackWorkoutStart() {
        val programId = workout.details.programId
        val trainingId = workout.details.workoutId
        val language = languageManager.currentLanguage()
        logEvent(TrainingFinishedEvent(language, programId, trainingId))
        trackEvent(TrainingCompleted(programId, trainingId))
    }

    /**
     * Logged when the summary is shown through onCancel.
     */
    private fun trackWorkoutFinish() {
        val programId = workout.details.programId
        val trainingId = workout.details.workoutId
        logEvent(PlayerSettingsEventImpl(programId, trainingId))
    }

    private fun updateSpotifyState() {
        val enabled = preferences.getBoolean("pref-program-spotify-enable-v2", false)
        view?.setNotifications(enabled)
    }

    /**
     * The lector preference, default true, is passed unchanged to setMuted.
     */
    private fun updateLectorSetting() {
        val useLector = preferences.getBoolean("pref-program-lector", true)
        view?.setMuted(useLector)
    }

    private fun refreshSettings() {
        updateSpotifyState()
        updateLectorSetting()
    }

    /**
     * Writes the fit entry and notifies the progress use case, but does not send the done report
     * that startWorkoutFlow sends; a null date reaches the view as an empty string.
     */
    private fun finishWorkout() {
        val programId = this.workout.details.programId
        val workoutId = this.workout.details.workoutId
        val date = this.workout.details.date
        this.saveWorkoutSummary()
        this.notifyProgressChanged()
        this.view?.showMessage(programId, workoutId, date ?: "")
    }

    /**
     * Marks the exercise as skipped in the data source, which restoreVisitedExercises reads back
     * on the next load; a null id still updates the data source but adds nothing locally.
     */
    private fun markExerciseCompleted(exercise: ExerciseDetailsEntity) {
        this.workoutJobManager.markExerciseSkipped(this.workout.id, this.workout.date, exercise.id)
        exercise.id?.let { this.workout.visitedExercises.add(it) }
    }

    /**
     * Clears the started flag before loading, so later toggles and back presses treat the player
     * as outside the teaser.
     */
    private fun resumeWorkout() {
        this.workout.setStarted(false)
        this.trackWorkoutEnd()
        this.loadCurrentExercise()
        this.view?.showSettings()
        this.view?.showProgress()
        this.view?.finishScreen()
    }

    /**
     * This timestamp is the start of the fit entry that saveWorkoutSummary writes.
     */
    private fun markStartTime() {
        this.workout.setStartedAt(System.currentTimeMillis())
        val programId = this.workout.details.programId
        this.logEvent(TrainingPlayerScreenView(programId))
    }

    private fun requestAudioFocus() {
        val service = this.view?.getSession()?.getSystemService("audio")
        (service as? AudioManager)?.let {
            AudioManagerCompat.requestAudioFocus(it, this.audioFocusRequest)
        }
    }

    private fun acquireAudioFocus() {
        // Counted so that releaseAudioFocus abandons focus only after as many releases as
        // acquisitions.
        this.audioFocusRequests++
        val service = this.view?.getSession()?.getSystemService("audio")
        (service as? AudioManager)?.let {
            AudioManagerCompat.requestAudioFocus(it, this.audioFocusRequest)
        }
    }

    // Focus changes are not acted upon; focus is only requested and abandoned.
    private val audioFocusRequest = AudioFocusRequestCompat.Builder(3)
        .setOnAudioFocusChangeListener { }
        .build()

    /**
     * Called after the position has changed, so the title logged is the destination exercise's.
     */
    private fun trackNavigation(direction: Direction) {
        val programId = this.workout.details.programId
        val trainingId = this.workout.details.workoutId
        val isForward = direction == Direction.FORWARD
        val currentTitle = this.workout.getCurrentTitle()
        val categoryName = this.workout.details.title
        this.logEvent(
            ExerciseChangeEventImpl(
                programId,
                trainingId,
                isForward,
                currentTitle,
                categoryName
            )
        )
    }

    /**
     * The first-exercise and last-exercise checks are independent, so a single-exercise workout
     * triggers hideProgress and reset together.
     */
    private fun updateControls() {
        if (this.workout.isFirstExercise()) {
            this.view?.hideProgress()
        } else {
            this.view?.refresh()
        }
        if (this.workout.isLastExercise()) {
            this.view?.reset()
        } else {
            this.view?.showDialog()
        }
    }

    private fun notifyProgressChanged() {
        this.workoutProgressChangedNotifyUseCase.invoke(
            WorkoutId(
                this.workout.id,
                this.workout.date
            )
        )
    }

    /**
     * Order matters: the start time is set first, the saved position must be found before any
     * exercise or teaser is prepared, and the teaser is shown only when that position is the very
     * first exercise.
     */
    private fun prepareWorkout() {
        this.markStartTime()
        this.restoreVisitedExercises()
        this.findCurrentPosition()
        this.updateSpotifyState()
        this.audioCapturedNotify.invoke(Unit)
        // When the workout resumes past the first exercise, the teaser is skipped and playback
        // goes straight to intro or exercise loading.
        if (this.workout.hasTeaser) {
            if (this.workout.isFirstExercise()) {
                this.startWithTeaser()
            } else {
                this.prepareExercise()
                this.playIntroAudio()
                this.trackWorkoutEnd()
            }
        } else {
            this.prepareExercise()
            this.playIntroAudio()
            this.trackWorkoutEnd()
        }
        this.updateLectorSetting()
    }

    /**
     * Rebuilds visitedExercises from the data source by checking every exercise with a non-null id
     * in every group for the skipped mark.
     */
    private fun restoreVisitedExercises() {
        val trainingId = this.workout.details.workoutId
        for (group in this.workout.details.exerciseGroups) {
            for (exercise in group.exercises) {
                exercise.id?.let {
                    if (this.workoutJobManager.isExerciseSkipped(
                            trainingId,
                            this.workout.date,
                            it
                        )
                    ) {
                        this.workout.visitedExercises.add(it)
                    }
                }
            }
        }
    }

    private fun startWithTeaser() {
        this.showTeaser()
        this.trackTeaserStart()
        this.workout.setStarted(true)
    }

    /**
     * Scans groups in order and stops at the first exercise neither completed nor skipped. E.g.
     * group 0 fully done and group 1's first exercise open gives group 1, exercise 0. If every
     * exercise is done, it ends on the last group with exerciseInGroup equal to that group's size.
     */
    private fun findCurrentPosition() {
        val trainingId = this.workout.details.workoutId
        val date = this.workout.details.date
        for ((groupIndex, group) in this.workout.details.exerciseGroups.withIndex()) {
            this.workout.setGroupIndex(groupIndex)
            this.workout.setExerciseInGroup(0)
            for (exercise in group.exercises) {
                val id = exercise.id
                if (!this.workoutJobManager.isExerciseCompleted(
                        trainingId,
                        date,
                        id
                    ) && !this.workoutJobManager.isExerciseSkipped(
                        trainingId,
                        date,
                        id
                    )
                ) {
                    return
                }
                this.workout.setExerciseInGroup(this.workout.getExerciseInGroup() + 1)
            }
        }
    }

    /**
     * The video source is built before the null check, so a missing exercise still sets an empty
     * playlist on the view.
     */
    private fun prepareExercise() {
        this.showRatingPrompt()
        this.saveCurrentGroupType()
        this.view?.startTimer()
        val exercise = this.workout.getCurrentExercise()
        val videoSource = this.buildVideoSource(exercise)
        this.view?.setMedia(videoSource)
        if (exercise != null) {
            for (audio in exercise.audios) {
                // Each audio with a readable file becomes its own clip at its start offset; the
                // flag is true only for the EXERCISE_START and EXERCISE_END type slugs.
                this.createAudioSource(audio)?.let {
                    val isExerciseOrBreak = audio.typeSlug == AudioType.EXERCISE_START.name ||
                        audio.typeSlug == AudioType.EXERCISE_END.name
                    this.view?.showMedia(it, audio.start, isExerciseOrBreak)
                }
            }
            this.view?.scrollTo(
                exercise.durationWithPreview,
                this.workout.getRemainingDuration()
            )
            this.view?.showDetails(exercise)
        }
        this.view?.showGroup(this.workout.exerciseGroups[this.workout.getGroupIndex()])
    }

    /**
     * The intro plays only at the very first position, with an audio file entity present and the
     * lector preference on. Otherwise, or when no source can be built or no view is attached, the
     * current exercise loads directly.
     */
    private fun playIntroAudio() {
        val audioEntity = this.workout.details.audioEntity

        if (
            this.workout.getGroupIndex() == 0 &&
            this.workout.getExerciseInGroup() == 0 &&
            audioEntity?.fileEntities != null &&
            this.preferences.getBoolean("pref-program-lector", true)
        ) {
            val source = this.createAudioSource(this.workout.details.audioEntity!!)
            if (source != null && this.view != null) {
                this.view?.setTitle(this.workout.details.title)
                this.view?.setLoading(false)
                // On the intro path loadCurrentExercise is not called here, so the first exercise
                // starts through a later call.
                this.view?.prepareMedia(source)
            } else {
                this.loadCurrentExercise()
            }
        } else {
            this.loadCurrentExercise()
        }
    }

    private fun showTeaser() {
        val teaserSource = this.buildTeaserSource()
        this.view?.setMedia(teaserSource)
        // The teaser's duration is read with !!, so this runs only when details.teaser is set.
        this.view?.scrollTo(this.workout.details.teaser!!.duration, this.workout.getRemainingDuration())
        this.view?.showHints()
        this.view?.hideSettings()
        this.view?.showRetry()
        this.showPreparingExercise()
    }

    private fun trackTeaserStart() {
        this.view?.hideHints()
        val programId = this.workout.details.programId
        val trainingId = this.workout.details.workoutId
        val language = languageManager.currentLanguage()
        logEvent(TrainingPreviewEvent(language, programId, trainingId))
    }

    /**
     * Wraps the teaser file in a looping source that plays it once; with no local path the
     * playlist is empty.
     */
    private fun buildTeaserSource(): MediaSource {
        val playlist = ConcatenatingMediaSource()
        val teaser = this.workout.details.teaser
        val fileEntity = teaser?.fileEntity
        val localPath = fileEntity?.localPath
        if (localPath != null) {
            val innerPlaylist = ConcatenatingMediaSource()
            innerPlaylist.addMediaSource(this.createFileMediaSource(File(localPath)))
            playlist.addMediaSource(
                LoopingMediaSource(
                    innerPlaylist,
                    1
                )
            )
        }
        return playlist
    }

    private fun buildVideoSource(exercise: ExerciseDetailsEntity?): MediaSource {
        val playlist = ConcatenatingMediaSource()
        // A null exercise yields an empty playlist; prepareExercise calls this before checking
        // currentExercise for null.
        if (exercise == null) {
            return playlist
        }
        // Each video entity gets its own inner playlist of files, looped as a unit; files that
        // fail to open are logged and left out.
        for (videoEntity in exercise.videos) {
            val innerPlaylist = ConcatenatingMediaSource()
            for (fileEntity in videoEntity.fileEntities) {
                try {
                    innerPlaylist.addMediaSource(
                        this.createFileMediaSource(File(fileEntity.localPath))
                    )
                } catch (e: FileDataSource.FileDataSourceException) {
                    Logger.e(e, "Problem with setting up a file media source")
                    e.printStackTrace()
                }
            }
            // A repeat value of -1 loops the video 1000 times.
            val repeatCount = if (videoEntity.repeat == -1) {
                1000
            } else {
                videoEntity.repeat
            }
            playlist.addMediaSource(LoopingMediaSource(innerPlaylist, repeatCount))
        }
        return playlist
    }

    /**
     * Returns null when there is no local path or the file cannot be opened, and callers skip such
     * audio.
     */
    private fun createAudioSource(audio: AudioEntity): MediaSource? {
        return try {
            audio.fileEntities?.localPath?.let {
                this.createFileMediaSource(File(it))
            }
        } catch (e: FileDataSource.FileDataSourceException) {
            Logger.d(e)
            null
        }
    }

    private fun createFileMediaSource(file: File): MediaSource {
        val dataSpec = DataSpec(Uri.fromFile(file))
        val fileDataSource = FileDataSource()
        // Opening here makes a missing or unreadable file throw FileDataSourceException at build
        // time, which callers catch. The factory returns this one opened instance, and the media
        // item uses the URI the open reported.
        fileDataSource.open(dataSpec)
        val factory = DataSource.Factory { fileDataSource }
        val mediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(fileDataSource.uri!!))
        return mediaSource
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable for the next
     * countdown.
     */
    private fun clearDisposables() {
        this.disposables2.clear()
    }

    private fun cancelTimer() {
        this.countdown.cancel()
    }

    /**
     * The counter never drops below zero: e.g. 2 goes to 1 and focus is kept, and 1 goes to 0 and
     * focus is abandoned; at 0, each further call abandons again.
     */
    private fun releaseAudioFocus() {
        if (this.audioFocusRequests > 0) {
            this.audioFocusRequests--
        }
        if (this.audioFocusRequests == 0) {
            val service = this.view?.getSession()?.getSystemService("audio")
            (service as? AudioManager)?.let {
                AudioManagerCompat.abandonAudioFocusRequest(it, this.audioFocusRequest)
            }
        }
    }

    private fun advanceToNextExercise() {
        // The focus counter is reset on every advance, so acquisitions from the previous exercise
        // need no matching releases.
        this.audioFocusRequests = 0
        this.updatePosition()
        // When the next position is invalid, the workout is over and the finish flow runs instead
        // of loading an exercise.
        if (!workout.isPositionInvalid()) {
            loadCurrentExercise()
        } else {
            startWorkoutFlow()
        }
    }

    /**
     * Logs the finish, writes the fit entry, then sends the done report and clears the view's
     * selection once it settles.
     */
    private fun startWorkoutFlow() {
        trackWorkoutStart()
        saveWorkoutSummary()
        saveWorkoutThen { view?.clearSelection() }
    }

    /**
     * Looks up the following exercise without moving the position, for the preview during a break;
     * this is skipped on the workout's last exercise.
     */
    private fun showNextExercise() {
        if (!workout.isLastExerciseOfWorkout()) {
            val (nextGroup, nextExercise) = computeNextPosition()
            workout.exerciseGroups[nextGroup].exercises[nextExercise]?.let {
                view?.showExercise(it)
            }
        }
    }

    private fun updatePosition() {
        val (group, exercise) = computeNextPosition()
        workout.setGroupIndex(group)
        workout.setExerciseInGroup(exercise)
    }

    /**
     * With groups of 3 and 4 exercises, (0, 2) is last in its group and gives (1, 0), while (1, 1)
     * gives (1, 2); past the last group this yields a group index equal to the group count.
     */
    private fun computeNextPosition(): Pair<Int, Int> {
        return if (workout.isAtLastExerciseInGroup()) {
            Pair(workout.getGroupIndex() + 1, 0)
        } else {
            Pair(workout.getGroupIndex(), workout.getExerciseInGroup() + 1)
        }
    }

    /**
     * Logs a phase event only when the phase changes. E.g. warm-up, warm-up, main logs warm-up
     * once and then main, and going back to a warm-up group logs it again. Groups with none of the
     * three flags log nothing and leave the phase unchanged.
     */
    private fun trackGroupPhase() {
        val details = workout.details
        val language = languageManager.currentLanguage()
        val group = workout.exerciseGroups[workout.getGroupIndex()]

        val event: TrainingEvent = when {
            group.isWarmUp -> {
                when (currentWorkoutPhase) {
                    WorkoutPhase.WARMUP -> return
                    else -> {
                        currentWorkoutPhase = WorkoutPhase.WARMUP
                        TrainingWarmUpEvent(language, details.programId, details.workoutId)
                    }
                }
            }

            group.isMainTraining -> {
                when (currentWorkoutPhase) {
                    WorkoutPhase.MAINTRAINING -> return
                    else -> {
                        currentWorkoutPhase = WorkoutPhase.MAINTRAINING
                        TrainingExerciseEvent(language, details.programId, details.workoutId)
                    }
                }
            }

            group.isStretching -> {
                when (currentWorkoutPhase) {
                    WorkoutPhase.STRETCHING -> return
                    else -> {
                        currentWorkoutPhase = WorkoutPhase.STRETCHING
                        TrainingStretchEvent(language, details.programId, details.workoutId)
                    }
                }
            }

            else -> return
        }
        logEvent(event, event.bundle)
    }

    private fun showRatingPrompt() {
        // Calls showEmpty once the exercise number reaches 5, and on every exercise prepared after
        // that.
        if (workout.getExerciseNumber() >= 5) {
            view?.showEmpty()
        }
    }

    companion object
}
