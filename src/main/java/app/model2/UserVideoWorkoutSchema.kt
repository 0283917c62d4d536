package app.model2

import j2.O_2

abstract class UserVideoWorkoutSchema {
    
    companion object UserVideoWorkoutSchemaCompanion {
        /**
         * Holds only the type name "UserVideoWorkout"; no fields are declared here.
         */
        val schema = O_2.a_2("UserVideoWorkout").a()
    }
}
