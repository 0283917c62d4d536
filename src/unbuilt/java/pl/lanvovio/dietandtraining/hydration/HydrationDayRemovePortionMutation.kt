/*
 * Builds a GraphQL mutation with no arguments that selects hydrationDayRemoveLastPortion under me,
 * and turns the reply into a tree of immutable data classes. The outer class supplies the
 * operation id, query text and name, and passes itself to helper calls that parse replies and
 * compose request bodies. Parsing enters through ResponseMapper, goes to Data.map, then Me.map,
 * then HydrationDayRemoveLastPortion.map, which fills either the UserHydrationDay branch or the
 * ValidationException branch and descends into their nested classes. Each data class keeps a
 * private fieldDefs array whose indexes are shared by its map and its marshaller, so both must
 * stay in step with each other and with the query text.
 */
package pl.lanvovio.dietandtraining.hydration

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import graphql.CustomType
import graphql.HydrationUnit
import java.io.IOException
import o5.k_2
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import q5.n_2
import q5.o_2
import q5.p_2

class HydrationDayRemovePortionMutation : k_2<HydrationDayRemovePortionMutation.Data, HydrationDayRemovePortionMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, so the wrapped and unwrapped result types are the same
     * Data class.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query document declares no variables, so this mutation sends no values that vary from
     * call to call.
     */
    override fun variables(): Operation.Variables = Operation.b_5

    /**
     * A new mapper is built on each call; it holds no state, so nothing is shared between parses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        p_2.b(source, this, scalarTypeAdapters)

    /**
     * Byte strings are converted and then sent to the BufferedSource overload, so every parse path
     * ends in the same p_2.b call with this operation.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(un.f_2().F0(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters pass ScalarTypeAdapters.d_5 and otherwise behave like the
     * two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.d_5)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.d_5)

    /**
     * The fixed false and true fill, by position, the autoPersistQueries and withQueryDocument
     * slots of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        q5.h_2.a(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = q5.h_2.a(this, false, true, ScalarTypeAdapters.d_5)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = q5.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply: me is the only field and is nullable, so callers must handle Data(me =
     * null).
     */
    data class Data(
        val me: Me?
    ): Operation.Data {
        // Writes through the same fieldDefs entry that map reads; a null me passes a null
        // marshaller instead of skipping the call.
        override fun a(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.d(fieldDefs[0],me?.marshaller())
            }
        }
        companion object {
            /**
             * Index 0 is used by both map and the marshaller, so reordering or inserting entries
             * breaks both.
             */
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.h("me", "me", null, true, null)
            )

            fun map(reader: n_2): Data {
                val me = reader.h<Me>(fieldDefs[0]) { input -> Me.map(input) }
                return Data(
                    me = me
                )
            }
        }
    }

    data class Me(
        val __typename: String,
        val hydrationDayRemoveLastPortion: HydrationDayRemoveLastPortion?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.d(fieldDefs[1], hydrationDayRemoveLastPortion?.marshaller())
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.h("hydrationDayRemoveLastPortion", "hydrationDayRemoveLastPortion", null, true, null)
            )

            fun map(reader: n_2): Me {
                // The !! makes a reply without __typename throw NullPointerException during
                // mapping, while hydrationDayRemoveLastPortion is allowed to stay null.
                val __typename = reader.c(fieldDefs[0])!!
                val hydrationDayRemoveLastPortion = reader.h<HydrationDayRemoveLastPortion>(fieldDefs[1]) { input -> HydrationDayRemoveLastPortion.map(input) }
                return Me(
                    __typename = __typename,
                    hydrationDayRemoveLastPortion = hydrationDayRemoveLastPortion
                )
            }
        }
    }

    /**
     * Result of the mutation: both branches are nullable, so callers must check each; for a reply
     * whose __typename is UserHydrationDay, the day data is read into asUserHydrationDay.
     */
    data class HydrationDayRemoveLastPortion(
        val __typename: String,
        val asUserHydrationDay: AsUserHydrationDay?,
        val asValidationException: AsValidationException?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                // Fragment fields are written inline into this object
                writer.b(asUserHydrationDay?.marshaller())
                // A null branch passes null here, the same way as the line above.
                writer.b(asValidationException?.marshaller())
            }
        }
        /**
         * Entries 1 and 2 both use the name __typename and differ only in their type list, so map
         * must use index 1 for the UserHydrationDay branch and index 2 for the ValidationException
         * branch.
         */
        companion object {
            // Fragment entries only apply when __typename matches the given type
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.e("__typename", "__typename", listOf(o5.m_2.c_2.a(arrayOf("UserHydrationDay")))),
                o5.m_2.e("__typename", "__typename", listOf(o5.m_2.c_2.a(arrayOf("ValidationException"))))
            )

            fun map(reader: n_2): HydrationDayRemoveLastPortion {
                val __typename = reader.c(fieldDefs[0])!!
                // Both branches read from the same reader as their parent, matching the query,
                // where fragment fields sit beside __typename and not in a nested object.
                val asUserHydrationDay = reader.g<AsUserHydrationDay>(fieldDefs[1]){ input ->
                        AsUserHydrationDay.map(input)}
                val asValidationException = reader.g<AsValidationException>(fieldDefs[2]) { input -> AsValidationException.map(input) }
                return HydrationDayRemoveLastPortion(
                    __typename = __typename,
                    asUserHydrationDay = asUserHydrationDay,
                    asValidationException = asValidationException
                )
            }
        }
    }

    /**
     * Day totals returned after the removal; key, date, goal and value are required, and only
     * portions may be null.
     */
    data class AsUserHydrationDay(
        val __typename: String,
        val key: String,
        val date: DateWrapper,
        val goal: Goal,
        val value: Value,
        val portions: List<Portion>?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.e(fieldDefs[1], key)
                // The cast to o5.m_2.d_2 throws ClassCastException if index 2 ever holds an entry
                // of another kind; date is the only custom scalar here and is read and written as
                // DateWrapper.
                writer.c(fieldDefs[2] as o5.m_2.d_2, date)
                writer.d(fieldDefs[3], goal.marshaller())
                writer.d(fieldDefs[4], value.marshaller())
                // The list arrives untyped and is cast back; a null list makes the forEach step a
                // no-op.
                writer.a(fieldDefs[5], portions) { it, listItemWriter ->
                    (it as List<Portion>?)?.forEach {
                        listItemWriter.c(it?.marshaller())
                    }
                }
            }
        }
        companion object {
            /**
             * The fourth argument matches Kotlin nullability in every fieldDefs array of this
             * class tree: false for key, date, goal and value, which map reads with !!, and true
             * for portions.
             */
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.i("key", "key", null, false, null),
                o5.m_2.b("date", "date", null, false, CustomType.DATE, null),
                o5.m_2.h("goal", "goal", null, false, null),
                o5.m_2.h("value", "value", null, false, null),
                o5.m_2.g("portions", "portions", null, true, null)
            )

            fun map(reader: n_2): AsUserHydrationDay {
                val __typename = reader.c(fieldDefs[0])!!
                val key = reader.c(fieldDefs[1])!!
                // Uses the same cast as the marshaller; a missing date throws NullPointerException
                // at the !!.
                val date = reader.j<DateWrapper>(fieldDefs[2] as o5.m_2.d_2)!!
                val goal = reader.h<Goal>(fieldDefs[3]) { input -> Goal.map(input) }!!
                val value = reader.h<Value>(fieldDefs[4]) { input -> Value.map(input) }!!
                // Each element goes through Portion.map; there is no !!, so a null portions list
                // stays null.
                val portions = reader.a<Portion>(fieldDefs[5]){
                    it.a { input -> Portion.map(input) }}
                return AsUserHydrationDay(
                    __typename = __typename,
                    key = key,
                    date = date,
                    goal = goal,
                    value = value,
                    portions = portions
                )
            }
        }
    }

    /**
     * Same shape as Value and Value1; the query selects goal, the day value and each portion's
     * value separately, and each position gets its own class.
     */
    data class Goal(
        val __typename: String,
        val value: Double?,
        val unit: HydrationUnit?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.h(fieldDefs[1], value)
                writer.e(fieldDefs[2], unit?.rawValue)
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.c("value", "value", null, true, null),
                o5.m_2.d("unit", "unit", null, true, null)
            )

            fun map(reader: n_2): Goal {
                val __typename = reader.c(fieldDefs[0])!!
                val value = reader.b(fieldDefs[1])
                // The unit is converted through HydrationUnit.fromRawValue only when present, so a
                // reply with value 250.0 and a null unit maps to Goal(value = 250.0, unit = null),
                // and the marshaller writes unit?.rawValue back.
                val unit = reader.c(fieldDefs[2])?.let{HydrationUnit.fromRawValue(it)}
                return Goal(
                    __typename = __typename,
                    value = value,
                    unit = unit
                )
            }
        }
    }

    data class Value(
        val __typename: String,
        val value: Double?,
        val unit: HydrationUnit?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.h(fieldDefs[1], value)
                writer.e(fieldDefs[2], unit?.rawValue)
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.c("value", "value", null, true, null),
                o5.m_2.d("unit", "unit", null, true, null)
            )

            /**
             * Reads the day-level amount in the same way as Goal.map; only __typename is forced
             * non-null.
             */
            fun map(reader: n_2): Value {
                val __typename = reader.c(fieldDefs[0])!!
                val value = reader.b(fieldDefs[1])
                val unit = reader.c(fieldDefs[2])?.let{HydrationUnit.fromRawValue(it)}
                return Value(
                    __typename = __typename,
                    value = value,
                    unit = unit
                )
            }
        }
    }

    /**
     * One stored portion of the day; both id and value are required.
     */
    data class Portion(
        val __typename: String,
        val id: Int,
        val value: Value1
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.i(fieldDefs[1], id)
                writer.d(fieldDefs[2], value.marshaller())
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.f("id", "id", null, false, null),
                o5.m_2.h("value", "value", null, false, null)
            )

            fun map(reader: n_2): Portion {
                val __typename = reader.c(fieldDefs[0])!!
                // Portion ids are Int and required, so a missing id throws NullPointerException
                // here.
                val id = reader.e(fieldDefs[1])!!
                // The nested value goes through Value1.map and is also required, so a null value
                // throws NullPointerException.
                val value = reader.h<Value1>(fieldDefs[2]) { input -> Value1.map(input) }!!
                return Portion(
                    __typename = __typename,
                    id = id,
                    value = value
                )
            }
        }
    }

    /**
     * Amount of a single portion, nested under Portion; it has the same fields as the day-level
     * Value but is a separate type.
     */
    data class Value1(
        val __typename: String,
        val value: Double?,
        val unit: HydrationUnit?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.h(fieldDefs[1], value)
                writer.e(fieldDefs[2], unit?.rawValue)
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.c("value", "value", null, true, null),
                o5.m_2.d("unit", "unit", null, true, null)
            )

            fun map(reader: n_2): Value1 {
                val __typename = reader.c(fieldDefs[0])!!
                val value = reader.b(fieldDefs[1])
                val unit = reader.c(fieldDefs[2])?.let{HydrationUnit.fromRawValue(it)}
                return Value1(
                    __typename = __typename,
                    value = value,
                    unit = unit
                )
            }
        }
    }

    /**
     * Error branch of the result: every field except __typename is nullable, so a reply may carry
     * a code with no messages or details.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String>?,
        val details: List<Detail>?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.i(fieldDefs[1], code)
                // Messages are written item by item as plain strings, while details delegate to
                // Detail.marshaller for each element.
                writer.a(fieldDefs[2], messages) { it, listItemWriter ->
                    (it as List<String>?)?.forEach {
                        listItemWriter.a(it)
                    }
                }
                writer.a(fieldDefs[3], details) { it, listItemWriter ->
                    (it as List<Detail>?)?.forEach {
                        listItemWriter.c(it?.marshaller())
                    }
                }
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.f("code", "code", null, true, null),
                o5.m_2.g("messages", "messages", null, true, null),
                o5.m_2.g("details", "details", null, true, null)
            )

            fun map(reader: n_2): AsValidationException {
                val __typename = reader.c(fieldDefs[0])!!
                val code = reader.e(fieldDefs[1])
                // Elements of messages come from it.d() with no further mapping, while details go
                // through Detail.map.
                val messages = reader.a<String>(fieldDefs[2]){
                    it.d()}
                val details = reader.a<Detail>(fieldDefs[3]) {
                    it.a { input -> Detail.map(input) }}
                return AsValidationException(
                    __typename = __typename,
                    code = code,
                    messages = messages,
                    details = details
                )
            }
        }
    }

    /**
     * Error entry with an optional fieldName and an optional list of messages.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String>?
    ) {
        fun marshaller(): q5.m_2 = object: q5.m_2 {
            override fun a(writer: o_2) {
                writer.e(fieldDefs[0], __typename)
                writer.e(fieldDefs[1], fieldName)
                writer.a(fieldDefs[2], messages) { it, listItemWriter ->
                    (it as List<String>?)?.forEach {
                        listItemWriter.a(it)
                    }
                }
            }
        }
        companion object {
            private val fieldDefs: Array<o5.m_2> = arrayOf(
                o5.m_2.i("__typename", "__typename", null, false, null),
                o5.m_2.i("fieldName", "fieldName", null, true, null),
                o5.m_2.g("messages", "messages", null, true, null)
            )

            fun map(reader: n_2): Detail {
                val __typename = reader.c(fieldDefs[0])!!
                // fieldName has no !!, so a missing name stays null.
                val fieldName = reader.c(fieldDefs[1])
                val messages = reader.a<String>(fieldDefs[2]){
                    it.d()}
                return Detail(
                    __typename = __typename,
                    fieldName = fieldName,
                    messages = messages
                )
            }
        }
    }

    /**
     * Entry point for parsing: responseFieldMapper returns this mapper, and it starts at Data.map,
     * which calls every nested map.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun a(responseReader: n_2): Data = Data.map(responseReader)
    }

    companion object {
        /**
         * Returned as-is by operationId; it is not derived from QUERY_DOCUMENT at runtime, so
         * editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "2167d554cf7826ac01f78dd09082799bb9b08a6394ffaa1eb844871299b69555"

        /**
         * trimMargin strips the indentation up to each '|', so the text starts at 'mutation', and
         * the result then passes through q5.k_2.a; the selections here must stay in step with the
         * fieldDefs arrays above.
         */
        val QUERY_DOCUMENT: String = q5.k_2.a(
            """
            |mutation HydrationDayRemovePortion {
            |  me {
            |    __typename
            |    hydrationDayRemoveLastPortion {
            |      __typename
            |      ... on UserHydrationDay {
            |        key
            |        date
            |        goal {
            |          __typename
            |          value
            |          unit
            |        }
            |        value {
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
            |      ... on ValidationException {
            |        code
            |        messages
            |        details {
            |          __typename
            |          fieldName
            |          messages
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns HydrationDayRemovePortion, the same name the query text declares after the
         * mutation keyword.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "HydrationDayRemovePortion"}
    }
}
