package app.pelbevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.postLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

class PelbeVikPopupViewModel : BaseViewModel() {

    /**
     * Stays unset until showPopup is called; click handlers check it before tracking.
     */
    private lateinit var type: GetLogoutEventUseCase

    private val agreeEvents = MutableLiveData<Unit>()
    private val disagreeEvents = MutableLiveData<Unit>()

    val disagreeEvents_: LiveData<Unit> get() = disagreeEvents

    val agreeEvents_: LiveData<Unit> get() = agreeEvents

    fun onDisagreeClicked() {
        // The click is still posted before the type check, so the UI reacts even if showPopup was
        // never called.
        disagreeEvents.postLoadingState()
        if (!::type.isInitialized) return
        trackEvent(ReminderPopupDisagreeEvent(type))
    }

    fun onAgreeClicked() {
        agreeEvents.postLoadingState()
        if (!::type.isInitialized) return
        trackEvent(ReminderPopupAgreeEvent(type))
    }

    fun showPopup(type: GetLogoutEventUseCase) {
        this.type = type
        // The screen event is tracked 250 ms after the popup is requested, on the main dispatcher.
        // It is dropped if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            delay(250)
            trackEvent(ReminderPopupScheduleEvent(type))
        }
    }
}
