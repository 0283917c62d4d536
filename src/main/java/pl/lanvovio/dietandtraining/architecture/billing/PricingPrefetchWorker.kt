/*
 * Prefetches survey-based pricing data in the background once payments are initialised. createWork
 * waits for paymentDelegate.init, then runs the PRICING and LIVE variants of
 * SurveyWithParamsUseCase together. Each PRICING result may also trigger an SO load for the
 * special offer it references. The nested Factory builds the worker from injected dependencies
 * plus the context and parameters it is given.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import app.survey.domain.FallbackType
import app.survey.domain.SurveyWithParamsUseCase
import kotlinx.coroutines.rx2.asObservable

class PricingPrefetchWorker(
    private val getPricingData: SurveyWithParamsUseCase,
    private val paymentDelegate: PaymentDelegate,
    private val appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    companion object {
        const val WORK_NAME = "pricing_prefetch_worker"
    }

    override fun createWork(): Single<Result> {
        return paymentDelegate.init(appContext, null)
            .flatMap {
                // combine only emits after both flows have emitted, and the SO collect inside
                // onEach runs before the pricing value reaches it. singleOrError fails the work if
                // the combined flow completes empty or emits more than once.
                combine(loadPricingData().onEach {
                    // Also prefetch the special offer referenced by the pricing data, if any
                    it.relatedPricingIdentifier?.let { effectiveSOId ->
                        loadSpecialOfferData(effectiveSOId).collect()
                    }
                }, loadLivePricingData()) { _, _ ->
                    Result.success()
                }.asObservable().singleOrError()
            }
    }

    private fun loadLivePricingData() =
        getPricingData.invoke(SurveyWithParamsUseCase.Params(null, false, FallbackType.LIVE))

    private fun loadPricingData() =
        getPricingData.invoke(SurveyWithParamsUseCase.Params(null, false, FallbackType.PRICING))

    /**
     * Uses the given screen id with the SO fallback type.
     */
    fun loadSpecialOfferData(soScreenId: String) =
        getPricingData.invoke(SurveyWithParamsUseCase.Params(soScreenId, false, FallbackType.SO))

    class Factory @Inject constructor(
        private val getPricingData: SurveyWithParamsUseCase,
        private val paymentDelegate: PaymentDelegate
    ) :
        ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): RxWorker {
            return PricingPrefetchWorker(
                getPricingData,
                paymentDelegate,
                appContext,
                params
            )
        }
    }
}
