/*
 * Adapts a ready-made Intent to the Activity Result API: the caller's Intent is launched as given,
 * and the returned code and data come back as an ActivityResult.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class PassThroughContract : ActivityResultContract<Intent, ActivityResult>() {

	override fun createIntent(context: Context, input: Intent): Intent {
		// The same Intent object is returned, so anything the caller set on it is launched as is.
		return input
	}

	override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
		return ActivityResult(resultCode, intent);
	}

	companion object {
	}

}
