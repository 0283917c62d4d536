package app.model2

import j2.O_2

abstract class ProgramInstructorSchema {
    
    companion object ProgramInstructorSchemaCompanion {
        /**
         * Holds only the type name "ProgramInstructor"; no fields are declared here.
         */
        val schema = O_2.a_2("ProgramInstructor").a()
    }
}
