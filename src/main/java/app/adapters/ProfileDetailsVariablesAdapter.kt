/*
 * Serializes the profile details query's variables for the request body; only writing is
 * supported.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import app.model2.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes ProfileDetailsQuery's one variable, $date (Date!), through the registered Date scalar adapter. */
object ProfileDetailsVariablesAdapter : Adapter<ProfileDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery {
    // Reading always throws IllegalStateException, because variables only go out.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery) {
    writer.name("date")
    // value.date goes through whatever adapter the client registered for the Date scalar, so the
    // date's wire format is that adapter's choice.
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.date)
  }
}
