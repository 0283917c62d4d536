/*
 * Stands in for Robolectric's ValueAnimator shadow in a test class that lists it, so
 * setRepeatCount reaches the real ValueAnimator code with the count unchanged. The @RealObject
 * field is the animator being shadowed, and the reflector interface marked @Direct calls its
 * original method.
 */
package pl.lanvovio.dietandtraining.testing

import android.animation.ValueAnimator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's ValueAnimator with a device's repeats: Robolectric's own shadow turns an INFINITE repeat count into one
 * repeat (a looping Lottie animation then ends after its second play); this one keeps the count as given. For a test
 * class's `@Config(shadows = ...)` that also runs frames on the app's clock (`ShadowChoreographer.setPaused(true)`):
 * else an endless animation runs the clock on by itself and the looper never idles.
 */
@Implements(ValueAnimator::class)
class EndlessRepeats : ShadowValueAnimator() {

    @RealObject private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(count: Int) = reflector(Animator::class.java, animator).setRepeatCount(count)

    @ForType(ValueAnimator::class)
    interface Animator {
        @Direct fun setRepeatCount(count: Int)
    }
}
