/*
 * Carries the request that tells the pricing screen where its offer should come from: optional
 * deep-link parameters, a fallback type, or a default pricing type. Each subclass writes its own
 * fields to a Parcel by hand, and its CREATOR reads them back. The reads in createFromParcel must
 * follow the same order and format as the writes in writeToParcel, or later fields in the parcel
 * are misread.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.os.Parcel
import android.os.Parcelable
import app.survey.domain.FallbackType
import kotlinx.parcelize.parcelableCreator
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams

sealed class PricingForwardingRequest: Parcelable {
    data class DeepLinkPricingForwardingRequest(val deepLinkParams: ExtraParams?): PricingForwardingRequest() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int marks whether params are present: 0 means null and nothing follows, 1
            // means the ExtraParams data follows. createFromParcel reads this flag first.
            if (deepLinkParams == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                deepLinkParams.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR: Parcelable.Creator<DeepLinkPricingForwardingRequest> {
            override fun createFromParcel(parcel: Parcel): DeepLinkPricingForwardingRequest {
                // On flag 1, the parcelize-generated creator for ExtraParams reads the params
                // back, so it must consume exactly what ExtraParams.writeToParcel wrote.
                val params = if (parcel.readInt() == 0) null else parcelableCreator<ExtraParams>().createFromParcel(parcel)
                return DeepLinkPricingForwardingRequest(params)
            }

            override fun newArray(size: Int): Array<out DeepLinkPricingForwardingRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class FallbackPricingForwardingRequest(val fallbackType: FallbackType): PricingForwardingRequest() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by its constant name, so renaming a FallbackType constant breaks
            // reading parcels written under the old name.
            parcel.writeString(fallbackType.name)
        }

        companion object CREATOR: Parcelable.Creator<FallbackPricingForwardingRequest> {
            override fun createFromParcel(parcel: Parcel): FallbackPricingForwardingRequest {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // the !! throws if a null string is read.
                val type = FallbackType.valueOf(parcel.readString()!!)
                return FallbackPricingForwardingRequest(type)
            }

            override fun newArray(size: Int): Array<out FallbackPricingForwardingRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class DefaultPricingForwardingRequest(val pricingType: FallbackType): PricingForwardingRequest() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by name, the same way as in FallbackPricingForwardingRequest.
            parcel.writeString(pricingType.name)
        }

        companion object CREATOR: Parcelable.Creator<DefaultPricingForwardingRequest> {
            override fun createFromParcel(parcel: Parcel): DefaultPricingForwardingRequest {
                // The same exceptions apply here on an unknown or null name.
                val type = FallbackType.valueOf(parcel.readString()!!)
                return DefaultPricingForwardingRequest(type)
            }

            override fun newArray(size: Int): Array<out DefaultPricingForwardingRequest?> {
                return arrayOfNulls(size)
            }
        }

    }
}
