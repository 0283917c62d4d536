package app.model2

import j2.O_2

abstract class UserMeasurementTypeSchema {
    
    companion object UserMeasurementTypeSchemaCompanion {
        /**
         * Holds only the type name "UserMeasurementType"; no fields are declared here.
         */
        val schema = O_2.a_2("UserMeasurementType").a()
    }
}
