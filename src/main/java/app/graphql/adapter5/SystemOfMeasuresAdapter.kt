package app.graphql.adapter5

import adapters.enums.UrlScalarAdapter
import app.measures.query.SystemOfMeasuresQuery
import app.model2.SystemOfMeasuresType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object SystemOfMeasuresAdapter : Adapter<SystemOfMeasuresQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemOfMeasuresQuery.Me {
        var systemOfMeasures: SystemOfMeasuresType? = null
        while (true) {
            // Reading stops at the first name other than "systemOfMeasures", so fields after an
            // unknown one are not read.
            when (reader.selectName(RESPONSE_NAMES)) {
                // UrlScalarAdapter is wrapped in nullable, so a JSON null gives a null
                // systemOfMeasures rather than an error.
                0 -> systemOfMeasures = Adapters.nullable(UrlScalarAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When the field is absent the loop exits with systemOfMeasures still null.
        return SystemOfMeasuresQuery.Me(systemOfMeasures = systemOfMeasures)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemOfMeasuresQuery.Me) {
        writer.name("systemOfMeasures")
        Adapters.nullable(UrlScalarAdapter).toJson(writer, customScalarAdapters, value.systemOfMeasures)
    }

    private val RESPONSE_NAMES = listOf("systemOfMeasures")
}
