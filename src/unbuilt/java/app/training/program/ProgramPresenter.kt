package app.training.program

import app.analytics.training.ConnectSpotifyEvent
import app.analytics.training.TrainingSettingsScreenView
import app.mvp.base.BasePresenter
import app.content.IntensityLevel
import app.data.UserApiClient
import app.events.Flow
import extensions.subscribeBy
import kotlinx.coroutines.launch
import logging.Logger
import mainthread.MainScheduler
import music.MusicManager
import api.operations.ResourceIds
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import app.preferences2.PreferenceStore
import app.res.provider.ResourceProvider
import schedulers.IoScheduler
import app.training2.GuideRepository
import app.training.usecase.ClearProgramsAction
import workouts.WorkoutPageRealmEntity
import workouts.WorkoutRealmEntity
import java.text.SimpleDateFormat
import java.util.Locale

class ProgramPresenter(
    private val userService: UserApiClient,
    private val preferences: PreferenceStore,
    private val workoutJobManager: WorkoutDataSource,
    private val trainingsDataService: GuideRepository,
    notifyTrainingIntensityChangedUseCase: ClearProgramsAction
) : BasePresenter<ProgramView>(), MusicManager.MusicListener {

    private val notifyIntensityUseCase: ClearProgramsAction = notifyTrainingIntensityChangedUseCase

    private var workoutId: Int? = null
    private var workoutDate: String? = null

    fun setWorkoutId(workoutId: Int) {
        this.workoutId = workoutId
    }

    fun setWorkoutDate(workoutDate: String) {
        this.workoutDate = workoutDate
    }

    fun isYogaProgram(): Boolean {
        val selectedProgramType = preferences.getString("pref-selected-program-type", "")
        return selectedProgramType == "yoga"
    }

    // Loads the workout by its date when one is set, otherwise by its ID.
    private fun buildWorkoutObservable(): Flow<WorkoutDetailsEntity> {
        val date = workoutDate
        val id = workoutId
        // The date takes priority when both a date and an ID are set. With neither set, the
        // exception is thrown while the flow is being built, not through the flow's error path.
        return when {
            date != null -> {
                Flow.create<WorkoutRealmEntity> { s ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // The progress indicator is hidden in the callback passed as the last
                    // argument.
                    trainingsDataService.observeByDate(dateFormat.parse(date), { s.onSuccess(it.day) }) { view?.hideProgress() }
                }.map {
                    WorkoutDetailsEntity.Mapper.from(it)
                }
            }
            id != null -> {
                Flow.create<WorkoutPageRealmEntity> { s ->
                    trainingsDataService.observePage(id, { workout -> s.onSuccess(workout) }) { view?.hideProgress() }
                }.map {
                    WorkoutDetailsEntity.Mapper.from(it)
                }
            }
            else -> throw Exception("Workout Date or ID must not be null")
        }
    }

    private fun applyPreferences() {
        val lector = preferences.getBoolean("pref-program-lector", true)
        val spotifyEnabled = preferences.getBoolean("pref-program-spotify-enable-v2", false)
        view?.apply {
            setIntensity(preferences.getInt("pref-program-intensity", 0))
            setLector(lector)
            setSpotifyEnabled(spotifyEnabled)
        }
    }

    fun loadWorkoutProgram() {
        val d = workoutJobManager.clearExerciseRecordsAsync()
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe {
                view?.showProgress()
            }

        addDisposable(d.subscribeBy(onError = {
            Logger.d(it)
            view?.hideProgress()
        }, onSuccess = {
            view?.hideProgress()
            view?.showSuccess()
        }))
    }

    fun saveProgramSettings(lector: Boolean, intensity: Int, spotifyEnabled: Boolean) {
        preferences.putBoolean("pref-program-spotify-enable-v2", spotifyEnabled)
        preferences.putBoolean("pref-program-lector", lector)

        // Intensity is stored as an order number. Without a saved value, LOW's order is used for
        // the comparison, while applyPreferences shows 0 as the default.
        if (preferences.getInt("pref-program-intensity", IntensityLevel.LOW.order) != intensity) {
            val intensitySetting = IntensityLevel.orderOf(intensity).getName()
            // The new intensity is sent to the server first, and only then is the workout loaded
            // again. The reload after the change picks up content for the new level.
            val d = userService.setIntensity(intensitySetting!!)
                .subscribeOn(IoScheduler.scheduler())
                .flatMap { buildWorkoutObservable() }
                .observeOn(MainScheduler.scheduler())
                .map {
                    // The loaded workout is given the date this presenter holds, or null when it
                    // was loaded by ID, before it is saved locally.
                    it.date = workoutDate
                    workoutJobManager.saveWorkout(it)
                }
                .doOnSubscribe{
                    view?.showText(ResourceProvider.getString(ResourceIds.loadingText))
                    view?.showLoader()
                }

            addDisposable(d.subscribeBy(onError = {
                view?.showContent()
                handleError(it)
            }, onSuccess = {
                preferences.putInt("pref-program-intensity", intensity)
                notifyIntensityUseCase.invoke(Unit)
                view?.showContent()
                view?.setSaveEnabled(true)
            }))
        } else {
            // The save stays disabled when the intensity is unchanged. The lector and Spotify
            // flags above are written to preferences in both branches.
            view?.setSaveEnabled(false)
        }
    }

    override fun onHideLoading() {
        view?.hideLoader()
    }

    override fun onLoadError() {
        view?.hideLoader()
        view?.showLoadError()
    }

    override fun onStopListening() {
        view?.hideLoader()
        // Music is stopped as well as the loader being hidden when listening stops.
        MusicManager.stop()
    }

    fun onSpotifyEnabledChanged(isChecked: Boolean) {
        if (isChecked) {
            view?.showSpotifyLoading()
            // The connection runs in the timer's coroutine scope. When no timer or session context
            // is available, no connection is attempted, but the Spotify loading state is already
            // shown.
            view?.getTimer()?.launch {
                view?.getSession()?.context?.let { MusicManager.connect(it, this@ProgramPresenter) }
            }
        }

        // The event is logged for both checking and unchecking.
        logEvent(ConnectSpotifyEvent(isChecked))
    }

    fun onViewReady() {
        applyPreferences()
        logEvent(TrainingSettingsScreenView)
    }
}
