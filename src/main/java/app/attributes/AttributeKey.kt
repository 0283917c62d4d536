/*
 * kotlinx.serialization writes these by constant name (FirstName), not by keyName, so renaming a
 * constant changes the serialized form while keyName alone sets the Braze key.
 */
package app.attributes

import kotlinx.serialization.Serializable

/**
 * The Braze user attributes the app keeps; those without a Braze setter of their own go as custom attributes
 * under [keyName].
 */
@Serializable
enum class AttributeKey(val keyName: String) {
    FirstName("first_name"),
    Gender("gender"),
    PushSubscribe("push_subscribe"),
    SubscriptionType("subscription_type"),
    SubscriptionMode("subscription_mode"),
    LastPaidExpired("last_paid_expired"),
    FirstJoined("first_joined"),
}
