package app.model2

import j2.O_2

abstract class ResourceSchema {
    
    companion object ResourceSchemaCompanion {
        /**
         * Holds only the type name "Resource"; no fields are declared here.
         */
        val schema = O_2.a_2("Resource").a()
    }
}
