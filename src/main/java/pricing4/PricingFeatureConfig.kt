/*
 * Holds optional border width and elevation overrides for pricing items, in their normal and
 * selected states, as a serializable and parcelable FeatureConfig. Each getter returns the value
 * as stored, or null when it was not set.
 */
package pricing4

import android.os.Parcelable
import app.bindings.FeatureConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PricingFeatureConfig(
    private val itemBorderWidth: Int? = null,
    private val selectedItemBorderWidth: Int? = null,
    private val itemElevation: Int? = null,
    private val selectedItemElevation: Int? = null
) : FeatureConfig, Parcelable {

    fun getItemBorderWidth() = itemBorderWidth

    fun getSelectedItemBorderWidth() = selectedItemBorderWidth

    fun getItemElevation() = itemElevation

    fun getSelectedItemElevation() = selectedItemElevation
}
