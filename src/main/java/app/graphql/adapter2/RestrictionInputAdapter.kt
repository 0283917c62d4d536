/*
 * Writes the restriction acceptance mutation's variable to JSON. fromJson always throws
 * IllegalStateException, so this adapter only serializes.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import adapters.enums.StatusScalarAdapter
import app.graphql.queries.RestrictionAcceptanceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RestrictionInputAdapter : Adapter<RestrictionAcceptanceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestrictionAcceptanceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RestrictionAcceptanceMutation
  ) {
    // Optional.Absent omits the "restriction" key entirely, while Optional.Present(null) writes it
    // with a JSON null. present() unwraps the Optional and nullable() handles the null before
    // StatusScalarAdapter writes a value.
    if (value.restriction is Optional.Present) {
      writer.name("restriction")
      StatusScalarAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.restriction)
    }
  }
}
