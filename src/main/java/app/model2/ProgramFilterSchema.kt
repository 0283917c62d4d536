package app.model2

import j2.O_2

abstract class ProgramFilterSchema {
    
    companion object ProgramFilterSchemaCompanion {
        /**
         * Holds only the type name "ProgramFilter"; no fields are declared here.
         */
        val schema = O_2.a_2("ProgramFilter").a()
    }
}
