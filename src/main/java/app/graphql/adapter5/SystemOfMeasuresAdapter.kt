/*
 * Reads and writes the me object of the system-of-measures query. Its single field,
 * systemOfMeasures, goes through UrlScalarAdapter in both directions and may be null.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.nullable
import adapters.enums.UrlScalarAdapter
import app.measures.query.SystemOfMeasuresQuery
import app.model2.SystemOfMeasuresType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SystemOfMeasuresAdapter : Adapter<SystemOfMeasuresQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemOfMeasuresQuery.Me {
        var systemOfMeasures: SystemOfMeasuresType? = null
        while (true) {
            // The loop runs until selectName stops matching a listed name. If the field repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> systemOfMeasures = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SystemOfMeasuresQuery.Me(systemOfMeasures = systemOfMeasures)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemOfMeasuresQuery.Me) {
        writer.name("systemOfMeasures")
        // Writes the field name and then the value. A null value still gets written, through the
        // nullable wrapper.
        UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.systemOfMeasures)
    }

    private val RESPONSE_NAMES = listOf("systemOfMeasures")
}
