/*
 * Holds the Apollo compiled selection tree for videoWorkout.videoWorkoutMarkDoneById, built in one
 * static block from the leaves up and exposed through videoWorkoutFields and
 * getVideoWorkoutFields(). The mutation takes doneAt, skippedExerciseIds and workoutId, each taken
 * from an operation variable. Its result is split by a non-null __typename: BasicMutationSuccess
 * selects code, while ValidationException selects code, messages and details, each detail carrying
 * fieldName and messages.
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
 * CompiledSelection tree for videoWorkout.videoWorkoutMarkDoneById, with the same result shape as
 * videoWorkoutMarkDone.
 */
public final class VideoWorkoutMarkDoneByIdQuery {
    /**
     * Created before the static block; the constructor is empty, so the unbuilt lists are never
     * read.
     */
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
        // intType and stringType are set inside their first use and reused by later lists; reading
        // one earlier fails definite assignment at compile time.
        codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", (intType = IntType.Companion).getType()).build());
        StringType.Companion stringType;
        detailFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("fieldName", (stringType = StringType.Companion).getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build()});
        // details is a nullable list of ValidationExceptionFieldSchema items, each selecting the
        // two fields of detailFields.
        validationErrorFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", intType.getType()).build(),
                new CompiledField.Builder("messages", new CompiledListType(stringType.getType())).build(),
                new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema())).selections(detailFields).build()});
        // __typename is selected so the response can be matched against each fragment's single
        // possible type.
        mutationResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess")).selections(codeFields).build(),
                new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException")).selections(validationErrorFields).build()});
        // Each argument takes the value of the CompiledVariable beside it when the mutation runs;
        // none is a literal.
        videoWorkoutMarkDoneByIdFields = CollectionsKt.listOf(new CompiledField.Builder("videoWorkoutMarkDoneById", VideoWorkoutResultType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("doneAt", new CompiledVariable("doneAt")).build(),
                new CompiledArgument.Builder("skippedExerciseIds", new CompiledVariable("skippedExerciseIds")).build(),
                new CompiledArgument.Builder("workoutId", new CompiledVariable("woroutId")).build()})).selections(mutationResultFields).build());
        // Wraps the mutation under the videoWorkout root; this list is both public and returned by
        // the getter.
        videoWorkoutFields = CollectionsKt.listOf(new CompiledField.Builder("videoWorkout", VideoWorkoutMutationType.Companion.getType()).selections(videoWorkoutMarkDoneByIdFields).build());
        // Assigned after the lists, so it is not a compile-time constant.
        VERSION = 8;
    }

    public final List getVideoWorkoutFields() {
        return videoWorkoutFields;
    }

    private VideoWorkoutMarkDoneByIdQuery() {}
}
