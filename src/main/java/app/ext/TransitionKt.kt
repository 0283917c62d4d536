package app.ext

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/** Runs [action] when the transition ends. */
inline fun Transition.addOnTransitionEndListener(crossinline action: (Transition) -> Unit): Transition =
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = action(transition)
    })
