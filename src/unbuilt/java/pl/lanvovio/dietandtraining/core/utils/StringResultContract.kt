/*
 * Result contract that launches an empty Intent and turns an OK result into a Response holding
 * resultKey and the returned intent. Any other result code yields null.
 */
package pl.lanvovio.dietandtraining.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import results.Response

internal class StringResultContract :
    ActivityResultContract<ResultRequest, Response?>() {

    private var resultKey: String = ""

    /**
     * The request input is ignored, and the intent carries no target or extras.
     */
    override fun createIntent(context: Context, input: ResultRequest): Intent =
        Intent()

    /**
     * A null return is what ActivityResultObserver filters out before calling its callback.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Response? {
        return if (resultCode != Activity.RESULT_OK) return null
        else Response(resultKey, intent)
    }
}
