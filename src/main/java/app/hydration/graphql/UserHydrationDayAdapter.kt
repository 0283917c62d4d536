/*
 * Reads the UserHydrationDay branch of the removal result in two passes. It takes __typename in
 * one pass, then rewinds so that HydrationDayDetailsAdapter can read the fragment's fields from
 * the same object. HydrationResponseAdapter rewinds before calling it, so the reader always starts
 * at the beginning of the object.
 */
package app.hydration.graphql

import app.hydration.HydrationDayDetailsAdapter
import app.hydration.mutation.RemovePortionMutation.OnUserHydrationDay
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserHydrationDayAdapter : Adapter<OnUserHydrationDay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserHydrationDay {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->     _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val _hydrationDayDetails = HydrationDayDetailsAdapter.fromJson(reader, customScalarAdapters)
    // __typename must be present, because !! throws NullPointerException when the object lacks it.
    return OnUserHydrationDay(
      __typename = _typename!!,
      hydrationDayDetails = _hydrationDayDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserHydrationDay) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object right after __typename, not under a key
    // of their own.
    HydrationDayDetailsAdapter.toJson(writer, customScalarAdapters, value.hydrationDayDetails)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
