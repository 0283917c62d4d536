/*
 * Drives the pricing screen's purchase flow. Events from the fragment are mapped to calls on
 * PaymentDelegate, analytics tracking and preference writes, and each mapping returns an Effect
 * that the fragment renders. During Initialize the view model registers itself as the delegate's
 * listener and forwards the delegate's callbacks through sendEvent, so mapEvent handles them like
 * fragment events. pendingItem links a purchase request to the later success callback for
 * analytics.
 */
package pricing2

import android.app.Activity
import android.content.Context
import android.content.Intent
import analytics.purchase.PurchaseAnalytics
import app.preferences2.PreferenceStore
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pricing4.PricingTemplateData
import presentation.base.BaseStateViewModel
import presentation.base.BaseStateViewModel.NoEffect
import presentation.base.BaseStateViewModel.ValueEffect
import presentation.base.Effect
import analyticsapi.SendAnalyticEvent
import analytics.event.PaywallView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PricingViewModel @Inject constructor(
    private val paymentDelegate: PaymentDelegate,
    private val preferences: PreferenceStore,
    private val pricingAnalyticEventsLogger: PurchaseAnalytics,
    private val sendAnalyticEventUseCase: SendAnalyticEvent
) : BaseStateViewModel<PricingState, PricingEvent, PricingEffect>(PricingState), PaymentDelegate.Listener {

    /**
     * Last item passed to startPurchase. It stays null until a purchase is requested, and in that
     * case onPurchaseSuccess tracks nothing.
     */
    private var pendingItem: PricingTemplateData.BaseProduct? = null

    /**
     * Listener callbacks become events rather than effects, so mapEvent alone decides the outcome.
     */
    override fun onUserNotLoggedIn() {
        sendEvent(PricingEvent.UserNotLoggedIn)
    }

    override fun onError(errorMessage: String) {
        sendEvent(PricingEvent.ErrorReceived(errorMessage))
    }

    override fun onActivationStarted() {
        sendEvent(PricingEvent.ActivationStarted)
    }

    override fun onActivationFinished(finished: Boolean) {
        sendEvent(PricingEvent.ActivationFinished(finished))
    }

    override fun onConsumeFailed() {
        sendEvent(PricingEvent.ConsumeFailed)
    }

    override fun onBillingInitialized() {}

    /**
     * The when is an expression over a sealed class, so a new PricingEvent subtype will not
     * compile until it gets a branch here.
     */
    override fun mapEvent(event: PricingEvent): Effect<PricingState, PricingEffect> = when (event) {
        PricingEvent.UserNotLoggedIn -> handleUserNotLoggedIn()
        is PricingEvent.ErrorReceived -> handleError(event.errorMessage)
        PricingEvent.ActivationStarted -> startActivation()
        is PricingEvent.ActivationFinished -> handleActivationFinished(event.finished)
        PricingEvent.ConsumeFailed -> handleConsumeFailed()
        is PricingEvent.Initialize -> initialize(event.context, event.data)
        PricingEvent.Resume -> handleResume()
        is PricingEvent.PurchaseRequested -> startPurchase(event.activity, event.item)
        is PricingEvent.ActivityResult -> handlePurchaseResult(event.resultCode, event.data)
    }

    /**
     * Starting activation only shows the registration prompt message.
     */
    private fun startActivation(): Effect<PricingState, PricingEffect> = ValueEffect(PricingEffect.ShowRegistrationPrompt)

    private fun handleConsumeFailed(): Effect<PricingState, PricingEffect> = ValueEffect(PricingEffect.ShowPurchaseError)

    private fun initialize(
        context: Context,
        data: PricingTemplateData
    ): Effect<PricingState, PricingEffect> {
        sendAnalyticEventUseCase.send(PaywallView(data.id))
        // Registers this view model as the listener; delegate callbacks reach it only after this
        // call.
        paymentDelegate.init(context, this)
        return NoEffect()
    }

    private fun handleError(message: String): Effect<PricingState, PricingEffect> =
        ValueEffect(PricingEffect.ShowError(message))

    private fun handleResume(): Effect<PricingState, PricingEffect> {
        paymentDelegate.onResume()
        return NoEffect()
    }

    private fun handleUserNotLoggedIn(): Effect<PricingState, PricingEffect> {
        // When the user is not logged in, the stored registered flag is reset to false and the
        // fragment is told to redirect with true.
        clearRegisteredFlag()
        return ValueEffect(PricingEffect.RedirectToRegistration(true))
    }

    private fun startPurchase(activity: Activity, item: PricingTemplateData.BaseProduct): Effect<PricingState, PricingEffect> {
        // Stored before purchaseItem runs, so onPurchaseSuccess can find the item whenever the
        // delegate reports success.
        pendingItem = item
        paymentDelegate.purchaseItem(activity, item.id)
        // A purchase attempt is tracked as soon as the flow is launched, separately from
        // trackPurchase on success.
        pricingAnalyticEventsLogger.trackProductPurchase(ProductPlanItem.of(item))
        return NoEffect()
    }

    private fun clearRegisteredFlag() {
        preferences.putBoolean("pref-user-registered", false)
    }

    private fun handlePurchaseResult(resultCode: Int, data: Intent?): Effect<PricingState, PricingEffect> {
        // The delegate handles resultCode and data; this method itself returns no effect.
        paymentDelegate.purchaseResult(resultCode, data)
        return NoEffect()
    }

    override fun onPurchaseFailed(code: Int, message: String?) {}

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        // A success with no prior startPurchase returns without tracking.
        val productItem = pendingItem ?: return
        pricingAnalyticEventsLogger.trackPurchase(purchaseModel, ProductPlanItem.of(productItem))
    }

    private fun handleActivationFinished(finished: Boolean): Effect<PricingState, PricingEffect> {
        // For example, finished = true clears the registered flag and yields
        // RedirectToRegistration(false), while finished = false yields ShowPurchaseError, the same
        // effect as a failed consume.
        val effect = if (finished) {
            clearRegisteredFlag()
            PricingEffect.RedirectToRegistration(false)
        } else {
            PricingEffect.ShowPurchaseError
        }
        return ValueEffect(effect)
    }
}
