/*
 * Drives activities from a test the way a user would: each action that can start work ends with
 * StandInHost.idle, so looper tasks and background answers settle before the next step. Opening a
 * screen is two halves: the start the caller recorded is taken and its activity built and resumed
 * with the same intent, and when that screen finishes, its result is handed back to the caller by
 * hand.
 */
package pl.lanvovio.dietandtraining.testing

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** A user's hand on the app's screens under Robolectric: taps, typing, and the screens the app opens. */

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    StandInHost.idle()
}

/**
 * Does not idle: text watchers run during setText, but anything they post waits for the next tap
 * or idle.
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
    // Robolectric keeps each start in two queues; this takes it from the result queue and the next
    // line drops it from the plain one, so a later call sees the next start.
    val request = shadowOf(this).nextStartedActivityForResult ?: error("no activity was started")
    shadowOf(this).nextStartedActivity
    val type = Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java)
    val controller = Robolectric.buildActivity(type, request.intent)
    // A requestCode below zero marks a plain start; only a start for a result gets a calling
    // activity, as on a device.
    if (request.requestCode >= 0) shadowOf(controller.get()).setCallingActivity(componentName)
    return request to controller.setup().also { StandInHost.idle() }
}

/** Hands the result this finished activity set to the activity that started it, as Android does. */
fun Activity.returnTo(caller: Activity, request: IntentForResult) {
    shadowOf(caller).receiveResult(request.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    StandInHost.idle()
}

/** Runs the app until [done] holds (at most about ten seconds): its network calls answer on other threads. */
fun waitUntil(done: () -> Boolean) {
    repeat(25) {
        if (done()) return
        // Each check is followed by idle(20), about 400 ms real; 25 rounds come to about ten
        // seconds real. It returns quietly when done never holds, so the caller's assertions
        // report the failure.
        StandInHost.idle(20)
    }
}
