/*
 * Serializes a date range as dateFrom followed by dateTo, for sending only. Both values go through
 * whatever adapter the CustomScalarAdapters registry holds for DateScalarType.dateType.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import app.model2.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeInputAdapter : Adapter<CalendarEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery {
    // This adapter never reads, so every call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery) {
    writer.name("dateFrom")
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.dateFrom)
    writer.name("dateTo")
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.dateTo)
  }
}
