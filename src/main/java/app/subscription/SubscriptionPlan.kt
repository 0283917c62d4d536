/*
 * Subscription plans, each paired with its lowercase string value.
 */
package app.subscription

enum class SubscriptionPlan(val value: String) {
  MODERN("modern"),
  YEARLY("yearly");

  companion object
}
