/*
 * Sends a mutation that records a scene's playback position and whether playback finished, then
 * reads back a nested mindfulnessBalance, scene and updateScenePlaybackMetadata result. The
 * operation exposes a fixed id, query text and name, and its variables object supplies the three
 * inputs in two forms: a writer callback and a map. A response is read through Data, whose
 * companion builds MindfulnessBalance, which builds Scene, which builds
 * UpdateScenePlaybackMetadata. Each of these reads fields by position from its own
 * RESPONSE_FIELDS, and each marshaller writes them back in the same order. The parse and
 * composeRequestBody overloads that take no adapters pass ScalarTypeAdapters.d_5.
 */
package pl.lanvovio.dietandtraining.mindfulness

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper

import java.io.IOException

import o5.k_2
import o5.m_2

import okio.BufferedSource
import okio.ByteString

import q5.f_2
import q5.h_2
import q5.n_2
import q5.p_2

/**
 * Only sceneId is wrapped in Input, because the query declares $sceneId as a nullable Int while
 * the other two variables are non-null.
 */
data class UpdatePlaybackMetadataMutation(
  val sceneId: Input<Int> = Input.c.a(),
  val lastPlaybackPosition: Int,
  val isPlaybackCompleted: Boolean
) : k_2<UpdatePlaybackMetadataMutation.Data, UpdatePlaybackMetadataMutation.Data,
    Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns the same object on every call, and its methods read this operation's properties only
   * when they are invoked.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The mapper enters through Data's companion invoke, which then descends into each nested type
   * in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data): Data {
    return data
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return p_2.b(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Hands the bytes on to the BufferedSource overload, so every parse overload ends in p_2.b.
    return parse(un.f_2().F0(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.d_5)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.d_5)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The literals false and true sit in the positions that the three-argument overload below
    // names autoPersistQueries and withQueryDocument.
    return h_2.a(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return h_2.a(this, false, true, ScalarTypeAdapters.d_5)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Marked transient so that Java serialization skips this field.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun b(): f_2 {
      return f_2 { writer ->
        if (sceneId.b) {
          writer.b("sceneId", sceneId.a)
        }
        writer.b("lastPlaybackPosition", lastPlaybackPosition)
        writer.g("isPlaybackCompleted", isPlaybackCompleted)
      }
    }

    // Mirrors the writer above key for key, so both forms of the variables hold the same entries.
    override fun c(): Map<String, Any?> {
      val valueMap = mutableMapOf<String, Any?>()
      if (sceneId.b) {
        valueMap["sceneId"] = sceneId.a
      }
      valueMap["lastPlaybackPosition"] = lastPlaybackPosition
      valueMap["isPlaybackCompleted"] = isPlaybackCompleted
      return valueMap
    }
  }

  data class Data(
    val mindfulnessBalance: MindfulnessBalance?
  ) : Operation.Data {
    /**
     * A null mindfulnessBalance hands null to writer.d.
     */
    override fun a(): q5.m_2 = q5.m_2 { writer ->
      writer.d(RESPONSE_FIELDS[0], mindfulnessBalance?.marshaller())
    }

    companion object {
      /**
       * Entries are looked up by index, so invoke and the marshaller must use the same positions,
       * and reordering the array changes both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        m_2.g.h("mindfulnessBalance", "mindfulnessBalance", null, true, null)
      )

      operator fun invoke (
          reader: n_2
      ): Data = reader.run {
        Data(
          mindfulnessBalance = reader.h<MindfulnessBalance>(RESPONSE_FIELDS[0]) { reader ->
            MindfulnessBalance(reader)
          }
        )
      }
    }
  }

  data class MindfulnessBalance(
    val __typename: String,
    val scene: Scene?
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(RESPONSE_FIELDS[0], __typename)
      writer.d(RESPONSE_FIELDS[1], scene?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the scene field's sceneId argument to the query variable named
       * sceneId.
       */
      private val RESPONSE_FIELDS = arrayOf(
          m_2.g.i("__typename", "__typename", null, false, null),
          m_2.g.h("scene", "scene", mapOf<String, Any>("sceneId" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "sceneId")),
              true, null)
      )

      operator fun invoke (
          reader: n_2
      ): MindfulnessBalance = reader.run {
        // __typename is read with !!, so a response without it throws, whereas a null scene is
        // accepted.
        MindfulnessBalance(
          __typename = reader.c(RESPONSE_FIELDS[0])!!,
          scene = reader.h<Scene>(RESPONSE_FIELDS[1]) { reader ->
            Scene(reader)
          }
        )
      }
    }
  }

  data class Scene(
    val __typename: String,
    val updateScenePlaybackMetadata: UpdateScenePlaybackMetadata?
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(RESPONSE_FIELDS[0], __typename)
      writer.d(RESPONSE_FIELDS[1], updateScenePlaybackMetadata?.marshaller())
    }

    companion object {
      /**
       * The argument map binds lastPlaybackPosition and isPlaybackCompleted to the query variables
       * of the same names.
       */
      private val RESPONSE_FIELDS = arrayOf(
          m_2.g.i("__typename", "__typename", null, false, null),
          m_2.g.h("updateScenePlaybackMetadata", "updateScenePlaybackMetadata",
              mapOf<String, Any>("lastPlaybackPosition" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "lastPlaybackPosition"), "isPlaybackCompleted" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "isPlaybackCompleted")),
              true, null)
      )

      operator fun invoke (
          reader: n_2
      ): Scene = reader.run {
        Scene(
          __typename = reader.c(RESPONSE_FIELDS[0])!!,
          updateScenePlaybackMetadata = reader.h<UpdateScenePlaybackMetadata>(RESPONSE_FIELDS[1])
          { reader ->
            UpdateScenePlaybackMetadata(reader)
          }
        )
      }
    }
  }

  /**
   * The default type name applies only when this is built directly, because invoke always passes
   * the value read from the response.
   */
  data class UpdateScenePlaybackMetadata(
    val __typename: String = "BasicMutationType"
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          m_2.g.i("__typename", "__typename", null, false, null)
      )

      operator fun invoke (
          reader: n_2
      ): UpdateScenePlaybackMetadata = reader.run {
        UpdateScenePlaybackMetadata(
          __typename = reader.c(RESPONSE_FIELDS[0])!!
        )
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "d990c8fdca52681764ea978ae6ba8025d1156b53a0b66cb7817bde523d145ffb"

    /**
     * trimMargin strips the leading | markers, and each ${'$'} yields a literal dollar sign before
     * a variable name. The resulting text then goes through q5.k_2.a.
     */
    val QUERY_DOCUMENT: String = q5.k_2.a(
        """
        |mutation UpdatePlaybackMetadata(${'$'}sceneId: Int, ${'$'}lastPlaybackPosition: Int!, ${'$'}isPlaybackCompleted: Boolean!) {
        |  mindfulnessBalance {
        |    __typename
        |    scene(sceneId: ${'$'}sceneId) {
        |      __typename
        |      updateScenePlaybackMetadata(lastPlaybackPosition: ${'$'}lastPlaybackPosition, isPlaybackCompleted: ${'$'}isPlaybackCompleted) {
        |        __typename
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Reports the same name that the query text gives the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "UpdatePlaybackMetadata"
      }
    }
  }
}
