package app.graphql.adapters

import app.graphql.SaveCycleMutation.Cycle
import app.graphql.SaveCycleMutation.OnBasicMutationSuccess
import app.graphql.SaveCycleMutation.OnValidationException
import j2.b_2
import j2.d_2
import j2.k_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Save-cycle counterpart of MutationResultAdapter2; the structure is identical but fragments use
 * CodeAdapter and ErrorAdapter.
 */
object AltMutationResultAdapter : b_2<Cycle> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): Cycle {
        var onValidationException: OnValidationException? = null
        var typename: String? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws here, because fragment selection below depends on it.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching fragment re-reads the buffered object from its start
        var onBasicMutationSucces: OnBasicMutationSuccess? = null
        if (k_2.a(k_2.c("BasicMutationSuccess"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            // Rewind before each fragment read, since the typename loop consumed the object past
            // the fragment fields.
            reader.s()
            onBasicMutationSucces = CodeAdapter.b(reader, customScalarAdapters)
        }
        // Not an else branch: both fragments are tested, so a type satisfying both conditions
        // fills both.
        if (k_2.a(k_2.c("ValidationException"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            reader.s()
            onValidationException = ErrorAdapter.b(reader, customScalarAdapters)
        }
        return Cycle(
                typename = typename,
                onBasicMutationSuccess = onBasicMutationSucces,
                onValidationException = onValidationException,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Cycle) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Cycle) {
        writer.i1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        // Only present fragments are written, and they are written into the same object after
        // __typename.
        if (value.onBasicMutationSuccess != null) {
            CodeAdapter.write(writer, customScalarAdapters, value.onBasicMutationSuccess)
        }
        if (value.onValidationException != null) {
            ErrorAdapter.write(writer, customScalarAdapters, value.onValidationException)
        }
    }
}
