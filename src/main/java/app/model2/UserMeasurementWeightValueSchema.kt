package app.model2

import j2.x_2

abstract class UserMeasurementWeightValueSchema {
    
    companion object UserMeasurementWeightValueSchemaCompanion {
        /**
         * Maps the named scalar to kotlin.Double, the type of
         * UserMeasurementWeightInputType.value.
         */
        val schema = x_2("UserMeasurementWeightValueType", "kotlin.Double")
    }
}
