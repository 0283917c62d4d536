/*
 * Builds, once at class load, Apollo's compiled selection tree for removing the last hydration
 * portion, and exposes only its root. It matches the add-portion tree field for field, except that
 * hydrationDayRemoveLastPortion takes no arguments and the union lists its UserHydrationDay
 * fragment before ValidationException.
 */
package selections;

import app.schema.FieldSchema;

import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserHydrationDayMutationResultUnionType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoveLastPortionSelections {
    public static final RemoveLastPortionSelections INSTANCE = new RemoveLastPortionSelections();
    private static final List errorDetailSelections;
    private static final List hydrationDaySelections;
    private static final List meSelections;
    private static final List removeLastPortionSelections;
    private static final List removeResultSelections;
    private static final List validationErrorSelections;
    public static final int VERSION = 8;

    static {
        StringType.Companion companion;
        // Day selection, reused as the body of the union's UserHydrationDay fragment below.
        List<CompiledSelection> listQ = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("UserHydrationDay", CollectionsKt.listOf("UserHydrationDay")).selections(FieldSchema.INSTANCE.getFields()).build());
        hydrationDaySelections = listQ;
        // Detail entry for a validation error: field name plus its messages.
        List<CompiledField> listQ2 = CollectionsKt.listOf(new CompiledField.Builder("fieldName", StringType.Companion.getType()).build(), new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType())).build());
        errorDetailSelections = listQ2;
        // Validation error with code, messages and details; details nests the detail list above.
        List<CompiledField> listQ3 = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build(), new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema())).selections(listQ2).build());
        validationErrorSelections = listQ3;
        companion = StringType.Companion;
        // Union result: the response's __typename decides which of the two fragments applies.
        List<CompiledSelection> listQ4 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("UserHydrationDay", CollectionsKt.listOf("UserHydrationDay")).selections(listQ).build(), new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(listQ3).build());
        removeResultSelections = listQ4;
        // No arguments or variables are attached here, unlike the add-portion field.
        List<CompiledField> listE = CollectionsKt.listOf(new CompiledField.Builder("hydrationDayRemoveLastPortion", UserHydrationDayMutationResultUnionType.Companion.getUserHydrationDayMutationResultUnionType()).selections(listQ4).build());
        removeLastPortionSelections = listE;
        // Root field me; getSelections returns this list.
        meSelections = CollectionsKt.listOf(new CompiledField.Builder("me", MeMutationType.Companion.getType()).selections(listE).build());
    }

    private RemoveLastPortionSelections() {
    }

    /**
     * Returns the root list; the other static lists are only intermediate parts of it.
     */
    public final List getSelections() {
        return meSelections;
    }
}
