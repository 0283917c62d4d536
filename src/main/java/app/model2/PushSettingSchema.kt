package app.model2

import j2.O_2

abstract class PushSettingSchema {
    
    companion object PushSettingSchemaCompanion {
        /**
         * Holds only the type name "PushSetting"; no fields are declared here.
         */
        val schema = O_2.a_2("PushSetting").a()
    }
}
