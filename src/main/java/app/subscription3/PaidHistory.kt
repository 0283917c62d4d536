package app.subscription3

/** The user's paid services: each access and subscription (the Braze attributes read the subscriptions). */
data class PaidHistory(val subscriptions: List<SubscriptionState>)
