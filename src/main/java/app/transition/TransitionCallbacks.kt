package app.transition

import androidx.transition.Transition

/**
 * Extends the transition listener so one implementation can be registered directly as a listener.
 */
interface TransitionCallbacks : Transition.TransitionListener {

    // Empty defaults so implementers only override the callbacks they need.
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
