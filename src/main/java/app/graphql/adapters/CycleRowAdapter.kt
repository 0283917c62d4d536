/*
 * Converts one fasting-cycle row between JSON and GetValtaRiaDataQuery.Row. fromJson looks up the
 * date adapter once, collects each known field into a local while scanning the object, and then
 * checks the required fields by name. toJson writes all ten keys in RESPONSE_NAMES order, taking
 * the date adapter from the CustomScalarAdapters passed to that call. No state is kept between
 * calls.
 */
package app.graphql.adapters

import adapters.enums.LabelScalarAdapter
import app.graphql.GetValtaRiaDataQuery
import app.model2.UserFeeling
import app.model2.UtcDateTimeScalar
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * One cycle row of GetValtaRiaDataQuery. The times are UTCDateTime scalars, read through the adapter
 * registered for that scalar; identifier, fastingHours, startedAt and isAutostarted must be present.
 */
object CycleRowAdapter : Adapter<GetValtaRiaDataQuery.Row> {
  /**
   * Each position here is the number matched in fromJson's when, so the list order and the branch
   * numbers must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("identifier", "deviceId", "fastingHours", "startedAt",
      "fastingPlannedTo", "eatingPlannedTo", "fastingFinishedAt", "eatingFinishedAt", "isAutostarted", "userFeeling")

  /**
   * Looks the adapter up on every call instead of caching it, so the result follows whichever
   * CustomScalarAdapters is handed in.
   */
  private fun dateAdapter(customScalarAdapters: CustomScalarAdapters): Adapter<CustomScalarValue> =
      customScalarAdapters.responseAdapterFor(UtcDateTimeScalar.type)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValtaRiaDataQuery.Row {
    var identifier: String? = null
    var deviceId: String? = null
    var fastingHours: Int? = null
    var startedAt: CustomScalarValue? = null
    var fastingPlannedTo: CustomScalarValue? = null
    var eatingPlannedTo: CustomScalarValue? = null
    var fastingFinishedAt: CustomScalarValue? = null
    var eatingFinishedAt: CustomScalarValue? = null
    var isAutostarted: Boolean? = null
    var userFeeling: UserFeeling? = null
    // Fetched once before the loop so that all five time fields use the same adapter.
    val date = dateAdapter(customScalarAdapters)
    while (true) {
      // A key repeated in the object overwrites its earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fastingHours = IntAdapter.fromJson(reader, customScalarAdapters)
        // startedAt is read with the bare date adapter. The four later times go through
        // nullable(), which turns a JSON null into Kotlin null without calling the date adapter.
        3 -> startedAt = date.fromJson(reader, customScalarAdapters)
        4 -> fastingPlannedTo = date.nullable().fromJson(reader, customScalarAdapters)
        5 -> eatingPlannedTo = date.nullable().fromJson(reader, customScalarAdapters)
        6 -> fastingFinishedAt = date.nullable().fromJson(reader, customScalarAdapters)
        7 -> eatingFinishedAt = date.nullable().fromJson(reader, customScalarAdapters)
        8 -> isAutostarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // LabelScalarAdapter reads the value into UserFeeling, and nullable() lets a JSON null
        // through as null.
        9 -> userFeeling = LabelScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // checkNotNull throws IllegalStateException whose message is the missing field's name; for
    // example, a row without "startedAt" fails with the message "startedAt". The named arguments
    // keep each local matched to its parameter.
    return GetValtaRiaDataQuery.Row(
      identifier = checkNotNull(identifier) { "identifier" },
      deviceId = deviceId,
      fastingHours = checkNotNull(fastingHours) { "fastingHours" },
      startedAt = checkNotNull(startedAt) { "startedAt" },
      fastingPlannedTo = fastingPlannedTo,
      eatingPlannedTo = eatingPlannedTo,
      fastingFinishedAt = fastingFinishedAt,
      eatingFinishedAt = eatingFinishedAt,
      isAutostarted = checkNotNull(isAutostarted) { "isAutostarted" },
      userFeeling = userFeeling
    )
  }

  /**
   * Optional fields that are null are written as JSON null, and the date adapter again comes from
   * the customScalarAdapters argument.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValtaRiaDataQuery.Row) {
    val date = dateAdapter(customScalarAdapters)
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    writer.name("deviceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("fastingHours")
    IntAdapter.toJson(writer, customScalarAdapters, value.fastingHours)
    writer.name("startedAt")
    date.toJson(writer, customScalarAdapters, value.startedAt)
    writer.name("fastingPlannedTo")
    date.nullable().toJson(writer, customScalarAdapters, value.fastingPlannedTo)
    writer.name("eatingPlannedTo")
    date.nullable().toJson(writer, customScalarAdapters, value.eatingPlannedTo)
    writer.name("fastingFinishedAt")
    date.nullable().toJson(writer, customScalarAdapters, value.fastingFinishedAt)
    writer.name("eatingFinishedAt")
    date.nullable().toJson(writer, customScalarAdapters, value.eatingFinishedAt)
    writer.name("isAutostarted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutostarted)
    writer.name("userFeeling")
    LabelScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.userFeeling)
  }
}
