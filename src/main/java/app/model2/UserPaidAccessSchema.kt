package app.model2

import j2.O_2

abstract class UserPaidAccessSchema {
    
    companion object UserPaidAccessSchemaCompanion {
        /**
         * Holds only the type name "UserPaidAccess"; no fields are declared here.
         */
        val schema = O_2.a_2("UserPaidAccess").a()
    }
}
