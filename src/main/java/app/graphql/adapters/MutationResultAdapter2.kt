/*
 * Reads and writes the removeCycle result. Its concrete type is given by __typename, and its
 * fields come from at most one matching fragment. fromJson makes a first pass for __typename only,
 * then rewinds and lets ErrorCodeAdapter2 or MutationErrorAdapter read the same object. Rewinding
 * works because RemoveCycleAdapter wraps this adapter with obj(true), which buffers the object.
 * write puts __typename and then the present fragment's fields into the one open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.RemoveCycleMutation.OnBasicMutationSuccess
import app.graphql.RemoveCycleMutation.OnValidationException
import app.graphql.RemoveCycleMutation.RemoveCycle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter2 : Adapter<RemoveCycle> {

    /**
     * The first pass looks for nothing but __typename.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCycle {
        var onValidationException: OnValidationException? = null

        var typename: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename the type conditions below cannot be tested, so reading stops here
        // with IllegalStateException.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching fragment re-reads the buffered object from its start
        var onBasicMutationSucces: OnBasicMutationSuccess? = null
        // Each condition lists one type name, so at most one of them holds. A typename of
        // "BasicMutationSuccess" fills only the success fragment, and any name in neither list
        // leaves both fragments null.
        if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBasicMutationSucces = ErrorCodeAdapter2.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onValidationException = MutationErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        return RemoveCycle(
            __typename = typename,
            onBasicMutationSuccess = onBasicMutationSucces,
            onValidationException = onValidationException,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCycle) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCycle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onBasicMutationSuccess != null) {
            // ErrorCodeAdapter2.write opens no object of its own, so the fragment's code key lands
            // beside __typename in the same object.
            ErrorCodeAdapter2.write(writer, customScalarAdapters, value.onBasicMutationSuccess)
        }
        if (value.onValidationException != null) {
            MutationErrorAdapter.write(writer, customScalarAdapters, value.onValidationException)
        }
    }
}
