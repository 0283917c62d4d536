package app.session2

import account.AccountManager
import device.ReplaceDeviceTokenUseCase
import push.GetLogoutEventUseCase

class DeviceTokenSync(
  private val accountManager: AccountManager,
  private val refreshDeviceToken: ReplaceDeviceTokenUseCase
) : GetLogoutEventUseCase {

  override fun sync(token: String) {
    // The device token is replaced only while a user is signed in; with no user the token is
    // dropped.
    if (accountManager.getUser() != null) refreshDeviceToken(token).k()
  }
}
