package app.model2

import j2.O_2

abstract class EquipmentSchema {
    
    companion object EquipmentSchemaCompanion {
        /**
         * Holds only the type name "Equipment"; no fields are declared here.
         */
        val schema = O_2.a_2("Equipment").a()
    }
}
