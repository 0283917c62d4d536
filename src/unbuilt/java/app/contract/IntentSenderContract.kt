/*
 * Wraps an IntentSenderRequest in a plain Intent for launching, and turns the returned result code
 * and data into an ActivityResult.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderContract : ResultContract<IntentSenderRequest, ActivityResult>() {

	override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
		// The request travels as a Parcelable extra under EXTRA_INTENT_SENDER_REQUEST. The action
		// and extra strings are the same ones used by the androidx StartIntentSenderForResult
		// contract.
		return Intent(ACTION_INTENT_SENDER_REQUEST)
		            .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)
	}

	override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
		return ActivityResult(resultCode, intent)
	}

	companion object {

		const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

		const val EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"

	}

}
