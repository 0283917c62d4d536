/*
 * Forwards each new push token to the device-token use case, but only while accountManager has a
 * user.
 */
package app.session2

import account.AccountManager
import device.ReplaceDeviceTokenUseCase
import javax.inject.Inject
import push.PushTokenListener

class DeviceTokenSync @Inject constructor(
  private val accountManager: AccountManager,
  private val refreshDeviceToken: ReplaceDeviceTokenUseCase
) : PushTokenListener {

  override fun onToken(token: String) {
    // subscribe() starts the call without waiting for it.
    if (accountManager.user != null) refreshDeviceToken(token).subscribe()
  }
}
