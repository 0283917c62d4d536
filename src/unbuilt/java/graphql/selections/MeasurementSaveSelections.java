package graphql.selections;

import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserMeasurementGroupSaveUnionType;

import util.MapBuilder;

import query.DefaultPlanItems;
import query.QueryRequest;
import query.BaseTabsFragment;
import query.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * A fixed field tree for the "me.measurementGroupSave" mutation. The lists are built once and
 * shared through INSTANCE.
 */
public final class MeasurementSaveSelections {
    public static final MeasurementSaveSelections INSTANCE = new MeasurementSaveSelections();

    /**
     * Only __typename is selected, so the result of the union is told apart by its type alone.
     */
    private static final List typenameFields = CollectionsKt.listOf(new QueryRequest.Builder("__typename", BaseTabsFragment.notNull(StringType.Companion.getType())).build());

    /**
     * The request argument nests the weight as {unit, value}. The variables "date", "unit" and
     * "weight" must be bound before the request is sent.
     */
    private static final List measurementGroupSaveFields =
            CollectionsKt.listOf(
                    new QueryRequest.Builder("measurementGroupSave", UserMeasurementGroupSaveUnionType.companion.getUserMeasurementGroupSaveUnionType())
                            .arguments(CollectionsKt.listOf(
                                    new DefaultPlanItems.Builder("request", MapsKt.mapOf(MapBuilder.pair("date", new Variable("date")), MapBuilder.pair("weight", MapsKt.mapOf(MapBuilder.pair("unit", new Variable("unit")), MapBuilder.pair("value", new Variable("weight"))))))
                                            .build())
                            )
                            .selections(typenameFields).build()
            );

    private static final List meFields =
            CollectionsKt.listOf(
                    new QueryRequest.Builder("me", MeMutationType.Companion.getType())
                            .selections(measurementGroupSaveFields).build()
            );

    /**
     * Kept the same in the other selection classes shown here.
     */
    public static final int VERSION = 8;

    public final List getFields() {
        return meFields;
    }

    private MeasurementSaveSelections() {
    }
}
