/*
 * Sends an addHydration GraphQL mutation through Apollo and turns the JSON reply into nested
 * Kotlin data classes. The Variables object writes the three constructor values as request
 * variables, and composeRequestBody combines them with QUERY_DOCUMENT, OPERATION_ID and
 * OPERATION_NAME. On the way back, every parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper; mapping then goes from Data to Me to HydrationDayAddPortion,
 * into one of two type-specific shapes, and then their nested lists and objects. Each nested class
 * pairs a map reader with a marshaller that writes the same fields back in the same order, both
 * indexing one companion FIELDS array.
 */
package pl.lanvovio.dietandtraining.hydration

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import type.CustomType
import type.HydrationUnit

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import pl.lanvovio.dietandtraining.data.offline.DateWrapper

/**
 * Being a data class, two mutations with equal date, amount and unit compare equal and hash alike,
 * while the variables field stays out of that comparison because it is not a constructor property.
 */
data class AddHydrationMutation(
  val date: DateWrapper,
  val amount: Int,
  val unit: String
) : Mutation<AddHydrationMutation.Data, AddHydrationMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // The date is not written directly: the adapter registered for CustomType.DATE in the
        // ScalarTypeAdapters handed to composeRequestBody decides how a DateWrapper is encoded.
        writer.writeCustom("date", CustomType.DATE, date)
        // The query declares this as $amount, but Me.FIELDS shows it feeding the server argument
        // named value, so the Kotlin name and the field argument name differ.
        writer.writeInt("amount", amount)
        // unit goes out as a free String, while units in the response are turned into the
        // HydrationUnit enum; which strings are accepted is up to the server.
        writer.writeString("unit", unit)
      }
    }

    // The keys here must match both the marshaller's names and the $-variables declared in
    // QUERY_DOCUMENT, or the request and the document disagree.
    override fun valueMap(): Map<String, Any?> = mapOf("date" to date,
        "amount" to amount,
        "unit" to unit
    )
  }

  /**
   * Defaults to no automatic persisted query, with the query document included and the default
   * scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Each composeRequestBody overload ends here; the composer pulls the id, document, name and
   * variables from this object through the overrides below.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The four parse overloads funnel into the BufferedSource form with adapters, so changing
   * response handling needs only that one method.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<AddHydrationMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddHydrationMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<AddHydrationMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Buffer().write copies the bytes into a fresh buffer, so each call reads from its own buffer
   * and leaves the caller's ByteString untouched.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddHydrationMutation.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The mutation's data type and wrapped type are the same class, so no wrapping is needed and the
   * value, null included, passes through.
   */
  override fun wrapData(data: AddHydrationMutation.Data?): AddHydrationMutation.Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<AddHydrationMutation.Data> = object :
      ResponseFieldMapper<AddHydrationMutation.Data> {
    override fun map(responseReader: ResponseReader): AddHydrationMutation.Data = AddHydrationMutation.Data.map(responseReader)
  }

  /**
   * me is nullable, so a reply whose me is null still maps to a Data instance.
   */
  data class Data(
    val me: AddHydrationMutation.Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0], me?.marshaller())
      }
    }

    companion object {
      /**
       * The fourth argument true marks me as optional, which is what lets map and the marshaller
       * carry a null.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null))

      /**
       * readObject only calls the lambda when the field holds an object; a null me maps to null
       * without touching Me.map.
       */
      fun map(reader: ResponseReader): AddHydrationMutation.Data = reader.run {
        Data(
          me = readObject(FIELDS[0])
        { reader ->
          AddHydrationMutation.Me.map(reader)
        }
        )
      }
    }
  }

  data class Me(
    val __typename: String,
    val hydrationDayAddPortion: AddHydrationMutation.HydrationDayAddPortion?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeObject(FIELDS[1], hydrationDayAddPortion?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map ties each server argument to an operation variable by name: date to
       * $date, value to $amount and unit to $unit. Renaming a variable in QUERY_DOCUMENT needs the
       * same change here.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("hydrationDayAddPortion", "hydrationDayAddPortion",
          mapOf("date" to mapOf("kind" to "Variable", "variableName" to
          "date"), "value" to mapOf("kind" to "Variable", "variableName" to
          "amount"), "unit" to mapOf("kind" to "Variable", "variableName" to
          "unit")), true, null))

      fun map(reader: ResponseReader): AddHydrationMutation.Me = reader.run {
        Me(
          __typename = readString(FIELDS[0])!!,
          hydrationDayAddPortion = readObject(FIELDS[1])
        { reader ->
          AddHydrationMutation.HydrationDayAddPortion.map(reader)
        }
        )
      }
    }
  }

  /**
   * At most one of asValidationException and asUserHydrationDay is filled, because their type
   * conditions name different types; if __typename names neither type, both stay null and only
   * __typename is set.
   */
  data class HydrationDayAddPortion(
    val __typename: String,
    val asValidationException: AsValidationException?,
    val asUserHydrationDay: AsUserHydrationDay?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // writeFragment with a null marshaller writes nothing, so only the branch that was read
          // is written back.
          writer.writeFragment(asValidationException?.marshaller())
          writer.writeFragment(asUserHydrationDay?.marshaller())
        }
      }
    }

    companion object {
      // The fragment fields are read only when the returned __typename matches their type
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserHydrationDay")))))

      /**
       * Both fragment readers read fields of this same object, not of a nested one; readFragment
       * runs the lambda only when __typename meets the field's condition and otherwise yields
       * null.
       */
      fun map(reader: ResponseReader): AddHydrationMutation.HydrationDayAddPortion = reader.run {
        HydrationDayAddPortion(
          __typename = readString(FIELDS[0])!!,
          asValidationException = readFragment(FIELDS[1])
        { reader ->
          AddHydrationMutation.AsValidationException.map(reader)
        },
          asUserHydrationDay = readFragment(FIELDS[2])
        { reader ->
          AddHydrationMutation.AsUserHydrationDay.map(reader)
        }
        )
      }
    }
  }

  /**
   * Besides __typename every field is nullable, so a validation reply with no code, messages or
   * details still maps.
   */
  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<AddHydrationMutation.Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeInt(FIELDS[1], code)
          // A null list is passed on as null, and null items inside the list are written as null
          // entries, keeping their positions.
          writer.writeList(FIELDS[2], messages) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach {
              listItemWriter.writeString(it)
            }
          }
          writer.writeList(FIELDS[3], details) { value: List<AddHydrationMutation.Detail?>?, listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("code", "code", null, true, null), ResponseField.forList("messages", "messages", null,
          true, null), ResponseField.forList("details", "details", null, true, null))

      /**
       * The inner lambdas receive a list item reader; for details each item is read as an object
       * and mapped by Detail.map, and a null item stays null.
       */
      fun map(reader: ResponseReader): AddHydrationMutation.AsValidationException = reader.run {
        AsValidationException(
          __typename = readString(FIELDS[0])!!,
          code = readInt(FIELDS[1]),
          messages = readList(FIELDS[2])
        { reader ->
          reader.readString()
        },
          details = readList(FIELDS[3])
        { reader ->
          reader.readObject { reader ->
            AddHydrationMutation.Detail.map(reader)
          }
        }
        )
      }
    }
  }

  /**
   * Ties a list of messages to one fieldName, both optional, so a detail may carry messages
   * without naming a field.
   */
  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], fieldName)
          writer.writeList(FIELDS[2], messages) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach {
              listItemWriter.writeString(it)
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fieldName", "fieldName", null, true, null), ResponseField.forList("messages",
          "messages", null, true, null))

      fun map(reader: ResponseReader): AddHydrationMutation.Detail = reader.run {
        Detail(
          __typename = readString(FIELDS[0])!!,
          fieldName = readString(FIELDS[1]),
          messages = readList(FIELDS[2])
        { reader ->
          reader.readString()
        }
        )
      }
    }
  }

  /**
   * key and goal are required here while portions may be null, so a day with no portion list still
   * maps.
   */
  data class AsUserHydrationDay(
    val __typename: String,
    val key: String,
    val goal: AddHydrationMutation.Goal,
    val portions: List<AddHydrationMutation.Portion?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], key)
          writer.writeObject(FIELDS[2], goal.marshaller())
          writer.writeList(FIELDS[3], portions) { value: List<AddHydrationMutation.Portion?>?, listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, false, null), ResponseField.forObject("goal", "goal", null, false,
          null), ResponseField.forList("portions", "portions", null, true, null))

      fun map(reader: ResponseReader): AddHydrationMutation.AsUserHydrationDay = reader.run {
        AsUserHydrationDay(
          __typename = readString(FIELDS[0])!!,
          key = readString(FIELDS[1])!!,
          goal = readObject(FIELDS[2])
        { reader ->
          AddHydrationMutation.Goal.map(reader)
        }!!,
          portions = readList(FIELDS[3])
        { reader ->
          reader.readObject { reader ->
            AddHydrationMutation.Portion.map(reader)
          }
        }
        )
      }
    }
  }

  /**
   * Goal and Value have identical fields and FIELDS arrays but are separate classes, so a change
   * to one shape has to be repeated in the other.
   */
  data class Goal(
    val __typename: String,
    val `value`: Double?,
    val unit: HydrationUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeDouble(FIELDS[1], value)
          // The enum is written back as its rawValue string, and a null unit writes null.
          writer.writeString(FIELDS[2], unit?.rawValue)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, true, null), ResponseField.forEnum("unit", "unit", null, true,
          null))

      fun map(reader: ResponseReader): AddHydrationMutation.Goal = reader.run {
        Goal(
          __typename = readString(FIELDS[0])!!,
          `value` = readDouble(FIELDS[1]),
          unit = readString(FIELDS[2])?.let { HydrationUnit.safeValueOf(it) }
        )
      }
    }
  }

  /**
   * Both id and value are required, so Portion.map throws through !! when either is absent.
   */
  data class Portion(
    val __typename: String,
    val id: Int,
    val value: AddHydrationMutation.Value
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeInt(FIELDS[1], id)
          writer.writeObject(FIELDS[2], value.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null), ResponseField.forObject("value", "value", null, false,
          null))

      fun map(reader: ResponseReader): AddHydrationMutation.Portion = reader.run {
        Portion(
          __typename = readString(FIELDS[0])!!,
          id = readInt(FIELDS[1])!!,
          value = readObject(FIELDS[2])
        { reader ->
          AddHydrationMutation.Value.map(reader)
        }!!
        )
      }
    }
  }

  /**
   * Same shape as Goal, reading value and unit for one portion.
   */
  data class Value(
    val __typename: String,
    val `value`: Double?,
    val unit: HydrationUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeDouble(FIELDS[1], value)
          writer.writeString(FIELDS[2], unit?.rawValue)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("value", "value", null, true, null), ResponseField.forEnum("unit", "unit", null, true,
          null))

      fun map(reader: ResponseReader): AddHydrationMutation.Value = reader.run {
        Value(
          __typename = readString(FIELDS[0])!!,
          `value` = readDouble(FIELDS[1]),
          unit = readString(FIELDS[2])?.let { HydrationUnit.safeValueOf(it) }
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and read by OperationRequestBodyComposer when the request body is
     * built; it is kept as an opaque string.
     */
    const val OPERATION_ID: String =
        "3c3d2fce72d7d3678ac8f2f0b2eec321342a8e5ca65f43dd5a2ae8b89f32c67e"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up to
     * each leading bar, and minify then compacts the text once, when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation addHydration(${'$'}date: Date!, ${'$'}amount: Int!, ${'$'}unit: String!) {
        |  me {
        |    __typename
        |    hydrationDayAddPortion(date: ${'$'}date, value: ${'$'}amount, unit: ${'$'}unit) {
        |      __typename
        |      ... on ValidationException {
        |        code
        |        messages
        |        details {
        |          __typename
        |          fieldName
        |          messages
        |        }
        |      }
        |      ... on UserHydrationDay {
        |        key
        |        goal {
        |          __typename
        |          value
        |          unit
        |        }
        |        portions {
        |          __typename
        |          id
        |          value {
        |            __typename
        |            value
        |            unit
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The name returned here matches the operation name in QUERY_DOCUMENT, and the request body
     * composer reads it through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addHydration"
    }
  }
}
