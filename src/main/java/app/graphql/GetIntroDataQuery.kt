package app.graphql

import app.fasting.query.ContentSelections
import app.graphql.adapters.ArticleContentAdapter
import app.graphql.adapters.IntroDataAdapter
import app.model2.QuerySchema
import j2.V_2
import j2.b_2
import j2.d_2
import j2.n_2
import j2.w_2
import n2.g_2

/**
 * As a data class, two queries with the same identifier are equal.
 */
data class GetIntroDataQuery(
  val identifier: String
) : V_2<GetIntroDataQuery.Data> {
  override fun name(): String = "GetIntroData"

  override fun d(): String =
      "95dbef0a97019a06b60bf00eac9c72e3d35153fe1d3401c48f471c76e7ce061c"

  override fun e(): String = DOCUMENT

  /**
   * Writes the identifier variable so it reaches the query as $identifier.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2) {
    IntroDataAdapter.write(writer, customScalarAdapters, this)
  }

  override fun a(): b_2<Data> = d_2.d(ArticleContentAdapter.DataAdapter)

  override fun c(): n_2 =
      n_2.a_2("data", QuerySchema.schema)
          .e(ContentSelections.__root)
          .c()

  data class Data(
    val content: Content?
  ) : V_2.a_2

  data class Content(
    val title: String?,
    val imageUrl: String?,
    val contentHtml: String?
  )

  companion object {
    /**
     * The dollar signs are written as ${'$'} so Kotlin does not read them as string templates.
     */
    val DOCUMENT: String
      get() = "query GetIntroData(${'$'}identifier: String!) { content(identifier: ${'$'}identifier) { title imageUrl contentHtml } }"

  }
}
