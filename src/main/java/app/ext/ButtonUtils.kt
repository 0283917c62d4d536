/*
 * Helpers for Android views: slide and fade animations, dimming a view while disabling it,
 * capturing a view as a bitmap, and setting a background color from a resource. The slide and fade
 * helpers use one-shot view Animations that do not persist, so the "out" variants call hide() from
 * an end listener and the "in" variants call show() before starting. Capture runs through
 * captureView: on Android O and later it copies the view's window area with PixelCopy and reports
 * asynchronously; earlier it reads the root view's drawing cache and calls back before returning.
 */
package app.ext

import logging.Logger
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import app.theme.resolveColor

fun View.slideOutDown(
    animationDuration: Long = 200,
    distancePx: Float = 200f,
) {
    // The set shares one interpolator and its duration applies to both children; with defaults the
    // view moves 200 px down while alpha goes from 1 to 0 over 200 ms.
    val animationSet = AnimationSet(true)
    animationSet.duration = animationDuration
    animationSet.addAnimation(
        TranslateAnimation(
            0f,
            0f,
            0f,
            0f + distancePx
        )
    ) // Move to bottom
    animationSet.addAnimation(AlphaAnimation(1f, 0f)) // Fade out
    // An Animation without fillAfter snaps back when done, so hiding on end keeps the view from
    // reappearing at full opacity in its old spot.
    animationSet.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            this@slideOutDown.hide()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animationSet)
}

/**
 * Mirror of slideOutDown with a negative Y delta; with defaults the view rises 200 px while fading
 * out, then is hidden.
 */
fun View.slideOutUp(
    animationDuration: Long = 200,
    distancePx: Float = 200f,
) {
    val animationSet = AnimationSet(true)
    animationSet.duration = animationDuration
    animationSet.addAnimation(
        TranslateAnimation(
            0f,
            0f,
            0f,
            0f - distancePx
        )
    ) // Move to top
    animationSet.addAnimation(AlphaAnimation(1f, 0f)) // Fade out
    animationSet.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            this@slideOutUp.hide()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animationSet)
}

fun View.slideInFromBelow(
    animationDuration: Long = 200,
    distancePx: Float = 200f,
) {
    // Shown first so the animation is visible; it starts distancePx below its layout position and
    // transparent, and ends in place and opaque.
    show()
    val animationSet = AnimationSet(true)
    animationSet.duration = animationDuration
    animationSet.addAnimation(
        TranslateAnimation(
            0f,
            0f,
            0f + distancePx,
            0f
        )
    ) // Move from bottom
    animationSet.addAnimation(AlphaAnimation(0f, 1f)) // Fade in
    startAnimation(animationSet)
}

fun View.slideInFromAbove(
    animationDuration: Long = 200,
    distancePx: Float = 200f,
) {
    // Shown first; it starts distancePx above its layout position and slides down into place while
    // fading in.
    show()
    val animationSet = AnimationSet(true)
    animationSet.duration = animationDuration
    animationSet.addAnimation(
        TranslateAnimation(
            0f,
            0f,
            0f - distancePx,
            0f
        )
    ) // Move from top
    animationSet.addAnimation(AlphaAnimation(0f, 1f)) // Fade in
    startAnimation(animationSet)
}

/** Shows the view and fades it in from transparent over [animationDuration] ms. */
fun View.fadeIn(animationDuration: Long = 200) {
    show()
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = animationDuration
    startAnimation(animation)
}

/** Fades the view out over [animationDuration] ms; it is hidden when the animation ends. */
fun View.fadeOut(animationDuration: Long = 200) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = animationDuration
    // As in the slide-out helpers, hiding waits for the end callback because the alpha change is
    // undone once the animation finishes.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            hide()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animation)
}

/**
 * ViewPropertyAnimator keeps the final alpha, so the view stays dimmed and visible; clicks are
 * blocked at once, before the fade completes.
 */
fun View.fadeOutAndDisable(fadeAlpha: Float) {
    animate().alpha(fadeAlpha)
    isClickable = false
    isEnabled = false
}

/**
 * Restores full opacity and re-enables input, undoing fadeOutAndDisable.
 */
fun View.fadeInAndEnable() {
    animate().alpha(1f)
    isClickable = true
    isEnabled = true
}

/**
 * Reads the drawing cache of the whole root view, not only the given view; the cache is switched
 * on only around the read.
 */
private fun createViewBitmap(view: View): Bitmap {
    val rootView = view.rootView
    rootView.isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(rootView.drawingCache)
    rootView.isDrawingCacheEnabled = false
    return bitmap
}

private fun copyActivityPixels(view: View, activity: Activity, callback: (Bitmap?) -> Unit) {
    copyViewPixels(view, activity.window, callback)
}

/**
 * The bitmap matches the view's size, and the source rect is the view's bounds in window
 * coordinates; a view at (10, 50) of size 100x40 gives Rect(10, 50, 110, 90).
 */
private fun copyViewPixels(view: View, window: Window, callback: (Bitmap?) -> Unit) {
    // From Android O on, use PixelCopy
    val bitmap =
        Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
    val location = IntArray(2)
    view.getLocationInWindow(location)
    try {
        // Make the request to copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // looper thread; the callback is delivered there.
            PixelCopy.request(
                window,
                Rect(
                    location[0],
                    location[1],
                    location[0] + view.width,
                    location[1] + view.height
                ),
                bitmap,
                { copyResult -> getPixelCopyBitmap(callback, bitmap, copyResult) },
                Handler()
            )
        }
    } catch (e: IllegalArgumentException) {
        // PixelCopy may throw IllegalArgumentException
        Logger.d(e)
        // A failed request still reaches the caller, as a null bitmap.
        callback(null)
    }
}

/**
 * Any PixelCopy result other than SUCCESS is reported as null, so callers check only for null.
 */
private fun getPixelCopyBitmap(callback: (Bitmap?) -> Unit, bitmap: Bitmap, copyResult: Int) {
    if (copyResult == PixelCopy.SUCCESS) {
        callback.invoke(bitmap)
    } else {
        callback.invoke(null)
    }
}

/**
 * The two branches differ: on O and later the callback is asynchronous and covers this view's
 * area, while earlier it runs synchronously with a bitmap of the whole root view.
 */
fun View.captureView(activity: Activity, callback: (Bitmap?) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        copyActivityPixels(this, activity, callback)
    } else {
        callback.invoke(createViewBitmap(this))
    }
}

/**
 * color is a color resource id, resolved against this view's context before being applied.
 */
fun View.setBackgroundColorRes(color: Int) {
    setBackgroundColor(context.resolveColor(color))
}
