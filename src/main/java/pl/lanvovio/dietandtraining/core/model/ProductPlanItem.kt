/*
 * Holds one purchasable plan's price, durations, labels and subscription flag, and carries it
 * between Android components as a Parcelable. Items come from the constructor, from the
 * BaseProduct factory, or from CREATOR, which reads values back in the exact order writeToParcel
 * writes them. displaySkuPrice and subscriptionPeriod live only in the class body and are not
 * written to the parcel, so a parcel round trip leaves them null.
 */
package pl.lanvovio.dietandtraining.core.model

import android.os.Parcel
import android.os.Parcelable

import billing.Product

import pricing4.PricingTemplateData.BaseProduct

/**
 * isSubscription is stored as an Int flag; the JvmName annotations keep its accessors from
 * clashing with the isSubscription() method below.
 */
class ProductPlanItem(
    purchaseId: String?,
    // default 0
    var price: Double = 0.0,
    // default 0
    var duration: Int = 0,
    var trialDuration: Int = 0,
    var type: String?,
    var category: String?,
    var isBestseller: Boolean = false,
    var title: String? = null,
    var subtitle: String? = null,
    var currency: String? = null,
    var freeTrialPeriod: String? = null,
    var paymentFrequency: String? = null,
    var shortDescription: String? = null,
    var productCardTitle: String? = null,
    // default 0
    @get:JvmName("getIsSubscription")
    @set:JvmName("setIsSubscription")
    var isSubscription: Int = 0
) : BaseObject(), Parcelable {

    var displaySkuPrice: String? = null
    var subscriptionPeriod: String? = null
    /**
     * Re-declared as a body property, initialized from the constructor argument, so it can be
     * reassigned later.
     */
    var purchaseId: String? = purchaseId

    /**
     * Converts a micro-unit amount to a whole price, e.g. 9990000 becomes 9.99.
     */
    fun setMicroPrice(price: Double) {
        this.price = price / 1000000.0
    }

    /**
     * Only the value 1 counts as a subscription; 0, 2 or any other value returns false.
     */
    fun isSubscription(): Boolean {
        return isSubscription == 1
    }

    /**
     * A null or empty freeTrialPeriod both give false.
     */
    fun hasTrialPeriod(): Boolean {
        return freeTrialPeriod?.isNotEmpty() ?: false
    }

    /**
     * Lists only some fields, and prints price under the label "full".
     */
    override fun toString(): String {
        return "ProductPlanItem{" +
                "purchaseId='" + purchaseId + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", full=" + price +
                ", currency='" + currency + '\'' +
                ", duration=" + duration +
                ", type='" + type + '\'' +
                ", subscriptionPeriod='" + subscriptionPeriod + '\'' +
                ", freeTrialPeriod='" + freeTrialPeriod + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR field by field; isBestseller is written
     * as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(purchaseId)
        out.writeDouble(price)
        out.writeInt(duration)
        out.writeInt(trialDuration)
        out.writeString(type)
        out.writeString(category)
        out.writeInt(if (isBestseller) 1 else 0)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(currency)
        out.writeString(freeTrialPeriod)
        out.writeString(paymentFrequency)
        out.writeString(shortDescription)
        out.writeString(productCardTitle)
        out.writeInt(isSubscription)
    }

    companion object {
        fun of(product: Product): ProductPlanItem {
            throw NullPointerException()
        }

        /**
         * type and category are set to null, regularPrice is converted to Double, and every other
         * optional field keeps its default.
         */
        fun of(product: BaseProduct): ProductPlanItem {
            return ProductPlanItem(
                product.id,
                trialDuration = product.getTrialPeriodDays(),
                type = null,
                category = null,
                title = product.title,
                currency = product.currency,
                freeTrialPeriod = product.trailPeriod,
                price = product.regularPrice.toDouble(),
                duration = product.getBillingPeriodDays()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductPlanItem> = object : Parcelable.Creator<ProductPlanItem> {
            // Reads positionally, in constructor parameter order, which is the same order
            // writeToParcel uses.
            override fun createFromParcel(parcel: Parcel): ProductPlanItem {
                return ProductPlanItem(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductPlanItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
