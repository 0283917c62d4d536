package app.model2

import j2.O_2

abstract class ErrorSchema {
    
    companion object ErrorSchemaCompanion {
        /**
         * Holds only the type name "Error"; no fields are declared here.
         */
        val schema = O_2.a_2("Error").a()
    }
}
