/*
 * Drives a training-program setup screen. It gathers a start date, weekday selection, intensity
 * and lector and music flags from the view, checks them against the program's day limits, and
 * sends them to the user API. setProgram must run before init, onResume or any validation, because
 * several members read program with !!. init restores saved preferences and defaults the date to
 * today. onProceedClicked or onSaveClicked lead to submitProgram, which builds the configuration
 * and calls selectProgram; on success that saves preferences, refreshes reminders and shows the
 * result section.
 */
package app.fragment

import account.AccountManager
import android.text.TextUtils
import api.operations.DateFormatConfig
import api.operations.datePattern
import app.account.FetchUserUseCase
import app.analytics.training.ConnectSpotifyEvent
import app.analytics.training.TrainingSettingsSavedEvent
import app.content.IntensityLevel
import app.data.UserApiClient
import language.LanguageManager
import app.mvp.base.BasePresenter
import music.MusicManager
import app.preferences2.PreferenceStore
import app.training.attributes.ProgramRestriction as ProgramType
import app.tiles.TrainingProgramMetadata
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.domain.notification.interactor.HideJoinProgramNotification
import retrofit2.adapter.rxjava2.HttpException
import workout.reminders.WorkoutRemindersUseCase
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.training.usecase.RefreshProgramsAction

