package ui

import androidx.lifecycle.A_2

/**
 * Does nothing while the value is absent; otherwise stores the transformed value.
 */
internal fun <T> A_2<T>.mapValueIfPresent(block: (T) -> T) {
    f()?.also {
        p(block(it))
    }
}
