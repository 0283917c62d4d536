/*
 * Builds pricing templates with store prices attached, falling back through a chain of sources
 * when loading fails. A requested or resolved version is read from the local cache or the remote
 * template source, then passes through catch stages that retry with other templates or the bundled
 * local pricing. Every template that comes out gets store SKU details and is saved to the cache. A
 * shared flow carries pricing events.
 */
package billing

import app.survey.domain.FallbackType
import app.survey.domain.PricingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import pl.lanvovio.dietandtraining.architecture.exception.PricingException
import pricing4.PricingTemplateData

class PricingRepository internal constructor(
    private val localDataSource: PricingRepository2,
    private val remoteDataSource: PricingTemplateRepository,
    private val storeDataSource: SkuDetailsLoader,
    private val eventStoreDataSource: MutableSharedFlow<Unit>,
) : PricingApi {

    /**
     * A null or blank version is resolved first. For example, "" with LIVE asks remote for its
     * second template, and if that is null or blank the constant fallback version is used.
     */
    override fun getPricingFlow(version: String?, isFresh: Boolean, pricingType: FallbackType): Flow<PricingTemplateData> =
        flow {
            emit(
                combinePricingSources(
                    version = version.takeIf { !it.isNullOrBlank() } ?: resolveVersion(pricingType),
                    isFresh = isFresh,
                    pricingType = pricingType
                )
            )
        }

    // A cached fallback is emitted as is; otherwise the bundled one gets store prices and is saved.
    override fun getFallbackPricingFlow(fallbackType: FallbackType): Flow<PricingTemplateData> =
        loadCachedPricing(
            fallbackType.toFallbackKey()
        )?.let { flowOf(it) } ?: flowOf(localDataSource.pricingFor(fallbackType))
            .saveLocalPricing()
            .saveToCache()

    override suspend fun recordPricingEvent() {
        eventStoreDataSource.emit(Unit)
    }

    /**
     * Collectors receive only the events emitted after they subscribe, through the flow given to
     * the constructor.
     */
    override fun getEventFlow(): Flow<Unit> = eventStoreDataSource

    private suspend fun resolveVersion(pricingType: FallbackType): String =
        when (pricingType) {
            FallbackType.LIVE -> remoteDataSource.fetchSecondTemplate()
            FallbackType.SO -> remoteDataSource.fetchFirstTemplate()
            FallbackType.PRICING -> remoteDataSource.fetchFirstTemplate()
        }?.takeIf { it.isNotBlank() } ?: PRICING_FALLBACK_VERSION

    /**
     * Only the PRICING type loads the constant fallback version from cache or remote. SO and LIVE
     * go straight to the bundled local pricing.
     */
    private suspend fun fetchPrices(isFresh: Boolean, pricingType: FallbackType) =
        if (pricingType == FallbackType.PRICING)
            pricingFlow(PRICING_FALLBACK_VERSION, isFresh).first()
        else
            localDataSource.pricingFor(pricingType)

    /**
     * Stale entries, missing entries and read errors all give null, so callers fall through to the
     * remote source.
     */
    private fun loadCachedPricing(version: String) =
        try {
            localDataSource.loadPricing(version)?.takeIf { it.isFresh() }?.getData()
        } catch (e: Exception) {
            Logger.d(e)
            null
        }

    private fun localPricingFor(pricingType: FallbackType) =
        if (pricingType == FallbackType.PRICING)
            localDataSource.pricingFor(pricingType)
        else null

    /**
     * Each catch handles only errors from the stages above it. The first retries with the
     * exception's fallback identifier, but only if it differs from the current version, to avoid
     * reloading the same template. Otherwise it rethrows to the second, which uses fetchPrices.
     * Errors there reach the third.
     */
    private suspend fun combinePricingSources(version: String, isFresh: Boolean, pricingType: FallbackType) =
        pricingFlow(version, isFresh)
            .catch {
                Logger.d(it)
                if (it is PricingException && (it.fallbackIdentifier != null) && it.fallbackIdentifier != version)
                    emit(pricingFlow(it.fallbackIdentifier, isFresh).first())
                else throw it
            }
            .catch {
                Logger.d(it)
                emit(fetchPrices(isFresh, pricingType))
            }
            .catch {
                Logger.d(it)
                // Only PRICING has a last local source. Other types rethrow the error to the
                // caller.
                emit(localPricingFor(pricingType) ?: throw it)
            }
            .saveLocalPricing()
            .saveToCache()
            .first()

    // Helpers
    private fun Flow<PricingTemplateData>.saveToCache() = onEach { localDataSource.savePricing(it) }
    private fun Flow<PricingTemplateData>.saveLocalPricing() = map { pricingCustomData ->
        val prices = storeDataSource.fetchSkuDetails(pricingCustomData.products.map { it.id })
        pricingCustomData.withSkus(prices)
    }

    /**
     * When isFresh is true, a fresh cache entry is used if present, else remote. When false,
     * remote is always used.
     */
    private suspend fun pricingFlow(identifier: String, isFresh: Boolean) =
        flow {
            emit(
                if (isFresh) {
                    loadCachedPricing(identifier) ?: remoteDataSource.getTemplateById(identifier)
                } else {
                    remoteDataSource.getTemplateById(identifier)
                }
            )
        }

    /**
     * Gives each fallback type its own cache key.
     */
    private fun FallbackType.toFallbackKey() =
        when (this) {
            FallbackType.PRICING -> "fallback_pricing"
            FallbackType.SO -> "fallback_special_offer"
            FallbackType.LIVE -> "fallback_live_pricing"
        }

    companion object {
        private const val PRICING_FALLBACK_VERSION = "android_regular202211"
    }
}
