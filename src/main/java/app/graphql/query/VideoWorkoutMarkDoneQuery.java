/*
 * Holds the Apollo compiled selection tree for videoWorkout.videoWorkoutMarkDone, exposed through
 * videoWorkoutFields and getVideoWorkoutFields(). The mutation takes doneAt, programId,
 * skippedExerciseIds and workoutDate, each bound to an operation variable of the same name. Its
 * result is told apart by a non-null __typename: a BasicMutationSuccess carries code, a
 * ValidationException carries code, messages and details, and each detail carries fieldName and
 * messages.
 */
package app.graphql.query;

import app.model2.IntType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;
import app.model2.VideoWorkoutMutationType;
import app.model2.VideoWorkoutResultType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CompiledSelection tree for videoWorkout.videoWorkoutMarkDone, built in the static block from the leaves
 * up.
 */
public final class VideoWorkoutMarkDoneQuery {
    /**
     * Built before the static block; this works because the empty constructor reads no list.
     */
    public static final VideoWorkoutMarkDoneQuery INSTANCE = new VideoWorkoutMarkDoneQuery();
    private static final List codeFields;
    private static final List detailFields;
    private static final List validationErrorFields;
    private static final List mutationResultFields;
    private static final List videoWorkoutMarkDoneFields;
    public static final List videoWorkoutFields;
    public static final int VERSION;

    static {
        IntType.Companion intType;
        // intType is assigned here and read again for the ValidationException code, so this
        // statement must come before validationErrorFields.
        codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        // stringType, set here, feeds messages, __typename and fieldName below; moving its first
        // use later breaks compilation through definite assignment.
        detailFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build()});
        validationErrorFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", intType.getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build(),
                new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema())).selections(detailFields).build()});
        // The two fragments share no field objects; code is built separately in codeFields and
        // validationErrorFields.
        mutationResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // This call passes programId and workoutDate, where videoWorkoutMarkDoneById passes a
        // workoutId argument instead.
        videoWorkoutMarkDoneFields = CollectionsKt.listOf(new CompiledField.Builder("videoWorkoutMarkDone", VideoWorkoutResultType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("doneAt", new CompiledVariable("doneAt")).build(),
                new CompiledArgument.Builder("programId", new CompiledVariable("programId")).build(),
                new CompiledArgument.Builder("skippedExerciseIds", new CompiledVariable("skippedExerciseIds")).build(),
                new CompiledArgument.Builder("workoutDate", new CompiledVariable("workoutDate")).build()})).selections(mutationResultFields).build());
        // The videoWorkout root wraps the mutation and is the list callers receive.
        videoWorkoutFields = CollectionsKt.listOf(new CompiledField.Builder("videoWorkout", VideoWorkoutMutationType.Companion.getType()).selections(videoWorkoutMarkDoneFields).build());
        // Assigned last, so not a compile-time constant; other classes read it at run time.
        VERSION = 8;
    }

    public final List getVideoWorkoutFields() {
        return videoWorkoutFields;
    }

    private VideoWorkoutMarkDoneQuery() {}
}
