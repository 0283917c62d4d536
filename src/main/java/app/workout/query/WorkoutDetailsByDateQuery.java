/*
 * Builds, once at class load, the compiled GraphQL selection tree an Apollo client uses to read
 * one workout's full details for a date: videoWorkout nests workoutDetails, whose workoutDate
 * argument comes from the operation variable of that name. The static block assigns the leaf lists
 * first, then exercises, exercise groups and the teaser, then the workout fields that nest them,
 * and the root last. The workout's assets field is selected three times under the aliases images,
 * audio and video, each filtered by a literal type argument. WorkoutDetailsByIdQuery reads the
 * same nested trees, but by id and without programId, workoutDoneAt, exercisesSkipped or
 * programTitle.
 */
package app.workout.query;

import app.model2.DateTimeScalarType;
import app.model2.ProgramAssetTypeEnum;
import app.model2.EquipmentSchema;
import app.model2.ExerciseSchema;
import app.model2.ExerciseTypeEnum;
import app.model2.VideoType;
import app.model2.VideoWorkoutType;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.GroupType;
import app.model2.ExerciseGroupType;
import app.model2.Workout;
import app.model2.WorkoutAsset;
import app.model2.WorkoutDifficulty;
import app.model2.AudioType;
import app.model2.AudioTypeEnum;
import app.model2.TeaserType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the workout details query for a given date.

public final class WorkoutDetailsByDateQuery {

    /**
     * Sole instance. The private empty constructor reads no list, so creating it before the static
     * block runs touches nothing unassigned.
     */
    public static final WorkoutDetailsByDateQuery INSTANCE = new WorkoutDetailsByDateQuery();

    public static final int VERSION = 8;

    /**
     * Root returned by getSelections(). It is assigned last because it nests
     * workoutDetailsSelection, and Java rejects reading a blank static final before its
     * assignment.
     */
    private static final List<CompiledSelection> selections;
    private static final List<CompiledSelection> imageAssetFields;
    private static final List<CompiledSelection> audioAssetFields;
    private static final List<CompiledSelection> teaserFields;
    private static final List<CompiledSelection> videoAssetFields;
    private static final List<CompiledSelection> equipmentFields;
    private static final List<CompiledSelection> audioFields;
    private static final List<CompiledSelection> videoFields;
    private static final List<CompiledSelection> exerciseFields;
    private static final List<CompiledSelection> exerciseGroupFields;
    private static final List<CompiledSelection> workoutDetailsFields;
    private static final List<CompiledSelection> workoutDetailsSelection;

