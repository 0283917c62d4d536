/*
 * Declares a key-value preference store with typed getters that each take a default value. It also
 * offers Serializable and KType-based typed access, removal and key-existence checks.
 */
package app.preferences2

import java.io.Serializable
import kotlin.reflect.KType

interface PreferenceStore {

    companion object PricingKeys {
        /**
         * Builds a pricing key from the language and pricing id, so "en" and "p1" give
         * "pref_pricing_data_en_p1".
         */
        fun pricingDataKey(
            lang: String,
            pricingId: String
        ) = "pref_pricing_data_${lang}_$pricingId"
    }

    fun putString(key: String, value: String?)
    fun getString(key: String, default: String?): String?

    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, default: Boolean): Boolean

    fun putInt(key: String, value: Int)
    fun getInt(key: String, default: Int): Int

    fun getFloat(key: String, default: Float): Float

    fun putLong(key: String, value: Long)
    fun getLong(key: String, default: Long): Long

    fun putStringSet(key: String, values: Set<String?>)
    fun getStringSet(key: String, defaultValue: Set<String?>): Set<String?>?

    fun getTyped(key: String, type: KType): Any?

    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?
    fun <T : Serializable> putSerializable(key: String, value: T)

    /**
     * Takes a KType so values can be stored by type and read back with getTyped.
     */
    fun putTyped(key: String, value: Any, type: KType)

    fun remove(key: String)
    fun contains(key: String): Boolean
}
