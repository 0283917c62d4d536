/*
 * Provides two main-thread helpers: one runs a block on that thread, the other shows a long toast.
 */
package ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Runs the block on the main thread: at once when called there, otherwise posted to the main looper.
 */
fun runOnUiThread(block: () -> Unit) {
    // Called on the main thread, the block runs before this function returns. Called elsewhere, it
    // runs later, and each call creates a new Handler.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/**
 * Shows the text in a long toast; call it on the main thread.
 */
fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
