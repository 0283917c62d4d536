/*
 * Stores the consumed purchase identifiers in the preference store under one fixed key, reading
 * and writing them as a typed List<String>.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase

import javax.inject.Inject
import app.preferences2.PreferenceStore
import kotlin.reflect.typeOf

class PurchaseIdentifierPrefsDataSource @Inject constructor(
    private val preferences: PreferenceStore,
) {

    private companion object {
        const val PurchasesKey = "consumed_purchases_identifiers"
    }

    fun getPurchasesIdentifiers(): List<String> =
        preferences.getTyped(PurchasesKey, typeOf<List<String>>()) as List<String>? ?: listOf()

    /**
     * Overwrites the whole stored list.
     */
    fun setPurchasesIdentifiers(items: List<String>) =
        preferences.putTyped(PurchasesKey, items, typeOf<List<String>>())
}
