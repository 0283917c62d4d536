/*
 * Holds the Apollo compiled selection tree for auth.remindPassword, whose email argument is bound
 * to the email operation variable. The static block builds leaves first: code, the per-field
 * validation details, the ValidationException fields, then the result union, remindPassword and
 * the auth root. A non-null __typename picks the fragment, so BasicMutationSuccess yields only
 * code while ValidationException yields code, messages and a details list of fieldName and
 * messages.
 */
package app.graphql.query;

import app.model2.AuthRemindPasswordType;
import app.model2.AuthType;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CompiledSelection tree for the auth.remindPassword mutation, built once in the static block and shared
 * through INSTANCE.
 */
public final class RemindPasswordQuery {
    /**
     * Created before the static block; the empty constructor needs none of the lists.
     */
    public static final RemindPasswordQuery INSTANCE = new RemindPasswordQuery();
    private static final List codeFields;
    private static final List detailFields;
    private static final List validationErrorFields;
    private static final List mutationResultFields;
    private static final List remindPasswordFields;
    public static final List authFields;
    public static final int VERSION;

    static {
        IntType.Companion intType;
        // intType and stringType are assigned inline at first use and reused below, so they must
        // be set before any list that reads them.
        codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        detailFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build()});
        // code appears in both fragments, but each fragment gets its own field object built in its
        // own list.
        validationErrorFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", intType.getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build(),
                new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema())).selections(detailFields).build()});
        mutationResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // The single email argument is resolved from the operation variables when the mutation
        // runs.
        remindPasswordFields = CollectionsKt.listOf(new CompiledField.Builder("remindPassword", AuthRemindPasswordType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build()))
                .selections(mutationResultFields).build());
        authFields = CollectionsKt.listOf(new CompiledField.Builder("auth", AuthType.Companion.getType()).selections(remindPasswordFields).build());
        // Assigned last and without an initializer, so callers read it at run time.
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RemindPasswordQuery() {}
}
