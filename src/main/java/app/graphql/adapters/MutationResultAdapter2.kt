package app.graphql.adapters

import app.graphql.RemoveCycleMutation.OnBasicMutationSuccess
import app.graphql.RemoveCycleMutation.OnValidationException
import app.graphql.RemoveCycleMutation.RemoveCycle
import j2.b_2
import j2.d_2
import j2.k_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Polymorphic removeCycle result: __typename picks which fragments are filled, and both may be
 * null when neither type matches.
 */
object MutationResultAdapter2 : b_2<RemoveCycle> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): RemoveCycle {
        var onValidationException: OnValidationException? = null

        var typename: String? = null
        while(true) {
            when(reader.Y0(RESPONSE_NAMES)) {
                // All other keys are skipped here; fragment adapters read them later after
                // rewinding.
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so a missing one throws
        // IllegalStateException instead of returning an empty result.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching fragment re-reads the buffered object from its start
        var onBasicMutationSucces: OnBasicMutationSuccess? = null
        if (k_2.a(k_2.c("BasicMutationSuccess"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            // Rewind so the fragment adapter sees fields that the typename loop skipped.
            reader.s()
            onBasicMutationSucces = ErrorCodeAdapter2.b(reader, customScalarAdapters)
        }
        // Checked independently of the success match, so a typename matching both fills both
        // fragments.
        if (k_2.a(k_2.c("ValidationException"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            reader.s()
            onValidationException = MutationErrorAdapter.b(reader, customScalarAdapters)
        }

        return RemoveCycle(
            typename = typename,
            onBasicMutationSuccess = onBasicMutationSucces,
            onValidationException = onValidationException,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: RemoveCycle) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: RemoveCycle) {
        writer.i1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        // Fragment fields are written flat after __typename, matching how b reads them from the
        // same object.
        if (value.onBasicMutationSuccess != null) {
            ErrorCodeAdapter2.write(writer, customScalarAdapters, value.onBasicMutationSuccess)
        }
        if (value.onValidationException != null) {
            MutationErrorAdapter.write(writer, customScalarAdapters, value.onValidationException)
        }
    }
}
