/*
 * Extension functions that drive the app's screens as a user would, then let the app settle
 * through StandInHost.idle(). tap and type act on views directly, while touch first checks that
 * the view can be reached and then sends real down and up events through the window. opened
 * follows the activities the app starts, and returnTo hands their results back. waitUntil polls a
 * condition while the app's background work runs.
 */
package pl.lanvovio.dietandtraining.testing

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** A user's hand on the app's screens under Robolectric: taps, typing, and the screens the app opens. */

fun Activity.tap(id: Int) {
    // performClick runs the click listener without checking size, position or overlap, unlike
    // touch below.
    findViewById<View>(id).performClick()
    StandInHost.idle()
}

/**
 * Sets the text without focus or key events, so text-change watchers fire but key listeners do
 * not.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * The activity the app started last (Robolectric records each start, with its request when one is made for a
 * result), created and resumed as Android would, with the request it was started for (and, started for a result,
 * its caller).
 */
fun Activity.opened(): Pair<IntentForResult, Activity> = openedController().let { (request, controller) -> request to controller.get() }

fun Activity.openedController(): Pair<IntentForResult, ActivityController<out Activity>> {
    // Takes the latest start Robolectric recorded; if there is none, the call fails with this
    // message.
    val request = shadowOf(this).nextStartedActivityForResult ?: error("no activity was started")
    // Discards the matching entry from the plain list of starts as well, so both lists stay in
    // step for the next call.
    shadowOf(this).nextStartedActivity
    // The intent must name its component explicitly; an implicit intent fails at the !! here.
    val type = Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java)
    val controller = Robolectric.buildActivity(type, request.intent)
    // A plain start is recorded with a negative request code, so only a start for a result gets
    // this activity set as the new one's caller.
    if (request.requestCode >= 0) shadowOf(controller.get()).setCallingActivity(componentName)
    return request to controller.setup().also { StandInHost.idle() }
}

/** Hands the result this finished activity set to the activity that started it, as Android does. */
fun Activity.returnTo(caller: Activity, request: IntentForResult) {
    // Delivers to the caller's onActivityResult the code and data this activity set with
    // setResult; request.intent tells which request is being answered.
    shadowOf(caller).receiveResult(request.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    StandInHost.idle()
}

/** Runs the app until [done] holds (at most about ten seconds): its network calls answer on other threads. */
fun waitUntil(done: () -> Boolean) {
    repeat(25) {
        // The condition is checked before each round, so one that already holds costs no idling.
        // After 25 rounds the function returns without failing, and the caller's next step shows
        // that the wait ran out.
        if (done()) return
        StandInHost.idle(20)
    }
}

/**
 * A finger's tap at the middle of the view, through the window as a phone delivers it. Fails where the view is
 * 0 px, not wholly on the screen, or covered: the press must reach the view (or the control that holds it).
 */
fun Activity.touch(id: Int) = touch(findViewById<View>(id))

fun Activity.touch(view: View) {
    val name = if (view.id == View.NO_ID) view.toString() else resources.getResourceEntryName(view.id)
    val decor = window.decorView
    // The position is relative to the window, and it is compared with the decor's size below.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$name is 0 px (${view.width}x${view.height})", view.isShown && view.width > 0 && view.height > 0)
    assertTrue("$name is off the screen at ${at.toList()} ${view.width}x${view.height}",
        at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= decor.width && at[1] + view.height <= decor.height)
    // The press lands at the view's centre: a view at [20, 100] sized 200x48 is pressed at (120,
    // 124).
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    // Holds the finger down past the tap timeout, because a view inside a scrolling container
    // shows its pressed state only after that delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
    // A view lying on top, or a parent that takes the event, leaves this view unpressed, and the
    // test fails here.
    assertTrue("the touch at the middle of $name does not reach it", view.isPressed)
    // Uses the same down time with the current event time, so the two events read as one gesture.
    // The click itself is posted and runs in the idle that follows.
    decor.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    StandInHost.idle()
}
