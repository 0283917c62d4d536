package app.workout.query;

import app.model2.DateScalarType;
import app.model2.VideoWorkoutType;

import j2.n_2;
import j2.p_2;
import j2.t_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the workout days query.

public final class WorkoutDaysQuery {

    public static final WorkoutDaysQuery INSTANCE = new WorkoutDaysQuery();

    /**
     * Same value as the other workout queries in this package.
     */
    public static final int VERSION = 8;

    private static final List<t_2> selections;

    private static final List<t_2> workoutDaysFields;

    static {
        workoutDaysFields = CollectionsKt.listOf(
                new n_2.a_2("workoutDays", p_2.a(DateScalarType.Companion.getDateType())).c()
        );

        // The root holds one field, workoutDays, a list of date scalars with no per-day
        // sub-fields, so nothing else about a day is fetched.
        selections = CollectionsKt.listOf(
                new n_2.a_2("videoWorkout", VideoWorkoutType.Companion.getType())
                        .e(workoutDaysFields).c()
        );

    }

    private WorkoutDaysQuery() {
    }

    public final List<t_2> getSelections() {
        return selections;
    }


}
