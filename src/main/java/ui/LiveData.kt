package ui

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the value with block's result only when the current value is non-null.
 */
internal fun <T> MutableLiveData<T>.mapValueIfPresent(block: (T) -> T) {
    value?.also {
        value = block(it)
    }
}