    static {
        // Fields of each element under the images alias. Elements are non-null WorkoutAsset
        // objects, and all four fields here are non-null too.
        imageAssetFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType())).build()
        );

        // Fields of each element under the audio alias. It has the same four fields as
        // imageAssetFields but sits in its own list, so one alias's fields can change without
        // touching the others.
        audioAssetFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType())).build()
        );

        // Fields under the video alias. The literal argument on the aliased assets field, not this
        // list, decides which assets the server returns here.
        videoAssetFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType())).build()
        );

        // Fields of each equipment entry of an exercise, all non-null. The equipment list and its
        // elements may still be null, because EquipmentSchema is wrapped only in CompiledListType.
        equipmentFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("icon", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("thumbnail", new CompiledNotNullType(StringType.Companion.getType())).build()
        );

        // Fields of each element of an exercise's audios list: the url, an Int start, and a
        // required AudioTypeEnum type.
        audioFields = CollectionsKt.listOf(
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("start", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(AudioTypeEnum.Companion.getType())).build()
        );

        // Fields of each exercise video. data is [String]!: CompiledNotNullType wraps
        // CompiledListType, so the list is declared non-null while its strings may be null. That
        // is the reverse of [WorkoutAsset!] on the asset fields. repeat may be null.
        videoFields = CollectionsKt.listOf(
                new CompiledField.Builder("data", new CompiledNotNullType(new CompiledListType(StringType.Companion.getType()))).build(),
                new CompiledField.Builder("repeat", IntType.Companion.getType()).build(),
                new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build()
        );

        // Fields of one exercise; type and previewVideo are nullable. equipment, audios and videos
        // are object lists read with equipmentFields, audioFields and videoFields, which is why
        // those three are assigned above this list.
        exerciseFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("groupExerciseId", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("uniqueId", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", ExerciseTypeEnum.Companion.getType()).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("previewDuration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("energyExpenditure", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("previewVideo", new CompiledListType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("equipment", new CompiledListType(EquipmentSchema.EquipmentSchemaCompanion.getSchema())).selections(equipmentFields).build(),
                new CompiledField.Builder("audios", new CompiledListType(AudioType.Companion.getType())).selections(audioFields).build(),
                new CompiledField.Builder("videos", new CompiledListType(VideoType.Companion.getType())).selections(videoFields).build()
        );

        // Fields of one exercise group. type may be null, and exercises is a nullable list of
        // ExerciseSchema objects read with exerciseFields.
        exerciseGroupFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", ExerciseGroupType.Companion.getType()).build(),
                new CompiledField.Builder("exercises", new CompiledListType(ExerciseSchema.ExerciseSchemaCompanion.getSchema())).selections(exerciseFields).build()
        );

        // thumbnailUrl is the one teaser field not wrapped by CompiledGraphQL.b, matching how other optional
        // fields are declared in this file.
        teaserFields = CollectionsKt.listOf(
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("videoUrl", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("thumbnailUrl", StringType.Companion.getType()).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build()
        );

        // Fields of the workout itself. GraphQL lets two selections share a response name only
        // when their arguments match, so each of the three assets uses with a different type
        // literal needs its own alias. For example, assets fetched with type image arrive under
        // the key images. workoutDoneAt is a nullable DateTime, and teaser is a nullable object
        // read with teaserFields.
        workoutDetailsFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("programId", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("workoutDoneAt", DateTimeScalarType.Companion.getDateTimeType()).build(),
                new CompiledField.Builder("exercisesSkipped", new CompiledListType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("initialAudio", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("programTitle", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("exercisesCount", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("difficulty", WorkoutDifficulty.Companion.getType()).build(),
                new CompiledField.Builder("assets", new CompiledListType(new CompiledNotNullType(WorkoutAsset.Companion.getDefinition())))
                        .alias("images")
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument.Builder("type", "image").build()
                        ))
                        .selections(imageAssetFields).build(),
                new CompiledField.Builder("assets", new CompiledListType(new CompiledNotNullType(WorkoutAsset.Companion.getDefinition())))
                        .alias("audio")
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument.Builder("type", "audio").build()
                        ))
                        .selections(audioAssetFields).build(),
                new CompiledField.Builder("assets", new CompiledListType(new CompiledNotNullType(WorkoutAsset.Companion.getDefinition())))
                        .alias("video")
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument.Builder("type", "video").build()
                        ))
                        .selections(videoAssetFields).build(),
                new CompiledField.Builder("exerciseGroups", new CompiledListType(GroupType.Companion.getType())).selections(exerciseGroupFields).build(),
                new CompiledField.Builder("teaser", TeaserType.Companion.getType()).selections(teaserFields).build()
        );

        // workoutDate is bound to an operation variable rather than a fixed value, so one compiled
        // tree serves every date. The result is a nullable Workout read with workoutDetailsFields.
        workoutDetailsSelection = CollectionsKt.listOf(
                new CompiledField.Builder("workoutDetails", Workout.Companion.getDefinition())
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument.Builder(
                                        "workoutDate",
                                        new CompiledVariable("workoutDate")
                                ).build()))
                        .selections(workoutDetailsFields).build()
        );

        // Root with one nullable videoWorkout field. For example, the first exercise's name sits
        // at videoWorkout.workoutDetails.exerciseGroups[0].exercises[0].name.
        selections = CollectionsKt.listOf(
                new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())
                        .selections(workoutDetailsSelection).build()
        );
    }

    private WorkoutDetailsByDateQuery() {
    }

    /**
     * Returns the shared static root list, the same object on each call.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }


}
