/*
 * Loading flag for the navigation screen. It starts true and changes only through copies.
 */
package pl.lanvovio.dietandtraining.ui.navigation

data class State(
    val isLoading: Boolean,
) {

    fun withLoading(isLoading: Boolean) = copy(
        isLoading = isLoading,
    )

    companion object {
        val loadingState = State(
            isLoading = true,
        )
    }
}
