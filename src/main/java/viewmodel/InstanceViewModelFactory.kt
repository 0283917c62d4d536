/*
 * Builds a ViewModel from one supplied lambda, whatever class is requested.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InstanceViewModelFactory(
    private val constructor: () -> ViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a wrong type surfaces only where the caller uses the result.
        return constructor() as T
    }
}
