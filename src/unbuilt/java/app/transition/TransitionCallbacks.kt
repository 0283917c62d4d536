package app.transition

import androidx.transition.Transition

/**
 * Extends the transition listener so one implementation can be registered directly as a listener.
 */
interface TransitionCallbacks : Transition.TransitionListener {

    // Empty defaults so implementers only override the callbacks they need.
    override fun a(transition: Transition) {
    }

    override fun b(transition: Transition) {
    }

    override fun c(transition: Transition) {
    }

    override fun d(transition: Transition) {
    }
}
