package app.architecture.fragment

import androidx.fragment.app.Fragment
import pl.lanvovio.dietandtraining.architecture.autoclear.AutoClearedValue

/** A value held while the fragment's view exists; see [AutoClearedValue]. */
fun <T : Any> Fragment.autoClearedValue(
    onDestroyView: ((T) -> Unit)? = null,
    initializer: (() -> T)? = null,
): AutoClearedValue<T> = AutoClearedValue(this, initializer, onDestroyView)
