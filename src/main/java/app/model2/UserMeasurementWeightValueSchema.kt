/*
 * Declares the custom scalar UserMeasurementWeightValueType and maps it to Kotlin's Double.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class UserMeasurementWeightValueSchema {
    
    companion object UserMeasurementWeightValueSchemaCompanion {
        val schema = CustomScalarType("UserMeasurementWeightValueType", "kotlin.Double")
    }
}
