/*
 * Apollo query that fetches the current user's locale and takes no variables. MeQueryAdapter
 * parses the response into Data, where me and locale may each be null. rootField builds the
 * compiled selection tree from QuerySchema and LocaleAdapter.root.
 */
package app.locale2

import app.graphql.adapter.MeQueryAdapter
import app.graphql.selections.LocaleAdapter
import app.model2.Locale2
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class LocaleQuery : Query<LocaleQuery.Data> {

  public data class Data(
    public val me: Me?,
  ) : Query.Data

  public data class Me(
    public val locale: Locale2?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  override fun adapter(): Adapter<Data> = MeQueryAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      QuerySchema.schema
  ).selections(LocaleAdapter.root).build()

  /**
   * The query holds no state, so every instance is equal to every other.
   */
  override fun equals(other: Any?): Boolean = other is LocaleQuery

  /**
   * Matches equals: all instances share the class's hash.
   */
  override fun hashCode(): Int = LocaleQuery::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "0d9cdc55420441f08712f080c96e5a5b99808d3591b82e80cd4272f9b4bf16a7"

    public const val OPERATION_NAME: String = "GetLocaleQuery"

    // A getter returns the same constant text on each access.
    public val OPERATION_DOCUMENT: String
      get() = "query GetLocaleQuery { me { locale } }"
  }
}
