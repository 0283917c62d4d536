/*
 * Loading starts only after paymentDelegate.init reports true. The view model then picks a pricing
 * source from the forwarding request, or from a special offer id stored in preferences. It
 * collects the matching use-case flow in viewModelScope and sends each PricingTemplateData to
 * offerChannel. A failed load, or an init result of false, sends Unit to refreshChannel instead.
 * Regular and live pricings are remembered in backPricingData, so restoreSpecialOffer can later
 * reload them as a special offer.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.content.Context
import androidx.lifecycle.viewModelScope
import account.AccountManager
import app.preferences2.PreferenceStore
import app.survey.domain.FallbackType
import app.survey.domain.GetSurveyUseCase
import app.survey.domain.SurveySubmitter
import app.survey.domain.SurveyWithParamsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import presentation.base.BaseViewModel
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest.DefaultPricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest.DeepLinkPricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest.FallbackPricingForwardingRequest
import pricing4.PricingTemplateData
import ui.feedback.DeepLinkResolver

class PricingViewModel @AssistedInject constructor(
        @Assisted forwardingRequest: PricingForwardingRequest?,
        @Assisted forceRefresh: Boolean,
        @ApplicationContext context: Context,
        private val paymentDelegate: PaymentDelegate,
        private val preferences: PreferenceStore,
        private val accountManager: AccountManager,
        private val pricingExtractor: DeepLinkResolver,
        private val getPricingData: SurveyWithParamsUseCase,
        private val getFallbackPricingData: GetSurveyUseCase,
        private val postPricingEventUseCase: SurveySubmitter
): BaseViewModel() {

    /**
     * BUFFERED channels keep events sent before the screen starts collecting. receiveAsFlow hands
     * each event to only one collector.
     */
    private val refreshChannel = Channel<Unit>(Channel.BUFFERED)
    private val offerChannel = Channel<PricingData>(Channel.BUFFERED)
    /**
     * Each emission in transformAndEmit overwrites this value, and a failed loadPricing clears it.
     * restoreSpecialOffer reads it.
     */
    private var backPricingData: BackPricingData? = null

    init {
        // A result of false does not load anything. It asks the screen to refresh through
        // refreshChannel.
        paymentDelegate.init(context, null)
            .subscribeBy(onSuccess = {
                if (it) {
                    handleResult(forwardingRequest, forceRefresh)
                } else {
                    viewModelScope.launch { refreshChannel.send(Unit) }
                }
            })
            .addDisposable()
    }

    private fun Flow<PricingTemplateData>.transformAndEmit(
            pricingType: FallbackType,
            saveBackData: Boolean,
            forceRefresh: Boolean
            = false
    ): Flow<PricingTemplateData>
            = onEach { data ->
        backPricingData = if (saveBackData) BackPricingData(data.relatedPricingIdentifier, pricingType).also {
            preferences.putString("pref_onboarding_special_offer_id", data.relatedPricingIdentifier)
        } else null
        // send suspends while the buffer is full, which holds back further emissions until the
        // screen collects.
        offerChannel.send(PricingData(data, forceRefresh))
    }

    private fun loadPricing(pricingId: String?, pricingType: FallbackType, forceRefresh: Boolean = false) {
        getPricingData(SurveyWithParamsUseCase.Params(pricingId, true, pricingType))
            .catch {
                Timber.d(it)
                // Clearing here makes restoreSpecialOffer return false after a failed load.
                backPricingData = null
                refreshChannel.send(Unit)
            }
            .transformAndEmit(
                pricingType,
                // only regular and live pricings are remembered for going back
                when (pricingType) {
                    // For example, PRICING gives true and SO gives false, so loading a special
                    // offer clears backPricingData when it emits.
                    FallbackType.PRICING, FallbackType.LIVE -> true
                    else -> false
                },
                forceRefresh
            )
            .launchIn(viewModelScope)
    }

    private fun observeFallbackPricing(request: FallbackPricingForwardingRequest) {
        // Fallback loads never save back data, so each emission here also resets backPricingData
        // to null.
        getFallbackPricingData(request.fallbackType)
            .catch {
                Timber.d(it)
                refreshChannel.send(Unit)
            }
            .transformAndEmit(request.fallbackType, false)
            .launchIn(viewModelScope)
    }

    private fun launchPricing(pricingType: FallbackType) {
        loadPricing(null,pricingType)
    }

    private fun handleDeepLink(forwardingRequest: DeepLinkPricingForwardingRequest) {
        pricingExtractor.resolve(forwardingRequest.deepLinkParams)
            .let { loadPricing(it.id, it.fallbackType) }
    }

    private fun handleEvent(forwardingRequest: PricingForwardingRequest) {
        when (forwardingRequest) {
            is DeepLinkPricingForwardingRequest -> handleDeepLink(forwardingRequest)
            is FallbackPricingForwardingRequest -> observeFallbackPricing(forwardingRequest)
            is DefaultPricingForwardingRequest -> launchPricing(forwardingRequest.pricingType)
        }
    }

    private fun handleResult(forwardingRequest: PricingForwardingRequest?, forceRefresh: Boolean) {
        if (forwardingRequest != null) {
            handleEvent(forwardingRequest)
        } else {
            // For example, a stored id "abc" with forceRefresh false leads to loadPricing("abc",
            // SO). With forceRefresh true, the stored id is ignored and loadPricing(null, PRICING)
            // runs.
            val specialOfferId = getSpecialOfferId(forceRefresh)
            when {
                specialOfferId != null -> loadPricing(specialOfferId, FallbackType.SO)
                else -> loadPricing(null, FallbackType.PRICING)
            }
        }
    }

    private fun getSpecialOfferId(forceRefresh: Boolean): String? {
        return if (forceRefresh) {
            null
        } else {
            preferences.getString("pref_onboarding_special_offer_id", null)
        }
    }

    fun restoreSpecialOffer(): Boolean {
        // Returns false when no PRICING or LIVE emission has been remembered, or the last one was
        // cleared.
        val pricingId = backPricingData?.pricingId ?: return false
        // with an auth token only a live pricing is restored
        if (accountManager.hasAuthToken() && backPricingData?.pricingType != FallbackType.LIVE)
            return false
        // The reload uses type SO, which is not remembered. Once it emits, backPricingData becomes
        // null, and a second restore returns false until another PRICING or LIVE load emits.
        loadPricing(pricingId, FallbackType.SO, true)
        return true
    }

    fun getSpecialOfferFlow(): Flow<PricingData> = offerChannel.receiveAsFlow()
    fun getRefreshFlow(): Flow<Unit> = refreshChannel.receiveAsFlow()

    suspend fun postPricingEvent() {
        postPricingEventUseCase.submit()
    }

    override fun onCleared() {
        paymentDelegate.destroy()
        super.onCleared()
    }

    /**
     * forceRefresh is passed through to the screen with each emitted offer. It is true only for
     * reloads from restoreSpecialOffer.
     */
    class PricingData(val data: PricingTemplateData, val forceRefresh: Boolean)

    private data class BackPricingData(
        val pricingId: String?,
        val pricingType: FallbackType
    )

    @AssistedFactory
    interface PricingViewModelFactory {
        /**
         * Hilt injects the other constructor dependencies. These two values come from the caller
         * at creation time.
         */
        fun create(forwardingRequest: PricingForwardingRequest?, forceRefresh: Boolean): PricingViewModel
    }
}
