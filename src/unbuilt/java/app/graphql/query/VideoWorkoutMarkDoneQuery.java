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
 * Selection tree for videoWorkout.videoWorkoutMarkDone, built in the static block from the leaves
 * up.
 */
public final class VideoWorkoutMarkDoneQuery {
    public static final VideoWorkoutMarkDoneQuery INSTANCE = new VideoWorkoutMarkDoneQuery();
    private static final List codeFields;
    private static final List detailFields;
    private static final List validationErrorFields;
    private static final List mutationResultFields;
    private static final List videoWorkoutMarkDoneFields;
    public static final List videoWorkoutFields;
    public static final int VERSION;

    static {
        // The Int and String companions are kept in locals so the later fields reuse the same type
        // objects.
        IntType.Companion intType;
        codeFields = CollectionsKt.listOf(new Field.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        detailFields = CollectionsKt.listOf(new Field[]{new Field.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build()});
        // details nests detailFields, so detailFields has to be assigned first.
        validationErrorFields = CollectionsKt.listOf(new Field[]{new Field.Builder("code", intType.getType()).build(),
                new Field.Builder("messages", TypeWrappers.list(stringType.getType())).build(),
                new Field.Builder("details", TypeWrappers.list(ValidationExceptionFieldSchema.Companion.getType())).selections(detailFields).build()});
        // The result is either BasicMutationSuccess with a code or ValidationException with
        // messages and per-field details.
        mutationResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(stringType.getType())).build(),
                new Fragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new Fragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // Four arguments, each bound to a variable of the same name: doneAt, programId,
        // skippedExerciseIds and workoutDate.
        videoWorkoutMarkDoneFields = CollectionsKt.listOf(new Field.Builder("videoWorkoutMarkDone", VideoWorkoutResultType.Companion.getType())
                .arguments(CollectionsKt.listOf(new Argument[]{new Argument.Builder("doneAt", new Variable("doneAt")).build(),
                new Argument.Builder("programId", new Variable("programId")).build(),
                new Argument.Builder("skippedExerciseIds", new Variable("skippedExerciseIds")).build(),
                new Argument.Builder("workoutDate", new Variable("workoutDate")).build()})).selections(mutationResultFields).build());
        videoWorkoutFields = CollectionsKt.listOf(new Field.Builder("videoWorkout", VideoWorkoutMutationType.Companion.getType()).selections(videoWorkoutMarkDoneFields).build());
        VERSION = 8;
    }

    public final List getVideoWorkoutFields() {
        return videoWorkoutFields;
    }

    private VideoWorkoutMarkDoneQuery() {}
}
