package app.model2

import j2.O_2

abstract class QuerySchema {
    
    companion object QuerySchemaCompanion {
        /**
         * Holds only the type name "Query"; no fields are declared here.
         */
        val schema = O_2.a_2("Query").a()
    }
}
