package app.ext

import androidx.transition.Transition

/**
 * Registers a listener whose only live callback is onTransitionEnd, which receives the finished
 * transition; the other four callbacks stay empty.
 */
fun Transition.addOnTransitionEndListener(onTransitionEnd: (Transition) -> Unit) {
    addListener(object : Transition.TransitionListener {
        // Only the end callback is forwarded; the others do nothing.
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {
            onTransitionEnd(transition)
        }
    })
}
