package app.model2

import j2.O_2

abstract class ValidationExceptionFieldSchema {
    
    companion object ValidationExceptionFieldSchemaCompanion {
        /**
         * Holds only the type name "ValidationExceptionField"; no fields are declared here.
         */
        val schema = O_2.a_2("ValidationExceptionField").a()
    }
}
