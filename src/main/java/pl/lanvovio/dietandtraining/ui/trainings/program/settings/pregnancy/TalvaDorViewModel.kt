/*
 * Builds the content list for a pregnancy alert from the AlertType and a feature flag, and exposes
 * it as LiveData together with one-shot dismiss events. setAlertType must run first, because every
 * builder and onActionClicked read the lateinit _alertType; reading it earlier throws. For a
 * Popup, the action dismisses at once. For other types, it asks the repository to record the
 * pregnancy restriction and dismisses only when that completes.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.settings.pregnancy

import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.content.AlertType
import app.content.ContentItem
import app.ext.postLoadingState
import app.mutation.TrainingRestriction
import presentation.base.BaseViewModel
import talvador.TalvaDorUiState
import resources.R
import app.training2.GuideRepository
import ui.mapValueIfPresent
import app.util.FeatureFlags

@HiltViewModel
class TalvaDorViewModel @Inject constructor(
    private val trainingsDataService: GuideRepository,
) : BaseViewModel() {

    private val mutableState = MutableLiveData<TalvaDorUiState>()
    private val dismissEvents = MutableLiveData<ConsumableValue<Unit>>()
    private lateinit var _alertType: AlertType

    private val state: LiveData<TalvaDorUiState> = mutableState

    /**
     * Returns null when the flag is off, and the list filters nulls out. Otherwise Confirm gets
     * info1 and every other type gets info2.
     */
    private fun buildSubmitItem(): ContentItem? {
        return if (FeatureFlags.isEnabled()) {
            if (_alertType == AlertType.Confirm) {
                ContentItem.Info(textResId = R.string.pregnancy_alert_info1)
            } else {
                ContentItem.Info(textResId = R.string.pregnancy_alert_info2)
            }
        } else {
            null
        }
    }

    private fun buildInfoItem(): ContentItem? {
        return if (FeatureFlags.isEnabled()) {
            ContentItem.Info(textResId = R.string.pregnancy_alert_info3)
        } else {
            null
        }
    }

    /**
     * Only a Popup gets an EmptyItem in the list.
     */
    private fun buildPopupItem(): ContentItem? {
        return if (_alertType == AlertType.Popup) {
            ContentItem.EmptyItem
        } else {
            null
        }
    }

    /**
     * Confirm gets a checkbox and every other type gets a button, so the list always ends with one
     * action item.
     */
    private fun buildActionItem(): ContentItem {
        return if (_alertType == AlertType.Confirm) {
            ContentItem.Checkbox(
                textResId = R.string.pregnancy_confirmation,
            )
        } else {
            ContentItem.Button(buttonTitleResId = R.string.pregnancy_button)
        }
    }

    /**
     * Flips each Checkbox item and sets isButtonEnabled to the new checked value, so the button is
     * enabled exactly when the box is checked. All other items are kept unchanged.
     */
    fun toggleTermsVisibility() {
        mutableState.mapValueIfPresent { currentState ->
            currentState.copy(
                data = currentState.data.map { item ->
                    if (item is ContentItem.Checkbox) {
                        item.copy(
                            isCheckboxChecked = !item.isCheckboxChecked,
                            isButtonEnabled = !item.isCheckboxChecked,
                        )
                    } else {
                        item
                    }
                },
            )
        }
    }

    fun onActionClicked() {
        if (_alertType == AlertType.Popup) {
            dismissEvents.postLoadingState()
        } else {
            // On error no dismiss is posted; only isLoading is cleared on the current state. The
            // subscription is handed to addDisposable.
            trainingsDataService.observeTrainingRestriction(
                trainingRestriction = TrainingRestriction.PREGNANCY,
                onComplete = { dismissEvents.postLoadingState() },
                onError = { mutableState.mapValueIfPresent { it.copy(isLoading = false) } },
            ).addDisposable()
        }
    }

    fun getDismissEventsLiveData(): LiveData<ConsumableValue<Unit>> = dismissEvents

    fun getState(): LiveData<TalvaDorUiState> = state

    /**
     * Example: Confirm with the flag on gives the 5 fixed items plus info3, info1 and the
     * checkbox, 8 in all. Popup with the flag off gives the 5 fixed items plus the EmptyItem and
     * the button, 7 in all.
     */
    fun setAlertType(type: AlertType) {
        _alertType = type
        val data = listOf(
            ContentItem.PromotionalHeader(textResId = R.string.pregnancy_title),
            ContentItem.Header(textResId = R.string.pregnancy_1),
            ContentItem.Points(arrayResId = R.array.icon_medicine),
            ContentItem.Header(textResId = R.string.pregnancy_2),
            ContentItem.Points(arrayResId = R.array.icon_doctor),
            buildInfoItem(),
            buildPopupItem(),
            buildSubmitItem(),
            buildActionItem(),
        ).filterNotNull()
        // setValue replaces the whole state and, as a LiveData rule, must be called on the main
        // thread.
        mutableState.setValue(
            TalvaDorUiState(
                data = data,
            ),
        )
    }
}
