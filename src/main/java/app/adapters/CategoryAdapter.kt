package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.Adapter
import j2.CustomScalarAdapters
import j2.nullable
import j2.obj
import n2.JsonReader
import n2.JsonWriter

/**
 * A category holds only an optional "label" object, which is delegated to TextColorAdapter.
 */
object CategoryAdapter : Adapter<ProfileDetailsQuery.Category> {
  private val KEYS = listOf("label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Category {
    var _label: ProfileDetailsQuery.Label? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // JSON null or a missing key both give a null label.
        0 -> _label = TextColorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.Category(
      label = _label
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Category) {
    writer.name("label")
    TextColorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
  }
}
