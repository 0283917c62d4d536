/*
 * Builds the polymorphic serializer for PricingTemplateData under its fully qualified serial name.
 * Each subclass is paired with its serializer by array position, so the two arrays must stay the
 * same length and order.
 */
package pricing4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

sealed class PricingTemplateData {
    @OptIn(InternalSerializationApi::class)
    internal object PricingTemplateDataDescriptorFactory : () -> KSerializer<PricingTemplateData> {
        override fun invoke() = SealedClassSerializer(
            "pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData",
            PricingTemplateData::class,
            arrayOf(PricingTemplate1Data::class, PricingTemplate2Data::class),
            arrayOf(PricingTemplate1Data.PricingTemplate1DataSerializer, PricingTemplate2Data.PricingTemplate2DataSerializer)
        )
    }
}
