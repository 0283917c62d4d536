package app.ext

import android.app.Activity
import android.content.Intent

/**
 * Finish with result OK.
 */
fun Activity.finishWithResult() {
    // The result must be set before finish, so the caller receives RESULT_OK.
    setResult(Activity.RESULT_OK)
    finish()
}

/**
 * Finish with result OK and intent.
 */
fun Activity.finishWithResultIntent(intent: Intent) {
    // The intent travels back to the caller as the result data along with RESULT_OK.
    setResult(Activity.RESULT_OK, intent)
    finish()
}
