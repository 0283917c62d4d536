package billing

import app.dynamiclink.RemoteConfigProvider
import app.store.DataSource
import app.store.StoreOperations
import app.productvariants.GetPricesQuery
import kotlinx.coroutines.flow.first
import pricing.PricingResolver
import pricing4.PricingTemplateData
import xb.f_2

class PricingTemplateRepository(
    dataSource: DataSource,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val pricingTemplateDataMapper: PricingResolver,
) : StoreOperations(dataSource) {
    suspend fun fetchFirstTemplate(): PricingTemplateData {
        // first() suspends until the flow emits, then cancels it. It throws NoSuchElementException
        // if the flow completes without emitting.
        return f_2.b(remoteConfigProvider.firstPricingTemplate()).first()
    }

    suspend fun fetchSecondTemplate(): PricingTemplateData {
        return f_2.b(remoteConfigProvider.secondPricingTemplate()).first()
    }

    suspend fun getTemplateById(templateId: String): PricingTemplateData {
        // The same templateId drives both the query and the resolver, so the result is keyed to
        // the requested id.
        val queryData = queryAwait(GetPricesQuery(templateId)).data
        return pricingTemplateDataMapper.resolvePricing(templateId, queryData)
    }
}
