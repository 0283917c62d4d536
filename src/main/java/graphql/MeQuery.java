/*
 * Builds, once at class load, a static tree of Apollo compiled fields that describes an
 * operation's selection set. The root field "me" selects "saveUserSurveyResponse", whose three
 * arguments are bound to variables. Its union result selects __typename plus one fragment for
 * BasicMutationSuccess and one for ValidationException. The lists are declared bottom up because
 * each builder's selections use a list declared above it, and Java rejects a forward reference by
 * simple name in a static initializer. Only rootFields is public; the other lists are building
 * blocks inside it.
 */
package graphql;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeQuery {

    /**
     * Sole instance; the private constructor stops others being made.
     */
    public static final MeQuery INSTANCE = new MeQuery();

    /**
     * Non-null __typename selection, reused as the only selection of the BasicMutationSuccess
     * fragment.
     */
    private final static List typenameField = CollectionsKt.listOf(new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(StringType.Companion.getType())
    ).build());

    /**
     * Selections for each entry of "details": a nullable fieldName string and a list of message
     * strings.
     */
    private final static List errorFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "fieldName",
                    StringType.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                    "messages",
                    new CompiledListType(StringType.Companion.getType())
            ).build());

    /**
     * Selections for the ValidationException fragment; code is a nullable Int, and details nests
     * errorFields as its sub-selection.
     */
    private final static List validationErrorFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                    "code",
                    IntType.Companion.getType()
            ).build(),
            new CompiledField.Builder(
                    "messages",
                    new CompiledListType(StringType.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                    "details",
                    new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()
                    ))
                    .selections(errorFields)
                    .build());

    /**
     * Selections on the mutation's union result. __typename sits at union level beside the two
     * fragments, and each fragment's type condition is a one-element list naming its own type.
     */
    private final static List responseUnionFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                    "BasicMutationSuccess",
                    CollectionsKt.listOf("BasicMutationSuccess")
            ).selections(typenameField)
                    .build(),
            new CompiledFragment.Builder("ValidationException",
                    CollectionsKt.listOf("ValidationException"))
                    .selections(validationErrorFields)
                    .build()
    );

    /**
     * Arguments pass no literal values; each is bound to an operation variable of the same name:
     * context, response and survey.
     */
    private final static List saveResponseField = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "saveUserSurveyResponse",
                    BasicMutationType.Companion.getType()
            )
                    .arguments(
                            CollectionsKt.listOf(
                                    new CompiledArgument.Builder("context", new CompiledVariable("context"))
                                            .build(),
                                    new CompiledArgument.Builder("response", new CompiledVariable("response"))
                                            .build(),
                                    new CompiledArgument.Builder("survey", new CompiledVariable("survey"))
                                            .build()
                            ))
                    .selections(responseUnionFields)
                    .build()
    );

    /**
     * Entry point of the tree: "me" of the Me mutation type, with the save call as its single
     * sub-selection.
     */
    public final static List rootFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "me",
                    MeMutationType.Companion.getType()
            )
                    .selections(saveResponseField)
                    .build()
    );

    public static final int STABILITY = 8;

    /**
     * Returns the same shared static list on every call.
     */
    public final List getRootFields() {
        return rootFields;
    }

    /**
     * Private so that INSTANCE stays the only object.
     */
    private MeQuery() {}
}
