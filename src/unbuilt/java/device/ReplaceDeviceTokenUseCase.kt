package device

import app.evnotix.Action
import app.events.b_2

class ReplaceDeviceTokenUseCase(
    private val unregisterCurrentDeviceToken: UnregisterCurrentDeviceTokenUseCase,
    private val registerDeviceToken: RegisterDeviceUseCase
) : Action<String, b_2>() {

    // Removes the stored token first, then registers the new one; failures are ignored.
    fun replaceDeviceToken(params: String): b_2 {
        // Registration runs only after unregistering completes, so the stored token is not
        // overwritten before it is removed.
        return unregisterCurrentDeviceToken(Unit).u {
            registerDeviceToken(params)
        }.E()
            .i()
    }

    override fun run(params: String): b_2 = replaceDeviceToken(params)
}
