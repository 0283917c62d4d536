package app.graphql.query;

import app.model2.AuthRemindPasswordType;
import app.model2.AuthType;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import schema.Argument;
import schema.Field;
import schema.Fragment;
import schema.Selection;
import schema.TypeWrappers;
import schema.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the auth.remindPassword mutation, built once in the static block and shared
 * through INSTANCE.
 */
public final class RemindPasswordQuery {
    public static final RemindPasswordQuery INSTANCE = new RemindPasswordQuery();
    private static final List codeFields;
    private static final List detailFields;
    private static final List validationErrorFields;
    private static final List mutationResultFields;
    private static final List remindPasswordFields;
    public static final List authFields;
    public static final int VERSION;

    static {
        // Each list is assigned before the lists that nest it, so reordering these statements
        // would hand a null list to selections().
        IntType.Companion intType;
        codeFields = CollectionsKt.listOf(new Field.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        detailFields = CollectionsKt.listOf(new Field[]{new Field.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build()});
        validationErrorFields = CollectionsKt.listOf(new Field[]{new Field.Builder("code", intType.getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build(),
                new Field.Builder("details", TypeWrappers.list(ValidationExceptionFieldSchema.Companion.getType())).selections(detailFields).build()});
        // The non-null __typename plus one fragment per result type lets the caller tell
        // BasicMutationSuccess from ValidationException.
        mutationResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(stringType.getType())).build(),
                new Fragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new Fragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // Takes a single "email" argument, bound to a variable of the same name that the request
        // must supply.
        remindPasswordFields = CollectionsKt.listOf(new Field.Builder("remindPassword", AuthRemindPasswordType.Companion.getType())
                .arguments(CollectionsKt.listOf(new Argument.Builder("email", new Variable("email")).build()))
                .selections(mutationResultFields).build());
        authFields = CollectionsKt.listOf(new Field.Builder("auth", AuthType.Companion.getType()).selections(remindPasswordFields).build());
        // Every query class here sets VERSION to 8.
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RemindPasswordQuery() {}
}
