/*
 * Describes one GraphQL mutation for the Apollo client that sends onboarding inputs and maps the
 * server's reply into nested Data, Me and SaveOnboardingSettings objects. On the way out,
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which reads
 * queryDocument, name and the variables object. On the way back, parse delegates to
 * SimpleOperationResponseParser, which calls responseFieldMapper and descends through Data.read,
 * Me.read and SaveOnboardingSettings.read. Each reader and marshaller indexes its own FIELDS
 * array, so array positions and the read and write code must stay aligned.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import hs.DietJoActivityLevelType
import hs.DietModeType
import hs.SexType
import hs.UserMeasurementHeightInputType
import hs.UserMeasurementWeightInputType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Every input except age is wrapped in Input and defaults to absent, so an omitted field is not
 * sent at all, while an Input that is defined but holds null still sends an explicit null; age
 * maps to the required Int! variable and is always sent.
 */
public data class SaveOnboardingSettingsMutation(
  public val sex: Input<SexType> = Input.absent(),
  public val age: Int,
  public val height: Input<UserMeasurementHeightInputType> = Input.absent(),
  public val weight: Input<UserMeasurementWeightInputType> = Input.absent(),
  public val goalWeight: Input<UserMeasurementWeightInputType> = Input.absent(),
  public val dietMode: Input<DietModeType> = Input.absent(),
  public val activityLevel: Input<DietJoActivityLevelType> = Input.absent(),
  public val dietId: Input<Int> = Input.absent()
) : Mutation<SaveOnboardingSettingsMutation.Data, SaveOnboardingSettingsMutation.Data, Operation.Variables> {
  /**
   * Marked transient so this anonymous object, which captures the enclosing instance, is left out
   * of Java serialization; it is built once per instance and handed out by variables().
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Absent inputs are skipped entirely rather than stored as null, so a mutation built with only
    // age 30 and dietId 5 yields {age=30, dietId=5}; enum and input-object values are stored as
    // objects here, unlike in the marshaller.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (this@SaveOnboardingSettingsMutation.sex.defined) {
        result["sex"] = this@SaveOnboardingSettingsMutation.sex.value
      }
      result["age"] = this@SaveOnboardingSettingsMutation.age
      if (this@SaveOnboardingSettingsMutation.height.defined) {
        result["height"] = this@SaveOnboardingSettingsMutation.height.value
      }
      if (this@SaveOnboardingSettingsMutation.weight.defined) {
        result["weight"] = this@SaveOnboardingSettingsMutation.weight.value
      }
      if (this@SaveOnboardingSettingsMutation.goalWeight.defined) {
        result["goalWeight"] = this@SaveOnboardingSettingsMutation.goalWeight.value
      }
      if (this@SaveOnboardingSettingsMutation.dietMode.defined) {
        result["dietMode"] = this@SaveOnboardingSettingsMutation.dietMode.value
      }
      if (this@SaveOnboardingSettingsMutation.activityLevel.defined) {
        result["activityLevel"] = this@SaveOnboardingSettingsMutation.activityLevel.value
      }
      if (this@SaveOnboardingSettingsMutation.dietId.defined) {
        result["dietId"] = this@SaveOnboardingSettingsMutation.dietId.value
      }
      return result
    }

    // Writes the same variables in the same order as valueMap, but converts enums to their
    // rawValue strings and measurement inputs to their own marshallers; a defined input holding
    // null passes null through the safe calls and is written as null.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (this@SaveOnboardingSettingsMutation.sex.defined) {
          writer.writeString("sex", this@SaveOnboardingSettingsMutation.sex.value?.rawValue)
        }
        writer.writeInt("age", this@SaveOnboardingSettingsMutation.age)
        if (this@SaveOnboardingSettingsMutation.height.defined) {
          writer.writeObject("height",
              this@SaveOnboardingSettingsMutation.height.value?.marshaller())
        }
        if (this@SaveOnboardingSettingsMutation.weight.defined) {
          writer.writeObject("weight",
              this@SaveOnboardingSettingsMutation.weight.value?.marshaller())
        }
        if (this@SaveOnboardingSettingsMutation.goalWeight.defined) {
          writer.writeObject("goalWeight",
              this@SaveOnboardingSettingsMutation.goalWeight.value?.marshaller())
        }
        if (this@SaveOnboardingSettingsMutation.dietMode.defined) {
          writer.writeString("dietMode", this@SaveOnboardingSettingsMutation.dietMode.value?.rawValue)
        }
        if (this@SaveOnboardingSettingsMutation.activityLevel.defined) {
          writer.writeString("activityLevel",
              this@SaveOnboardingSettingsMutation.activityLevel.value?.rawValue)
        }
        if (this@SaveOnboardingSettingsMutation.dietId.defined) {
          writer.writeInt("dietId", this@SaveOnboardingSettingsMutation.dietId.value)
        }
      }
    }
  }

  /**
   * Returns the fixed constant from the companion; nothing here derives it from the document text.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload and the one without arguments both disable automatic persisted queries and
   * include the full document text; the no-argument form falls back to ScalarTypeAdapters.DEFAULT.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller pick the request shape, for example autoPersistQueries true with
   * withQueryDocument false to send the identifier without the document text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The other parse overloads funnel into this one: ByteString input is written into an okio
   * Buffer, missing adapters default to ScalarTypeAdapters.DEFAULT, and the parser then drives
   * responseFieldMapper over the JSON.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  public override fun variables(): Operation.Variables = variables

  /**
   * Used by the parser to turn the root data object into Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data.read(responseReader)
  }

  /**
   * The operation's data type and its result type are the same class, so wrapping returns its
   * argument unchanged.
   */
  public override fun wrapData(data: Data): Data = data

  /**
   * Root of the reply; me is nullable because its field is declared optional.
   */
  public data class Data(
    public val me: Me?
  ) : Operation.Data {
    /**
     * A null me is written back as a null object under the same field.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], this@Data.me?.marshaller())
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "me",
          fieldName = "me",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      public fun read(reader: ResponseReader): Data {
        // When the me value is null, readObject returns null without calling Me.read.
        val me = reader.readObject<Me>(FIELDS[0]) { reader ->
          Me.read(reader)
        }
        return Data(me)
      }
    }
  }

  /**
   * Holds the mutation result under the me field; saveOnboardingSettings is nullable because its
   * field is optional.
   */
  public data class Me(
    public val __typename: String,
    public val saveOnboardingSettings: SaveOnboardingSettings?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@Me.__typename)
      writer.writeObject(FIELDS[1], this@Me.saveOnboardingSettings?.marshaller())
    }

    public companion object {
      /**
       * The arguments map mirrors the query document: each argument is tagged as kind Variable
       * with its variable name, so Apollo resolves it from this operation's variables rather than
       * from a literal, and the list must match the variables the query declares.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "saveOnboardingSettings",
          fieldName = "saveOnboardingSettings",
          arguments = mapOf<String, Any>(
            "sex" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "sex"
            ),
            "age" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "age"
            ),
            "height" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "height"
            ),
            "weight" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "weight"
            ),
            "goalWeight" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "goalWeight"
            ),
            "dietMode" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "dietMode"
            ),
            "activityLevel" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "activityLevel"
            ),
            "dietId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "dietId"
            )
          ),
          optional = true,
          conditions = null
        )
      )

      public fun read(reader: ResponseReader): Me {
        // __typename is declared non-optional, so the !! turns a null value into a
        // NullPointerException that fails the whole parse instead of yielding a partial Me.
        val __typename = reader.readString(FIELDS[0])!!
        val saveOnboardingSettings =
            reader.readObject<SaveOnboardingSettings>(FIELDS[1]) { reader ->
          SaveOnboardingSettings.read(reader)
        }
        return Me(__typename, saveOnboardingSettings)
      }
    }
  }

  /**
   * The mutation selects only __typename, so the reply carries no saved values, just the returned
   * object; the default name applies only when an instance is built by hand, because read always
   * passes the parsed value.
   */
  public data class SaveOnboardingSettings(
    public val __typename: String = "BasicMutationType"
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@SaveOnboardingSettings.__typename)
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      public fun read(reader: ResponseReader): SaveOnboardingSettings {
        // Same non-null rule as Me.read: a null __typename aborts parsing here.
        val __typename = reader.readString(FIELDS[0])!!
        return SaveOnboardingSettings(__typename)
      }
    }
  }

  public companion object {
    /**
     * Fixed identifier returned by operationId(); with persisted queries enabled the composer can
     * send it in place of the document text.
     */
    public const val OPERATION_ID: String =
        "e94d33f4d462e6c0c4d6f22bafe4c64fbf13cf9950d5b0e3fbc6f9a7fdd54b60"

    /**
     * trimMargin strips the leading margin bars and minify compacts the whitespace; each ${'$'}
     * yields a literal dollar sign for GraphQL variable names inside the Kotlin raw string. The
     * variable list here must stay in step with valueMap, the marshaller and the arguments map in
     * Me.FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |mutation SaveOnboardingSettings(${'$'}sex: SexType, ${'$'}age: Int!, ${'$'}height: UserMeasurementHeightInputType, ${'$'}weight: UserMeasurementWeightInputType, ${'$'}goalWeight: UserMeasurementWeightInputType, ${'$'}dietMode: DietModeType, ${'$'}activityLevel: DietJoActivityLevelType, ${'$'}dietId: Int) {
      |  me {
      |    __typename
      |    saveOnboardingSettings(sex: ${'$'}sex, age: ${'$'}age, height: ${'$'}height, weight: ${'$'}weight, goalWeight: ${'$'}goalWeight, dietMode: ${'$'}dietMode, activityLevel: ${'$'}activityLevel, dietId: ${'$'}dietId) {
      |      __typename
      |    }
      |  }
      |}
      """.trimMargin()
        )

    /**
     * Reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "SaveOnboardingSettings"
    }
  }
}
