/*
 * Builds, once at class load, the compiled selection tree for a mutation that saves a weight
 * measurement: me, then measurementGroupSave with one request argument, then only the __typename
 * of the union result. The argument is filled from three operation variables: date, unit and
 * weight. Lists are declared leaf first because Java initialises static fields in textual order,
 * and each list is handed to the field one level up.
 */
package graphql.selections;

import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserMeasurementGroupSaveUnionType;

import kotlin.TuplesKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MeasurementSaveSelections {
    public static final MeasurementSaveSelections INSTANCE = new MeasurementSaveSelections();

    private static final List typenameFields = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build());

    /**
     * The request nests weight as an object, {date: $date, weight: {unit: $unit, value: $weight}},
     * so the variable named weight fills the value key and not the weight key.
     */
    private static final List measurementGroupSaveFields =
            CollectionsKt.listOf(
                    new CompiledField.Builder("measurementGroupSave", UserMeasurementGroupSaveUnionType.Companion.getUserMeasurementGroupSaveUnionType())
                            .arguments(CollectionsKt.listOf(
                                    new CompiledArgument.Builder("request", MapsKt.mapOf(TuplesKt.to("date", new CompiledVariable("date")), TuplesKt.to("weight", MapsKt.mapOf(TuplesKt.to("unit", new CompiledVariable("unit")), TuplesKt.to("value", new CompiledVariable("weight"))))))
                                            .build())
                            )
                            .selections(typenameFields).build()
            );

    private static final List meFields =
            CollectionsKt.listOf(
                    new CompiledField.Builder("me", MeMutationType.Companion.getType())
                            .selections(measurementGroupSaveFields).build()
            );

    public static final int VERSION = 8;

    /**
     * Returns the shared static list itself, the same object on every call.
     */
    public final List getFields() {
        return meFields;
    }

    private MeasurementSaveSelections() {
    }
}
