/*
 * Writes GetIntroDataQuery's identifier variable as a JSON string and refuses to read it back.
 */
package app.graphql.adapters

import app.graphql.GetIntroDataQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes GetIntroDataQuery's variables as its document declares them. */
object IntroDataVariablesAdapter : Adapter<GetIntroDataQuery> {
  /**
   * Always throws IllegalStateException through error(), since variables never appear in a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIntroDataQuery {
    error("Input type used in output position")
  }

  /**
   * Writes into an object the caller has opened, and StringAdapter is given the non-null
   * identifier string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIntroDataQuery) {
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
  }
}