class ProgramSetupPresenter @Inject internal constructor(
        private val userService: UserApiClient,
        private val preferences: PreferenceStore,
        private val workoutJobManager: WorkoutDataSource,
        private val accountManager: AccountManager,
        private val languageManager: LanguageManager,
        private val refreshWorkoutRemindersSettings : WorkoutRemindersUseCase,
        private val updateHiddenPullNotificationsIdsOnNewProgramStarted : HideJoinProgramNotification,
        private val notifyProgramChangedUseCase : RefreshProgramsAction,
        private val fetchUser : FetchUserUseCase
) : BasePresenter<FragmentView>(), MusicManager.MusicListener {

    /**
     * Stays null until onDateSet runs; init fills it with today, and buildProgramConfiguration
     * reads it with !!.
     */
    private var startDate: Date? = null
    /**
     * Set through setProgram; most validation and submission paths dereference it with !!.
     */
    private var program: TrainingProgramMetadata? = null

    fun onStop() {
        (view as FragmentView?)?.hideLoader2()
    }

    fun onHideProgress() {
        (view as FragmentView?)?.clearItems()
    }

    fun onDaysChanged() {
        updateSaveState()
    }

    fun onSettingsChanged() {
        updateSaveState()
    }

    /**
     * month is zero-based as Calendar expects; the time-of-day fields keep the current time
     * because only year, month and day are overwritten.
     */
    fun onDateSet(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        startDate = calendar.time

        // The label uses the configured display pattern, while submission always formats the date
        // as yyyy-MM-dd.
        val spec = DateFormatConfig.INSTANCE.datePattern()
        val dateFormat = SimpleDateFormat(spec, Locale.getDefault())
        (view as FragmentView?)?.showLabel(dateFormat.format(startDate!!))
    }

    fun onSaveClicked() {
        submitProgram()
    }

    fun onResume() {
        updateAccessView()
        updateSaveState()
    }

    fun setProgram(programMetadata: TrainingProgramMetadata?) {
        this.program = programMetadata
    }

    /**
     * A connection attempt is launched only when enabling, but the analytics event is logged for
     * both states.
     */
    fun onMusicToggled(isEnabled: Boolean) {
        if (isEnabled) {
            (view as FragmentView?)?.onReset()

            (view as FragmentView?)?.timer?.launch {
                (view as FragmentView?)?.session?.let { context ->
                    MusicManager.connect(context, this@ProgramSetupPresenter)
                }
            }
        }

        logEvent(ConnectSpotifyEvent(isEnabled))
    }

    override fun onDisconnected() {
        (view as FragmentView?)?.onShow()
        MusicManager.disconnect()
    }

    override fun onConnectionFailed() {
        (view as FragmentView?)?.onShow()
        (view as FragmentView?)?.onHide()
    }

    /**
     * && short-circuits in isFormValid, so the days check and its empty-state call run only when a
     * date is present.
     */
    fun onProceedClicked() {
        if (!isFormValid()) {
            return
        }

        // Only programs whose restriction is NONE are submitted directly; any other restriction
        // calls refreshView instead.
        if (program?.restriction == ProgramType.NONE) {
            submitProgram()
        } else {
            (view as FragmentView?)?.refreshView()
        }
    }

    override fun onConnected() {
        (view as FragmentView?)?.onShow()
    }

    fun init() {
        // Reading isYogaProgram also writes the program type name to preferences.
        if (!isYogaProgram) {
            (view as FragmentView?)?.resetView()
        } else {
            (view as FragmentView?)?.scrollToTop()
        }

        restoreViewState()

        // Defaults only when no date was chosen, so a date picked earlier survives repeated init
        // calls.
        if (startDate == null) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()

            onDateSet(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
        }

        updateSaveState()
    }

    private fun updateAccessView() {
        // A null user gives null here, which is not 0, so it also takes the showDetails branch.
        if (accountManager.user?.hasWorkoutAccess != 0) {
            (view!! as FragmentView).showDetails()
        } else {
            (view!! as FragmentView).showLoader2()
        }
    }

    private fun applyProgramDetails() {
        (view as FragmentView?)?.also { fragmentView ->
            program?.latestProgramConfiguration?.intensity.takeIf { it != null }?.let {
                fragmentView.setIndex(IntensityLevel.orderOf(it).order)
            }
            program?.latestProgramConfiguration?.workoutDaysOfWeek.takeIf { it != null }?.let {
                fragmentView.setItems(it)
            }
        }
    }

    private fun updateSaveState() {
        if (isDatePresent(startDate) && areDaysValid()) {
            (view as FragmentView?)?.hideContent()
        } else {
            (view as FragmentView?)?.hideRetry()
        }
    }

    private fun buildProgramConfiguration() : ProgramConfiguration {
        val selectedDays = (view as FragmentView?)?.items ?: ArrayList<Int>()
        // Yoga programs send -1, which has no intensity name; other programs fall back to 0 when
        // no view is attached.
        val intensityLevel = if (!isYogaProgram) (view as FragmentView?)?.count ?: 0 else -1
        val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate!!.time)
        val lectorEnabled = (view as FragmentView?)?.isLoaded == true
        val spotifyEnabled = (view as FragmentView?)?.isActive() == true

        return ProgramConfiguration(selectedDate, selectedDays, intensityLevel, lectorEnabled, spotifyEnabled)
    }

    /**
     * Turns per-day 0/1 flags into an int. Sunday-first lists are rotated so Monday comes first,
     * then reversed so Monday is bit 0. Example Monday-first [1,0,1,0,0,0,0]: reversed to
     * "0000101", giving 5. Example Sunday-first [1,1,0,0,0,0,0]: rotated to [1,0,0,0,0,0,1], then
     * "1000001", giving 65.
     */
    private fun validateBitmask(list: List<Int?>): Int {
        val listMutable = list.toMutableList()

        if (languageManager.currentLanguage().firstDayOfWeek == DayOfWeek.SUNDAY) {
            listMutable.add(listMutable[0])
            listMutable.removeAt(0)
        }

        // Reversed so that the first day becomes the least significant bit
        listMutable.reverse()

        val reversedDaysBinary = TextUtils.join("", listMutable)

        return reversedDaysBinary.toInt(2)
    }

    private fun selectProgram(date : String, bitmask: Int, intensityLevel: Int, lectorOn : Int, spotifyEnabled : Boolean) {
        // Returns without a request if no program is set.
        val program = this.program ?: return

        addDisposable(userService.setVideoWorkoutProgram(program.id, date, bitmask, IntensityLevel.orderOf(intensityLevel).getName()!!)
                .map {
                    // A non-successful response is thrown as HttpException so it reaches onError
                    // and onLoadError.
                    if (!it.isSuccessful) throw HttpException(it)
                }
                .flatMap {
                    // After a successful change the user is fetched again with true; that emission
                    // drives onNext.
                    fetchUser.fetch(true)
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { workoutJobManager.clearExerciseRecordsAsync().subscribe() }
                .subscribeBy(onError = { onLoadError(it) }, onNext = {
                    preferences.run {
                        // These values are written only after success; restoreViewState reads the
                        // lector, spotify and intensity keys back later. The end-of-program flag
                        // is reset for the new program.
                        putBoolean("pref-program-lector", lectorOn == 1)
                        putInt("pref-program-intensity", intensityLevel)
                        putInt("pref-program-selected-id", program.id)
                        putString("pref-program-selected-title", program.name)
                        putBoolean("pref-program-spotify-enable-v2", spotifyEnabled)
                        putBoolean("pref-end-of-program-shown", false)
                    }

                    program.let {
                        analyticManager.setUserProperty("User_Program", it.name)
                    }

                    addDisposable(refreshWorkoutRemindersSettings(Unit))

                    maybeShowRemindersPopup()

                    notifyProgramChangedUseCase.invoke(Unit)

                    (view as FragmentView?)?.showSection(program, date)
                }))
    }

    private val isYogaProgram: Boolean
        get() = program!!.type.name.also { preferences.putString("pref-selected-program-type", it) } == "yoga"

    private fun restoreViewState() {
        // Lector defaults to on and spotify to off when nothing has been saved yet.
        val lector = preferences.getBoolean("pref-program-lector", true)
        val spotify = preferences.getBoolean("pref-program-spotify-enable-v2", false)

        (view as FragmentView?)?.also {
            if (!isYogaProgram) {
                it.setIndex(preferences.getInt("pref-program-intensity", 0))
            }

            it.setEnabledState(lector)
            it.setVisibleState(spotify)
        }

        applyProgramDetails()
        updateAccessView()
    }

    data class ProgramConfiguration(
            val date: String,
            val selectedDays : List<Int?>,
            val intensityLevel: Int,
            val lector : Boolean,
            val music : Boolean
    ) {
        /**
         * Labels follow a fixed Monday-first order by index, e.g. selectedDays [1,0,1,0,0,0,0]
         * gives "mon/wed"; with no selected days the result is "".
         */
        val daysLabel: String
            get() {
                selectedDays.forEachIndexed { i, v ->
                    if (v == 1) weekdayPairs[i] = weekdayPairs[i].first to 1
                }

                return weekdayPairs.filter { it.second == 1 }.fold("") { acc, e -> "$acc${e.first}/" }
                        .removeSuffix("/")
            }

        val intensityName: String
            get() = when (intensityLevel) {
                0 -> "short"
                1 -> "medium"
                2 -> "long"
                else -> ""
            }

        /**
         * Created lazily once per instance and marked in place by daysLabel.
         */
        private val weekdayPairs by lazy {
            arrayListOf("mon" to 0, "tue" to 0, "wed" to 0, "thu" to 0, "fri" to 0, "sat" to 0, "sun" to 0)
        }

        val lectorFlag: Int
            get() = if (lector) 1 else 0
    }

    private fun onLoadError(e: Throwable) {
        (view as FragmentView?)?.hideDetails()

        // When field errors exist, only a startDate error reaches the view; other field errors
        // show nothing beyond hideDetails.
        val map = errorCodeHelper.getFieldErrors(e)

        if (map != null && map.isNotEmpty()) {

            if (map.containsKey("startDate")) {
                (view as FragmentView?)?.showTitle(map["startDate"]!! as String)
            }

        } else {
            handleError(e)
        }
    }

    private fun resetHiddenPullNotifications() {
        // Passes the current program id.
        updateHiddenPullNotificationsIdsOnNewProgramStarted.invoke(HideJoinProgramNotification.Params(program!!.id))
    }

    /**
     * The view is updated and notifications reset before the request starts; the event is logged
     * whether or not the request later succeeds.
     */
    private fun submitProgram() {
        (view as FragmentView?)?.showRetry()

        resetHiddenPullNotifications()

        buildProgramConfiguration().apply {
            logEvent(TrainingSettingsSavedEvent(daysLabel, intensityName, lector, music))

            // Programs needing all seven days send 127, the seven low bits set, instead of reading
            // the view's selection.
            selectProgram(date, if (program!!.minDaysPerWeek == 7) 127 else validateBitmask(selectedDays), intensityLevel, lectorFlag, music)
        }
    }

    /**
     * Each getter also updates the view when its check fails.
     */
    private fun isFormValid(): Boolean = isDateValid && areDaysValidWithView

    private fun isDatePresent(date : Date?) = date != null

    private val isDateValid: Boolean
        get() = isDatePresent(startDate).also { if (!it) (view as FragmentView?)?.hideEmptyState() }

    private val areDaysValidWithView: Boolean
        get() = areDaysValid().also { if (!it) (view as FragmentView?)?.showEmptyState() }

    private fun areDaysValid(): Boolean {
        // Counts selected days by dropping the zeros from the mask's binary form, e.g. mask 5
        // gives "101", then "11", so 2 days.
        val daysBits = Integer.toBinaryString(validateBitmask((view as FragmentView?)?.items ?: ArrayList<Int>())).replace("0", "")

        // The min and max bounds apply only when minDaysPerWeek is below 7; otherwise any
        // selection passes.
        return if (program!!.minDaysPerWeek < 7) daysBits.length >= program!!.minDaysPerWeek && daysBits.length <= program!!.maxDaysPerWeek else true
    }

    private fun maybeShowRemindersPopup() {
        // Does nothing when DateFormatConfig reports disabled, or when reminders are already
        // enabled.
        if (!DateFormatConfig.INSTANCE.isEnabled()) return

        if (preferences.getBoolean("pref_reminders_enabled", false)) {
            return
        }

        if (preferences.getBoolean("pref_reminders_program_popup_shown_flag", false)) {
            return
        }

        // The shown flag is set before the new-user check, so the popup is offered at most once,
        // even for users who never see it.
        preferences.putBoolean("pref_reminders_program_popup_shown_flag", true)

        if (preferences.getBoolean("pref_reminders_new_user_flag", false)) {
            (view as FragmentView?)?.showContent3()
        }
    }
}
