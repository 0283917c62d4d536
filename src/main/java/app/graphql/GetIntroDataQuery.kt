/*
 * Describes one GraphQL query that looks up a content item by its identifier and reads back its
 * title, image URL and HTML body. Apollo calls serializeVariables to send the identifier, adapter
 * to parse the reply into Data and Content, and rootField for the selections under the response
 * root. The id and document methods give a fixed operation id and the query text.
 */
package app.graphql

import com.apollographql.apollo3.api.obj
import app.fasting.query.ContentSelections
import app.graphql.adapters.ArticleContentAdapter
import app.graphql.adapters.IntroDataVariablesAdapter
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class GetIntroDataQuery(
  val identifier: String
) : Query<GetIntroDataQuery.Data> {
  override fun name(): String = "GetIntroData"

  override fun id(): String =
      "95dbef0a97019a06b60bf00eac9c72e3d35153fe1d3401c48f471c76e7ce061c"

  override fun document(): String = DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IntroDataVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ArticleContentAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QuerySchema.schema)
          .selections(ContentSelections.INSTANCE.selections as List<CompiledSelection>)
          .build()

  data class Data(
    val content: Content?
  ) : Query.Data

  data class Content(
    val title: String?,
    val imageUrl: String?,
    val contentHtml: String?
  )

  companion object {
    /**
     * ${'$'} puts a literal dollar sign in the text, so the variable name is not read as Kotlin
     * string interpolation.
     */
    val DOCUMENT: String
      get() = "query GetIntroData(${'$'}identifier: String!) { content(identifier: ${'$'}identifier) { title imageUrl contentHtml } }"

  }
}
