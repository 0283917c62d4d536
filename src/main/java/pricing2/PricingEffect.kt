/*
 * Outcomes the view model emits and the fragment turns into a redirect result, a message, an error
 * dialog or a loading change.
 */
package pricing2

sealed class PricingEffect {
    object Close : PricingEffect()
    class RedirectToRegistration(val redirect: Boolean) : PricingEffect()
    object ShowRegistrationPrompt : PricingEffect()
    class ShowError(val errorMessage: String) : PricingEffect()
    object ShowPurchaseError : PricingEffect()
}
