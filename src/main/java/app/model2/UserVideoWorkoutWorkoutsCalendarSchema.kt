package app.model2

import j2.O_2

abstract class UserVideoWorkoutWorkoutsCalendarSchema {
    
    companion object UserVideoWorkoutWorkoutsCalendarSchemaCompanion {
        /**
         * Holds only the type name "UserVideoWorkoutWorkoutsCalendar"; no fields are declared
         * here.
         */
        val schema = O_2.a_2("UserVideoWorkoutWorkoutsCalendar").a()
    }
}
