/*
 * Backs a training program settings screen. It loads the stored lector, Spotify and intensity
 * preferences into the view and saves them again when the user changes them. When the intensity
 * changes, it sends the new level to the user API, reloads the workout by date or ID, stores it
 * locally, and only then records the new intensity and calls ClearProgramsAction. setWorkoutDate
 * or setWorkoutId must run before a changed intensity is saved, or the reload fails. As a
 * MusicManager listener it hides the loader on each connection outcome.
 */
package app.training.program

import app.analytics.training.ConnectSpotifyEvent
import app.analytics.training.TrainingSettingsScreenView
import app.mvp.base.BasePresenter
import app.content.IntensityLevel
import app.data.UserApiClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.Logger
import music.MusicManager
import api.operations.ResourceIds
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import app.preferences2.PreferenceStore
import app.res.provider.ResourceProvider
import app.training2.GuideRepository
import app.training.usecase.ClearProgramsAction
import app.training.SingleWorkoutDetails
import app.training.TrainingDay
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Locale

class ProgramPresenter @Inject constructor(
    private val userService: UserApiClient,
    private val preferences: PreferenceStore,
    private val workoutJobManager: WorkoutDataSource,
    private val trainingsDataService: GuideRepository,
    notifyTrainingIntensityChangedUseCase: ClearProgramsAction
) : BasePresenter<ProgramView>(), MusicManager.MusicListener {

    /**
     * Invoked only after a changed intensity has been saved, both remotely and locally.
     */
    private val notifyIntensityUseCase: ClearProgramsAction = notifyTrainingIntensityChangedUseCase

    /**
     * If both are set, the date wins over this ID when the workout is reloaded.
     */
    private var workoutId: Int? = null
    private var workoutDate: String? = null

    fun setWorkoutId(workoutId: Int) {
        this.workoutId = workoutId
    }

    fun setWorkoutDate(workoutDate: String) {
        this.workoutDate = workoutDate
    }

    /**
     * A missing preference reads as an empty string, which gives false.
     */
    val isYogaProgram: Boolean get() {
        val selectedProgramType = preferences.getString("pref-selected-program-type", "")
        return selectedProgramType == "yoga"
    }

    // Loads the workout by its date when one is set, otherwise by its ID.
    private fun buildWorkoutObservable(): Single<WorkoutDetailsEntity> {
        // Copies the mutable properties into locals so that the null checks below smart-cast.
        val date = workoutDate
        val id = workoutId
        return when {
            date != null -> {
                Single.create<TrainingDay> { s ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // A date not in yyyy-MM-dd form makes parse throw, which Single.create reports
                    // as onError. setDisposable stops the repository observation when the Single
                    // is disposed. The trailing callback only dismisses progress and never ends
                    // the Single.
                    s.setDisposable(trainingsDataService.observeByDate(dateFormat.parse(date)!!, { s.onSuccess(it.day) }) { view?.dismissProgress() })
                }.map {
                    WorkoutDetailsEntity.Mapper.from(it)
                }
            }
            id != null -> {
                Single.create<SingleWorkoutDetails> { s ->
                    s.setDisposable(trainingsDataService.observePage(id, { workout -> s.onSuccess(workout) }) { view?.dismissProgress() })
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
            // A missing intensity preference selects level 0.
            selectIntensityLevel(preferences.getInt("pref-program-intensity", 0))
            setLectorEnabled(lector)
            setSwitchEnabled(spotifyEnabled)
        }
    }

    /**
     * Despite its name, this clears the stored exercise records and then navigates back on each
     * emission. An error only dismisses the progress indicator.
     */
    fun loadWorkoutProgram() {
        val d = workoutJobManager.clearExerciseRecordsAsync()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgress()
            }

        addDisposable(d.subscribeBy(onError = {
            Logger.d(it)
            view?.dismissProgress()
        }, onNext = {
            view?.dismissProgress()
            view?.navigateBack()
        }))
    }

    fun saveProgramSettings(lector: Boolean, intensity: Int, spotifyEnabled: Boolean) {
        preferences.putBoolean("pref-program-spotify-enable-v2", spotifyEnabled)
        preferences.putBoolean("pref-program-lector", lector)

        // Sends a network request only when the stored level, LOW by default, differs from the new
        // one. Lector and Spotify were saved above in either case.
        if (preferences.getInt("pref-program-intensity", IntensityLevel.LOW.order) != intensity) {
            val intensitySetting = IntensityLevel.orderOf(intensity).getName()
            val d = userService.setIntensity(intensitySetting!!)
                .subscribeOn(Schedulers.io())
                .flatMapSingle { buildWorkoutObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Loading by ID leaves workoutDate null, so the saved entity then has no date.
                    it.date = workoutDate
                    workoutJobManager.save(it)
                }
                .doOnSubscribe{
                    view?.showText(ResourceProvider.getString(ResourceIds.loadingText))
                    view?.showLoader()
                }

            addDisposable(d.subscribeBy(onError = {
                view?.showContent()
                handleError(it)
            }, onNext = {
                preferences.putInt("pref-program-intensity", intensity)
                notifyIntensityUseCase.invoke(Unit)
                view?.showContent()
                view?.onSettingsChanged(true)
            }))
        } else {
            // False tells the view that no workout was reloaded.
            view?.onSettingsChanged(false)
        }
    }

    override fun onConnected() {
        view?.hideLoader()
    }

    override fun onConnectionFailed() {
        view?.hideLoader()
        view?.resetIntensity()
    }

    override fun onDisconnected() {
        view?.hideLoader()
        MusicManager.reset()
    }

    fun onSpotifyEnabledChanged(isChecked: Boolean) {
        if (isChecked) {
            view?.showLoader()
            // Connects inside the view's coroutine scope. This presenter is passed as the
            // listener, so the callbacks above end the loader.
            view?.getTimer()?.launch {
                view?.getSession()?.let { MusicManager.connect(it, this@ProgramPresenter, true) }
            }
        }

        // Logged for both states. Unchecking does not disconnect here.
        logEvent(ConnectSpotifyEvent(isChecked))
    }

    /**
     * Pushes the preferences to the view before logging the screen view.
     */
    fun onViewReady() {
        applyPreferences()
        logEvent(TrainingSettingsScreenView.INSTANCE)
    }
}
