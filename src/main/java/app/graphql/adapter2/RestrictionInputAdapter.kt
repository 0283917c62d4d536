package app.graphql.adapter2

import adapters.enums.StatusScalarAdapter
import app.graphql.queries.RestrictionAcceptanceMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Serialises mutation variables only; reading throws because inputs never appear in responses.
 */
object RestrictionInputAdapter : Adapter<RestrictionAcceptanceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestrictionAcceptanceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RestrictionAcceptanceMutation
  ) {
    // Omitted value writes no key; Present(null) sends an explicit null restriction.
    if (value.restriction is Optional.Present) {
      writer.name("restriction")
      Adapters.present(Adapters.nullable(StatusScalarAdapter)).toJson(writer, customScalarAdapters,
          value.restriction)
    }
  }
}
