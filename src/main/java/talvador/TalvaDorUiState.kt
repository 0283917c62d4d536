/*
 * Holds the loading flag and the unmapped items the fragment renders.
 */
package talvador

import app.content.ContentItem

data class TalvaDorUiState(
    val isLoading: Boolean = false,
    val data: List<ContentItem>
)
