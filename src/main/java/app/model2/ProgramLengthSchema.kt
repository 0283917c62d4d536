package app.model2

import j2.O_2

abstract class ProgramLengthSchema {
    
    companion object ProgramLengthSchemaCompanion {
        /**
         * Holds only the type name "ProgramLength"; no fields are declared here.
         */
        val schema = O_2.a_2("ProgramLength").a()
    }
}
