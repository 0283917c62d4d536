package app.model2

import j2.O_2

abstract class ProgramTagSchema {
    
    companion object ProgramTagSchemaCompanion {
        /**
         * Holds only the type name "ProgramTag"; no fields are declared here.
         */
        val schema = O_2.a_2("ProgramTag").a()
    }
}
