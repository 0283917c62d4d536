/*
 * Converts the save-cycle mutation's cycle result between JSON and a Cycle value. fromJson first
 * scans the object for __typename alone. It then gives the same object to CodeAdapter or
 * ErrorAdapter, according to which type condition that name meets. For this to work, the reader
 * passed in must support rewind(). write emits __typename and then passes each non-null fragment
 * to the same two adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.SaveCycleMutation.Cycle
import app.graphql.SaveCycleMutation.OnBasicMutationSuccess
import app.graphql.SaveCycleMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AltMutationResultAdapter : Adapter<Cycle> {
    /**
     * The first pass picks out only __typename, and leaves the fragment fields for the fragment
     * adapters' own passes.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cycle {
        var onValidationException: OnValidationException? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, because no fragment condition
        // can be tested without it.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching fragment re-reads the buffered object from its start
        var onBasicMutationSucces: OnBasicMutationSuccess? = null
        // Each condition lists a single type name, so at most one branch runs. For typename
        // "ValidationException" only the second branch runs and onBasicMutationSuccess stays null.
        // A typename in neither list leaves both fragments null.
        if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBasicMutationSucces = CodeAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onValidationException = ErrorAdapter.fromJson(reader, customScalarAdapters)
        }
        return Cycle(
                __typename = typename,
                onBasicMutationSuccess = onBasicMutationSucces,
                onValidationException = onValidationException,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cycle) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cycle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onBasicMutationSuccess != null) {
            CodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
        }
        if (value.onValidationException != null) {
            ErrorAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
        }
    }
}
