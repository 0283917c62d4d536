/*
 * Decodes the result of removing the last portion in two steps. It first reads __typename, then
 * checks which type condition that name satisfies and re-reads the same object as a
 * UserHydrationDay or a ValidationException. Because the two conditions name different types, at
 * most one of onUserHydrationDay and onValidationException ends up non-null. Writing goes the
 * other way: it emits __typename and then the fields of whichever branch is set.
 */
package app.hydration.graphql

import app.hydration.mutation.RemovePortionMutation.HydrationDayRemoveLastPortion
import app.hydration.mutation.RemovePortionMutation.OnUserHydrationDay
import app.hydration.mutation.RemovePortionMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object HydrationResponseAdapter : Adapter<HydrationDayRemoveLastPortion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HydrationDayRemoveLastPortion {
    var _typename: String? = null
    var onUserHydrationDay: OnUserHydrationDay? = null
    var onValidationException: OnValidationException? = null
    while(true) {
      // Only __typename is collected in this pass, and reading stops at the first result that is
      // not index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails with IllegalStateException, since without it neither branch can
    // be chosen.
    check(_typename != null) {
      "__typename was not found"
    }

    // The object is read again from the start for each matching type condition
    if(possibleTypes("UserHydrationDay").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      // Rewinding depends on a buffered reader, which HydrationDayDataAdapter supplies through
      // obj(true).
      reader.rewind()
      onUserHydrationDay = UserHydrationDayAdapter.fromJson(reader, customScalarAdapters)
    }

    if(possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onValidationException = ValidationExceptionAdapter.fromJson(reader, customScalarAdapters)
    }

    return HydrationDayRemoveLastPortion(
      __typename = _typename,
      onUserHydrationDay = onUserHydrationDay,
      onValidationException = onValidationException
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HydrationDayRemoveLastPortion) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if(value.onUserHydrationDay != null) {
      UserHydrationDayAdapter.toJson(writer, customScalarAdapters, value.onUserHydrationDay)
    }

    if(value.onValidationException != null) {
      ValidationExceptionAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
    }

  }

  private val RESPONSE_NAMES = listOf("__typename")
}
