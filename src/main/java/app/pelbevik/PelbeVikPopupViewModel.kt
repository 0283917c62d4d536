/*
 * Backs the reminder popup. showPopup records the category and logs a screen event after a short
 * wait. The agree and disagree handlers post a one-shot event to their LiveData and log the user
 * action for that category.
 */
package app.pelbevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.ConsumableValue
import app.ext.postLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

@HiltViewModel
class PelbeVikPopupViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Set only by showPopup. The click handlers check it before logging.
     */
    private lateinit var type: ReminderCategory

    private val agreeEventsData = MutableLiveData<ConsumableValue<Unit>>()
    private val disagreeEventsData = MutableLiveData<ConsumableValue<Unit>>()

    val disagreeEvents: LiveData<ConsumableValue<Unit>> get() = disagreeEventsData

    val agreeEvents: LiveData<ConsumableValue<Unit>> get() = agreeEventsData

    fun onDisagreeClicked() {
        disagreeEventsData.postLoadingState()
        // The event is posted before this check, so observers still get a click when showPopup was
        // never called. Only the log is skipped.
        if (!::type.isInitialized) return
        log(ReminderPopupDisagreeEvent(type))
    }

    fun onAgreeClicked() {
        agreeEventsData.postLoadingState()
        if (!::type.isInitialized) return
        log(ReminderPopupAgreeEvent(type))
    }

    fun showPopup(type: ReminderCategory) {
        this.type = type
        viewModelScope.launch(Dispatchers.Main) {
            // Waits 250 ms on the main dispatcher. The launch is tied to viewModelScope, so the
            // log is dropped if the ViewModel is cleared first.
            delay(250)
            log(ReminderPopupScheduleEvent(type))
        }
    }
}
