/*
 * Builds, once at class load, Apollo's compiled selection tree for the add-portion mutation and
 * exposes only its root. The root selects me, under which hydrationDayAddPortion takes date, unit
 * and value arguments and returns a union result. That union is read by __typename into either a
 * UserHydrationDay fragment, whose fields come from FieldSchema, or a ValidationException fragment
 * with code, messages and per-field details.
 */
package selections;

import app.schema.FieldSchema;

import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserHydrationDayMutationResultUnionType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddPortionSelections {
    private static final List addPortionResultSelections;
    private static final List addPortionSelections;
    private static final List errorDetailSelections;
    private static final List hydrationDaySelections;
    public static final AddPortionSelections INSTANCE = new AddPortionSelections();
    private static final List meSelections;
    private static final List validationErrorSelections;
    public static final int VERSION = 8;

    static {
        StringType.Companion companion;
        // Day selection: a non-null __typename plus a UserHydrationDay fragment carrying
        // FieldSchema's fields; it is later nested inside the union's own UserHydrationDay
        // fragment.
        List<CompiledSelection> listQ = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("UserHydrationDay", CollectionsKt.listOf("UserHydrationDay")).selections(FieldSchema.INSTANCE.getFields()).build());
        hydrationDaySelections = listQ;
        // One detail entry: the offending field name and its message list, neither wrapped as
        // non-null.
        List<CompiledField> listQ2 = CollectionsKt.listOf(new CompiledField.Builder("fieldName", StringType.Companion.getType()).build(), new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType())).build());
        errorDetailSelections = listQ2;
        // Validation error body; details is a list whose items use the detail selection built just
        // above, so that list must exist first.
        List<CompiledField> listQ3 = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build(), new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema())).selections(listQ2).build());
        validationErrorSelections = listQ3;
        companion = StringType.Companion;
        // Result union: __typename lets the parser pick the ValidationException or
        // UserHydrationDay fragment for each response.
        List<CompiledSelection> listQ4 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(listQ3).build(), new CompiledFragment.Builder("UserHydrationDay", CollectionsKt.listOf("UserHydrationDay")).selections(listQ).build());
        addPortionResultSelections = listQ4;
        // The mutation's value argument reads the operation variable named amount, while date and
        // unit read same-named variables.
        List<CompiledField> listE = CollectionsKt.listOf(new CompiledField.Builder("hydrationDayAddPortion", UserHydrationDayMutationResultUnionType.Companion.getUserHydrationDayMutationResultUnionType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("date", new CompiledVariable("date")).build(), new CompiledArgument.Builder("unit", new CompiledVariable("unit")).build(), new CompiledArgument.Builder("value", new CompiledVariable("amount")).build())).selections(listQ4).build());
        addPortionSelections = listE;
        // Root field me wraps the mutation, so getSelections starts here.
        meSelections = CollectionsKt.listOf(new CompiledField.Builder("me", MeMutationType.Companion.getType()).selections(listE).build());
    }

    private AddPortionSelections() {
    }

    public final List getSelections() {
        return meSelections;
    }
}
