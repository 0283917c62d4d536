package app.graphql.query;

import app.model2.IntType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;
import app.model2.VideoWorkoutMutationType;
import app.model2.VideoWorkoutResultType;

import schema.Argument;
import schema.Field;
import schema.Fragment;
import schema.Selection;
import schema.TypeWrappers;
import schema.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for videoWorkout.videoWorkoutMarkDoneById, with the same result shape as
 * videoWorkoutMarkDone.
 */
public final class VideoWorkoutMarkDoneByIdQuery {
    public static final VideoWorkoutMarkDoneByIdQuery INSTANCE = new VideoWorkoutMarkDoneByIdQuery();
    private static final List codeFields;
    private static final List detailFields;
    private static final List validationErrorFields;
    private static final List mutationResultFields;
    private static final List videoWorkoutMarkDoneByIdFields;
    public static final List videoWorkoutFields;
    public static final int VERSION;

    static {
        IntType.Companion intType;
        codeFields = CollectionsKt.listOf(new Field.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        detailFields = CollectionsKt.listOf(new Field[]{new Field.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build()});
        // detailFields is referenced here, so it must be built before this list.
        validationErrorFields = CollectionsKt.listOf(new Field[]{new Field.Builder("code", intType.getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build(),
                new Field.Builder("details", TypeWrappers.list(ValidationExceptionFieldSchema.Companion.getType())).selections(detailFields).build()});
        // __typename separates the success fragment from the validation-error fragment.
        mutationResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(stringType.getType())).build(),
                new Fragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new Fragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // The argument is named "workoutId" but reads the variable "woroutId", so callers must
        // supply the variable under that spelling.
        videoWorkoutMarkDoneByIdFields = CollectionsKt.listOf(new Field.Builder("videoWorkoutMarkDoneById", VideoWorkoutResultType.Companion.getType())
                .arguments(CollectionsKt.listOf(new Argument[]{new Argument.Builder("doneAt", new Variable("doneAt")).build(),
                new Argument.Builder("skippedExerciseIds", new Variable("skippedExerciseIds")).build(),
                new Argument.Builder("workoutId", new Variable("woroutId")).build()})).selections(mutationResultFields).build());
        videoWorkoutFields = CollectionsKt.listOf(new Field.Builder("videoWorkout", VideoWorkoutMutationType.Companion.getType()).selections(videoWorkoutMarkDoneByIdFields).build());
        VERSION = 8;
    }

    public final List getVideoWorkoutFields() {
        return videoWorkoutFields;
    }

    private VideoWorkoutMarkDoneByIdQuery() {}
}
