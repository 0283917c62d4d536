/*
 * Page state for the tips screen: each subclass fixes the text of the action button, and only the
 * last tip shows the decline button.
 */
package valtaria.tips.ui

import api.operations.ResourceIds

sealed class TipsUiState(val position: Int, val textRes: Int, val declineVisible: Boolean) {
    class FirstTipState(position: Int) : TipsUiState(position, ResourceIds.tips_first_action, false)

    class SecondTipState(position: Int) : TipsUiState(position, ResourceIds.tips_second_action, false)

    class LastTipState(position: Int) : TipsUiState(position, ResourceIds.tips_last_action, true)
}
