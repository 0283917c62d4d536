package app.model2

import j2.O_2

abstract class ValidationExceptionSchema {
    
    companion object ValidationExceptionSchemaCompanion {
        /**
         * Holds only the type name "ValidationException"; no fields are declared here.
         */
        val schema = O_2.a_2("ValidationException").a()
    }
}
