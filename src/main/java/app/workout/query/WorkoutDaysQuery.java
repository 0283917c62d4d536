/*
 * Holds the compiled GraphQL selection that reads videoWorkout.workoutDays, a nullable list of
 * Date scalars, with no sub-selection since the elements are scalars. It is built once in the
 * static block, with the inner list assigned before the root that nests it.
 */
package app.workout.query;

import app.model2.DateScalarType;
import app.model2.VideoWorkoutType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the workout days query.

public final class WorkoutDaysQuery {

    public static final WorkoutDaysQuery INSTANCE = new WorkoutDaysQuery();

    public static final int VERSION = 8;

    /**
     * This field is public and also returned by getSelections(), so both paths hand out the same
     * shared list.
     */
    public static final List<CompiledSelection> selections;

    private static final List<CompiledSelection> workoutDaysFields;

    static {
        workoutDaysFields = CollectionsKt.listOf(
                new CompiledField.Builder("workoutDays", new CompiledListType(DateScalarType.Companion.getDateType())).build()
        );

        selections = CollectionsKt.listOf(
                new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())
                        .selections(workoutDaysFields).build()
        );

    }

    private WorkoutDaysQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return selections;
    }


}
