package pl.lanvovio.dietandtraining.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o5.k_2
import o5.m_2
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightUnitType
import q5.f_2
import q5.h_2
import q5.n_2
import q5.o_2
import q5.p_2

/**
 * Sends one weight reading for a given date as a GraphQL mutation. The three properties are the
 * operation's variables, and equal arguments give equal mutations because this is a data class.
 */
data class AddWeightMeasurementMutation(
  val date: DateWrapper,
  val unit: UserMeasurementWeightUnitType,
  val weight: Double
) : k_2<AddWeightMeasurementMutation.Data, AddWeightMeasurementMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Marked transient so the variables object, which closes over this mutation, is left out of Java
   * serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun b(): f_2 = VariablesMarshaller(this@AddWeightMeasurementMutation)

    // The keys must match the variable names in QUERY_DOCUMENT ("date", "unit", "weight"), or the
    // server will not bind them.
    override fun c(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["date"] = date
        result["unit"] = unit
        result["weight"] = weight
        return result
      }
  }

  override fun variables(): Operation.Variables = variables

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.d_5)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.d_5)

  override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      p_2.b(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a buffer and parses them like a stream, so both input forms share one
   * parsing path.
   */
  override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(un.f_2().F0(byteString), scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      h_2.a(this, false, true, scalarTypeAdapters)

  /**
   * Same defaults as the one-argument overload: no persisted-query hash, query text included.
   */
  override fun composeRequestBody(): ByteString =
      h_2.a(this, false, true, ScalarTypeAdapters.d_5)

  override fun composeRequestBody(autoPersistQueries: Boolean,
                                  withQueryDocument: Boolean,
                                  scalarTypeAdapters : ScalarTypeAdapters): ByteString =
      h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The response data is returned as is, without wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
      val me: Me?
  ) : Operation.Data {
    override fun a(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.d(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }

    companion object FACTORY {
      /**
       * Field order matters: the marshaller and map read these entries by index, so moving one
       * breaks both.
       */
      val RESPONSE_FIELDS: Array<m_2> = arrayOf(
          m_2.g.h("me", "me", null, true, null)
      )

      fun map(reader: n_2): Data =
          Data(
              me = reader.h(RESPONSE_FIELDS[0], MeReader)
          )

      // Reads the nested "me" object of the response
      object MeReader : Function1<n_2, Me> {
        override fun invoke(reader: n_2): Me = Me.FACTORY.map(reader)
      }
    }
  }

  data class Me(
      val __typename: String,
      val measurementGroupSave: MeasurementGroupSave?
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS, with null written for an absent
     * measurementGroupSave.
     */
    fun marshaller(): q5.m_2 {
      return object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(RESPONSE_FIELDS[0], __typename)
          writer.d(RESPONSE_FIELDS[1], measurementGroupSave?.marshaller())
        }
      }
    }

    companion object FACTORY {
      /**
       * The measurementGroupSave arguments refer to operation variables by name, so the nested
       * request is built from date, unit and weight at send time.
       */
      val RESPONSE_FIELDS: Array<m_2> = arrayOf(
          m_2.g.i("__typename", "__typename", null, false, null),
          m_2.g.h("measurementGroupSave", "measurementGroupSave", mapOf("request" to mapOf(
              "date" to mapOf("kind" to
              "Variable", "variableName" to "date"), "weight" to
              mapOf("unit" to mapOf("kind" to "Variable", "variableName" to "unit"),
              "value" to mapOf("kind" to "Variable", "variableName" to "weight")))), true,
              null)
      )

      fun map(reader: n_2): Me =
          Me(
              __typename = reader.c(RESPONSE_FIELDS[0])!!,
              measurementGroupSave = reader.h(RESPONSE_FIELDS[1], MeasurementGroupSaveReader)
          )

      // Reads the nested "measurementGroupSave" object of the response
      object MeasurementGroupSaveReader : Function1<n_2, MeasurementGroupSave> {
        override fun invoke(reader: n_2): MeasurementGroupSave = MeasurementGroupSave.FACTORY.map(reader)
      }
    }
  }

  data class MeasurementGroupSave(
      val __typename: String = "UserMeasurementGroupSaveType"
  ) {
    fun marshaller(): q5.m_2 {
      return object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(RESPONSE_FIELDS[0], __typename)
        }
      }
    }

    companion object FACTORY {
      val RESPONSE_FIELDS: Array<m_2> = arrayOf(
          m_2.g.i("__typename", "__typename", null, false, null)
      )

      fun map(reader: n_2): MeasurementGroupSave =
          MeasurementGroupSave(
              __typename = reader.c(RESPONSE_FIELDS[0])!!
          )
    }
  }

  companion object {
    /**
     * Sent in place of the query text when persisted queries are used, so it must change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "5709d9cde3881498a5aa31bfb2e7b01a0ce2233e78bcebdeb6e2bf271618e710"

    val QUERY_DOCUMENT: String = q5.k_2.a(
        """
        |mutation addWeightMeasurement(${'$'}date: Date!, ${'$'}unit: UserMeasurementWeightUnitType!, ${'$'}weight: UserMeasurementWeightValueType!) {
        |  me {
        |    __typename
        |    measurementGroupSave(request: {date: ${'$'}date, weight: {unit: ${'$'}unit, value: ${'$'}weight}}) {
        |      __typename
        |    }
        |  }
        |}
        """
            .trimMargin()
    )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addWeightMeasurement"
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseFieldMapper()
}
