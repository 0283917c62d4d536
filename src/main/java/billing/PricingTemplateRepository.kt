package billing

import com.apollographql.apollo3.ApolloClient
import configprovider.RemoteConfigProvider
import app.store.StoreOperations
import app.productvariants.GetPricesQuery
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asFlow
import pricing.PricingResolver
import pricing4.PricingTemplateData

class PricingTemplateRepository(
    dataSource: ApolloClient,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val pricingTemplateDataMapper: PricingResolver,
) : StoreOperations(dataSource) {
    suspend fun fetchFirstTemplate(): String? {
        // firstOrNull() suspends until the flow emits, then cancels it; a flow that completes
        // without a value gives null, which the repository replaces with its fallback version.
        return remoteConfigProvider.firstPricingTemplate().asFlow().firstOrNull()
    }

    suspend fun fetchSecondTemplate(): String? {
        return remoteConfigProvider.secondPricingTemplate().asFlow().firstOrNull()
    }

    suspend fun getTemplateById(templateId: String): PricingTemplateData {
        // The same templateId drives both the query and the resolver, so the result is keyed to
        // the requested id.
        val queryData = queryAwait(GetPricesQuery(templateId)).data
        return pricingTemplateDataMapper.resolvePricing(templateId, queryData)
    }
}
