/*
 * Builds, once at class load, the compiled selection tree for reading a workout calendar: me, then
 * videoWorkout, then workoutsCalendar between the $dateFrom and $dateTo variables, with the
 * per-day fields below. Lists are declared leaf first because Java initialises static fields in
 * textual order, and each list is handed to the field one level up.
 */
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

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VideoWorkoutSelections {
    public static final VideoWorkoutSelections INSTANCE = new VideoWorkoutSelections();

    /**
     * Program id and name, both non-null whenever a program is present.
     */
    private static final List programFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build()
    );

    /**
     * Workout id and name; same shape as programFields but a separate list.
     */
    private static final List workoutFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build()
    );

    /**
     * One calendar day: workoutDate is the only non-null field, so status, program, workout and
     * the three counts may all be absent for a given day.
     */
    private static final List workoutDayFields = CollectionsKt.listOf(
            new CompiledField.Builder("workoutDate", new CompiledNotNullType(DateScalarType.Companion.getDateType())).build(),
            new CompiledField.Builder("status", WorkoutDayStatus.Companion.getType()).build(),
            new CompiledField.Builder("program", ProgramEntityObjectType.Companion.getProgramEntityType()).selections(programFields).build(),
            new CompiledField.Builder("workout", WorkoutEntityType.Companion.getType()).selections(workoutFields).build(),
            new CompiledField.Builder("exerciseCount", IntType.Companion.getType()).build(),
            new CompiledField.Builder("workoutTime", IntType.Companion.getType()).build(),
            new CompiledField.Builder("energyExpenditure", IntType.Companion.getType()).build()
    );

    /**
     * workoutsCalendar returns a nullable list of non-null days. Both date bounds come from
     * variables, so a caller must supply dateFrom and dateTo when running the operation.
     */
    private static final List workoutsCalendarFields = CollectionsKt.listOf(
            new CompiledField.Builder("workoutsCalendar", new CompiledListType(new CompiledNotNullType(UserVideoWorkoutWorkoutsCalendarSchema.UserVideoWorkoutWorkoutsCalendarSchemaCompanion.getSchema())))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("dateFrom", new CompiledVariable("dateFrom")).build(),
                            new CompiledArgument.Builder("dateTo", new CompiledVariable("dateTo")).build()
                    ))
                    .selections(workoutDayFields).build()
    );

    private static final List videoWorkoutFields =
            CollectionsKt.listOf(new CompiledField.Builder("videoWorkout", UserVideoWorkoutSchema.UserVideoWorkoutSchemaCompanion.getSchema()).selections(workoutsCalendarFields).build());

    /**
     * Root selection: a nullable me that wraps videoWorkout.
     */
    private static final List meFields = CollectionsKt.listOf(new CompiledField.Builder("me", Me.Companion.getDefinition()).selections(videoWorkoutFields).build());

    public static final int VERSION = 8;

    /**
     * Returns the shared static list itself, the same object on every call.
     */
    public final List getFields() {
        return meFields;
    }

    private VideoWorkoutSelections() {
    }
}
