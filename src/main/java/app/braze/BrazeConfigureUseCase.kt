/*
 * Builds a Braze configuration with an API key, registers it, and then disables the SDK at once,
 * so Braze stays off until something enables it.
 */
package app.braze

import android.content.Context
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import javax.inject.Inject

internal class BrazeConfigureUseCase @Inject constructor(
    private val context: Context,
) {

    fun configure() {
        val config = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .build()

        Braze.configure(context, config)
        Braze.disableSdk(context)
    }

}
