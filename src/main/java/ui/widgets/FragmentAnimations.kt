/*
 * Loads fragment animations from resources and, for enter animations, moves the fragment's view on
 * the Z axis while they run. Animations listed in reverseAnimations push the view down to
 * translationZ -10, and any other enter animation raises it to 10. The Z value saved at the start
 * is put back shortly after the animation ends.
 */
package ui.widgets

import android.content.res.Resources
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import logging.Logger
import api.operations.R_anim

object FragmentAnimations {
    @JvmStatic
    val reverseAnimations
        get() = reverseAnimationTypes

    private val reverseAnimationTypes = listOf(
        R_anim.enterBehind,
        R_anim.popEnterBehind
    )

    fun loadFragmentAnimation(enter: Boolean, animationRes: Int, fragment: Fragment): Animation? {
        // A resource id of 0 means no animation, so null is returned without a lookup.
        if (animationRes == 0) {
            return null
        }
        val animation = try {
            AnimationUtils.loadAnimation(fragment.context, animationRes)
        } catch (e: Resources.NotFoundException) {
            Logger.e(e, "Cant find animation resource")
            return null
        }
        if (enter) {
            animation.setAnimationListener(FragmentAnimationListener(fragment, animationRes))
        }
        return animation
    }

    private class FragmentAnimationListener(
        private val fragment: Fragment,
        private val animationRes: Int
    ) : Animation.AnimationListener {

        private var savedTranslation = 0f

        override fun onAnimationStart(animation: Animation) {
            fragment.view?.let { view ->
                if (!fragment.isDetached) {
                    savedTranslation = ViewCompat.getTranslationZ(view)
                    if (animationRes !in reverseAnimations) {
                        ViewCompat.setTranslationZ(view, 10f)
                    } else {
                        ViewCompat.setTranslationZ(view, -10f)
                    }
                }
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            // The saved value is restored 16 ms after the end; both the post and the restore are
            // skipped if the view is gone or the fragment is detached.
            fragment.view?.postDelayed(
                {
                    fragment.view?.let { view ->
                        if (!fragment.isDetached) {
                            ViewCompat.setTranslationZ(view, savedTranslation)
                        }
                    }
                },
                16L
            )
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}
