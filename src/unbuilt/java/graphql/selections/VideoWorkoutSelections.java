package graphql.selections;

import app.model2.DateScalarType;
import app.model2.IntType;
import app.model2.Me;
import app.model2.ProgramEntityObjectType;
import app.model2.StringType;
import app.model2.UserVideoWorkoutSchema;
import app.model2.UserVideoWorkoutWorkoutsCalendarSchema;
import app.model2.WorkoutDayStatus;
import app.model2.WorkoutEntityType;

import query.DefaultPlanItems;
import query.QueryRequest;
import query.BaseTabsFragment;
import query.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field tree for the video workout calendar under "me". The nested lists are declared innermost
 * first, because static initialisers run in text order and each list must exist before it is
 * referenced.
 */
public final class VideoWorkoutSelections {
    public static final VideoWorkoutSelections INSTANCE = new VideoWorkoutSelections();

    /**
     * programFields and workoutFields are identical but kept as separate lists, one for each
     * parent field.
     */
    private static final List programFields = CollectionsKt.listOf(
            new QueryRequest.Builder("id", BaseTabsFragment.notNull(IntType.Companion.getType())).build(),
            new QueryRequest.Builder("name", BaseTabsFragment.notNull(StringType.Companion.getType())).build()
    );

    private static final List workoutFields = CollectionsKt.listOf(
            new QueryRequest.Builder("id", BaseTabsFragment.notNull(IntType.Companion.getType())).build(),
            new QueryRequest.Builder("name", BaseTabsFragment.notNull(StringType.Companion.getType())).build()
    );

    /**
     * workoutDate is the only non-null field here. The status, program, workout and numeric fields
     * may come back as null.
     */
    private static final List workoutDayFields = CollectionsKt.listOf(
            new QueryRequest.Builder("workoutDate", BaseTabsFragment.notNull(DateScalarType.companion.getDateType())).build(),
            new QueryRequest.Builder("status", WorkoutDayStatus.Companion.getType()).build(),
            new QueryRequest.Builder("program", ProgramEntityObjectType.companion.getProgramEntityType()).selections(programFields).build(),
            new QueryRequest.Builder("workout", WorkoutEntityType.Companion.getType()).selections(workoutFields).build(),
            new QueryRequest.Builder("exerciseCount", IntType.Companion.getType()).build(),
            new QueryRequest.Builder("workoutTime", IntType.Companion.getType()).build(),
            new QueryRequest.Builder("energyExpenditure", IntType.Companion.getType()).build()
    );

    /**
     * The list elements are non-null, but the list itself may be null. The dateFrom and dateTo
     * variables must be supplied.
     */
    private static final List workoutsCalendarFields = CollectionsKt.listOf(
            new QueryRequest.Builder("workoutsCalendar", BaseTabsFragment.list(BaseTabsFragment.notNull(UserVideoWorkoutWorkoutsCalendarSchema.companion.getSchema())))
                    .arguments(CollectionsKt.listOf(
                            new DefaultPlanItems.Builder("dateFrom", new Variable("dateFrom")).build(),
                            new DefaultPlanItems.Builder("dateTo", new Variable("dateTo")).build()
                    ))
                    .selections(workoutDayFields).build()
    );

    private static final List videoWorkoutFields =
            CollectionsKt.listOf(new QueryRequest.Builder("videoWorkout", UserVideoWorkoutSchema.companion.getSchema()).selections(workoutsCalendarFields).build());

    private static final List meFields = CollectionsKt.listOf(new QueryRequest.Builder("me", Me.Companion.getDefinition()).selections(videoWorkoutFields).build());

    public static final int VERSION = 8;

    public final List getFields() {
        return meFields;
    }

    private VideoWorkoutSelections() {
    }
}
