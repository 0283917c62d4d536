/*
 * Filters remote subscription purchases against skus saved in preferences, so each auto-renewing
 * purchase is reported until its sku is stored. One method reads and filters, while another
 * overwrites the stored skus from the same remote flow.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel

class PurchaseRepository @Inject constructor(
    private val purchaseRemoteDataSource: PurchaseRemoteDataSource,
    private val purchaseIdentifierPrefsDataSource: PurchaseIdentifierPrefsDataSource,
    private val mainScope: CoroutineScope
) {

    fun getNotConsumedPurchases(): Flow<List<PurchaseModel>> =
        purchaseRemoteDataSource.getSubscriptionPurchases().map { allPurchases ->
            val storedPurchases = purchaseIdentifierPrefsDataSource.getPurchasesIdentifiers()

            allPurchases
                .filterNot { purchase -> storedPurchases.contains(purchase.sku) }
                .filter { it.isAutoRenewing }
        }

    /**
     * Each emission replaces the whole stored list: emissions [a,b] then [b] leave only b stored.
     */
    fun updateConsumedPurchases(): Job =
        mainScope.launch {
            purchaseRemoteDataSource
                .getSubscriptionPurchases()
                .map { list -> list.filter { it.isAutoRenewing } }
                .onEach { list ->
                    purchaseIdentifierPrefsDataSource.setPurchasesIdentifiers(
                        list.map { it.sku }
                    )
                }
                .collect()
        }

    /**
     * After this, every auto-renewing purchase is reported as not consumed again.
     */
    fun clearConsumedPurchases() =
        purchaseIdentifierPrefsDataSource.setPurchasesIdentifiers(emptyList())
}
