/*
 * Builds, once at class load, a static Apollo GraphQL selection tree that callers read through
 * INSTANCE.getFields(). The top level selects a non-null goal volume, a non-null value volume and
 * a nullable list of UserHydrationDayPortionObjectType portions. Every volume is selected as a
 * VolumeUnit unit plus a Float value, and every portion as a non-null Int id plus a non-null
 * volume value.
 */
package app.schema;

import app.model2.UserHydrationDayPortionObjectType;
import app.model2.FloatType;
import app.model2.IntType;
import app.model2.VolumeType;
import app.model2.VolumeUnit;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FieldSchema {

    public static final FieldSchema INSTANCE = new FieldSchema();

    /**
     * Unit and value sub-selection for goal. valueSpecs and unitValueSpecs below hold the same two
     * fields, for the top-level value and for each portion's value.
     */
    private static final List unitSpecs;

    private static final List valueSpecs;

    private static final List unitValueSpecs;

    private static final List idValueSpecs;

    private static final List fields;

    public static final int $stable;

    private FieldSchema() {
    }

    public final List getFields() {
        return fields;
    }

    static {
        unitSpecs = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("unit", VolumeUnit.Companion.getType()).build(), new CompiledField.Builder("value", FloatType.Companion.getType()).build()});

        valueSpecs = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("unit", VolumeUnit.Companion.getType()).build(), new CompiledField.Builder("value", FloatType.Companion.getType()).build()});

        unitValueSpecs = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("unit", VolumeUnit.Companion.getType()).build(), new CompiledField.Builder("value", FloatType.Companion.getType()).build()});

        // This must be assigned after unitValueSpecs, which it nests as each portion's value
        // selection; reading that blank final before its assignment would not compile.
        idValueSpecs = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("value", new CompiledNotNullType(VolumeType.Companion.getType())).selections(unitValueSpecs).build()});


        // Portions uses CompiledListType without a CompiledNotNullType wrapper, so unlike goal and
        // value it is nullable.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("goal", new CompiledNotNullType(VolumeType.Companion.getType())).selections(unitSpecs).build(), new CompiledField.Builder("value", new CompiledNotNullType(VolumeType.Companion.getType())).selections(valueSpecs).build(), new CompiledField.Builder("portions", new CompiledListType(UserHydrationDayPortionObjectType.Companion.getUserHydrationDayPortionType())).selections(idValueSpecs).build()});

        $stable = 8;
    }
}
