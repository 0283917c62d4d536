package app.ext

import androidx.transition.F_2
import androidx.transition.i0_2

/**
 * Registers a listener whose only live callback is d, which receives the finished transition; the
 * other four callbacks stay empty.
 */
fun i0_2.addOnTransitionEndListener(onTransitionEnd: (F_2) -> Unit) {
    b(object : F_2.g_2 {
        // Only the end callback (d) is forwarded; the others do nothing.
        override fun b(transition: F_2) {}
        override fun e(transition: F_2) {}
        override fun g(transition: F_2) {}
        override fun a(transition: F_2) {}
        override fun d(transition: F_2) {
            onTransitionEnd(transition)
        }
    })
}
