package app.model2

import j2.O_2

abstract class ExerciseSchema {
    
    companion object ExerciseSchemaCompanion {
        /**
         * Holds only the type name "Exercise"; no fields are declared here.
         */
        val schema = O_2.a_2("Exercise").a()
    }
}
