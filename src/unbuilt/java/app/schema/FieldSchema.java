package app.schema;

import app.model2.UserHydrationDayPortionObjectType;
import app.model2.FloatType;
import app.model2.IntType;
import app.model2.VolumeType;
import app.model2.VolumeUnit;

import j2.FieldTypes;
import j2.QueryRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static query layout for a hydration day: goal and value volumes, plus a list of portions that
 * each carry an id and a volume.
 */
public final class FieldSchema {

    public static final FieldSchema INSTANCE = new FieldSchema();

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
        unitSpecs = CollectionsKt.listOf(new QueryRequest[]{new QueryRequest.Builder("unit", VolumeUnit.Companion.getType()).build(), new QueryRequest.Builder("value", FloatType.Companion.getType()).build()});

        valueSpecs = CollectionsKt.listOf(new QueryRequest[]{new QueryRequest.Builder("unit", VolumeUnit.Companion.getType()).build(), new QueryRequest.Builder("value", FloatType.Companion.getType()).build()});

        // Must be assigned before idValueSpecs, which nests it. Static code runs top to bottom, so
        // moving this below would pass null.
        unitValueSpecs = CollectionsKt.listOf(new QueryRequest[]{new QueryRequest.Builder("unit", VolumeUnit.Companion.getType()).build(), new QueryRequest.Builder("value", FloatType.Companion.getType()).build()});

        idValueSpecs = CollectionsKt.listOf(new QueryRequest[]{new QueryRequest.Builder("id", FieldTypes.single(IntType.Companion.getType())).build(), new QueryRequest.Builder("value", FieldTypes.single(VolumeType.Companion.getType())).withSpecs(unitValueSpecs).build()});


        // Each volume field has its own unit and value sub-fields. Portions nest a further unit
        // and value list under each portion's value.
        fields = CollectionsKt.listOf(new QueryRequest[]{new QueryRequest.Builder("goal", FieldTypes.single(VolumeType.Companion.getType())).withSpecs(unitSpecs).build(), new QueryRequest.Builder("value", FieldTypes.single(VolumeType.Companion.getType())).withSpecs(valueSpecs).build(), new QueryRequest.Builder("portions", FieldTypes.list(UserHydrationDayPortionObjectType.Companion.getUserHydrationDayPortionType())).withSpecs(idValueSpecs).build()});

        $stable = 8;
    }
}
