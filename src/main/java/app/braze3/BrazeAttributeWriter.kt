/*
 * Writes each attribute to the current Braze user, mapping three keys to dedicated BrazeUser
 * setters and sending all other keys as custom attributes named by keyName.
 */
package app.braze3

import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.enums.NotificationSubscriptionType
import app.attributes.AttributeKey
import javax.inject.Inject

class BrazeAttributeWriter @Inject constructor(private val context: Context) {
    fun pushAttributes(attributesData: Map<AttributeKey, String>) {
        // Returns without writing anything when Braze has no current user.
        val currentUser = Braze.getInstance(context).currentUser ?: return
        attributesData.forEach { writeAttribute(currentUser, it.key, it.value) }
    }

    private fun writeAttribute(brazeUser: BrazeUser, key: AttributeKey, value: String): Boolean =
        when (key) {
            AttributeKey.FirstName -> brazeUser.setFirstName(value)
            // Any value other than "female" is written as MALE.
            AttributeKey.Gender -> brazeUser.setGender(if (value == "female") Gender.FEMALE else Gender.MALE)
            // The value is ignored; the subscription type is always set to OPTED_IN.
            AttributeKey.PushSubscribe -> brazeUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
            else -> brazeUser.setCustomAttribute(key.keyName, value)
        }
}
