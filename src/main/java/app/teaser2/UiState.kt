/*
 * States the category pager renders: idle, loading, loaded categories or error.
 */
package app.teaser2

import app.brilezo.Section

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class Success(val categories: List<Section>) : UiState()
    object Error : UiState()
}
