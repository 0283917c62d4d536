/*
 * Writes the identifier variable that names the cycle to remove, as a JSON string, and refuses to
 * read it back.
 */
package app.graphql.adapters

import app.graphql.RemoveCycleMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes RemoveCycleMutation's variables as its document declares them. */
object RemoveCycleVariablesAdapter : Adapter<RemoveCycleMutation> {
  /**
   * Always fails with IllegalStateException, since request variables are never part of a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCycleMutation {
    error("Input type used in output position")
  }

  /**
   * Adds one key to the object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCycleMutation) {
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
  }
}
