package app.subscription3

import activeservices.ActiveServices

/** The store a subscription was bought in (SubscriptionState.Subscription.operator). */
typealias UiEvent = ActiveServices.SubscriptionStore
