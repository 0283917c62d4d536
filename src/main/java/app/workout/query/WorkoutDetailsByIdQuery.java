package app.workout.query;

import app.model2.ProgramAssetTypeEnum;
import app.model2.EquipmentSchema;
import app.model2.ExerciseSchema;
import app.model2.ExerciseType;
import app.model2.VideoType;
import app.model2.VideoWorkoutType;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.GroupType;
import app.model2.ExerciseGroupType;
import app.model2.WorkoutAsset;
import app.model2.WorkoutDifficulty;
import app.model2.WorkoutEntityType;
import app.model2.AudioType;
import app.model2.AudioTypeEnum;
import app.model2.TeaserType;

import j2.m_2;
import j2.n_2;
import j2.p_2;
import j2.t_2;
import j2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the workout details query for a given workout id.

public final class WorkoutDetailsByIdQuery {

    public static final WorkoutDetailsByIdQuery INSTANCE = new WorkoutDetailsByIdQuery();

    public static final int VERSION = 8;

    private static final List<t_2> selections;
    private static final List<t_2> imageAssetFields;
    private static final List<t_2> audioAssetFields;
    private static final List<t_2> teaserFields;
    private static final List<t_2> videoAssetFields;
    private static final List<t_2> equipmentFields;
    private static final List<t_2> audioFields;
    private static final List<t_2> videoFields;
    private static final List<t_2> exerciseFields;
    private static final List<t_2> exerciseGroupFields;
    private static final List<t_2> workoutDetailsFields;
    private static final List<t_2> workoutDetailsByIdSelection;

    static {
        imageAssetFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("title", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(ProgramAssetTypeEnum.Companion.getType())).c()
        );

        audioAssetFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("title", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(ProgramAssetTypeEnum.Companion.getType())).c()
        );

        videoAssetFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("title", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(ProgramAssetTypeEnum.Companion.getType())).c()
        );

        equipmentFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("icon", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("thumbnail", p_2.b(StringType.Companion.getType())).c()
        );

        audioFields = CollectionsKt.listOf(
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("start", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(AudioTypeEnum.Companion.getType())).c()
        );

        // repeat alone lacks the p_2.b wrapper, unlike data and description.
        videoFields = CollectionsKt.listOf(
                new n_2.a_2("data", p_2.b(p_2.a(StringType.Companion.getType()))).c(),
                new n_2.a_2("repeat", IntType.Companion.getType()).c(),
                new n_2.a_2("description", p_2.b(StringType.Companion.getType())).c()
        );

        exerciseFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("groupExerciseId", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("uniqueId", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", ExerciseType.Companion.getType()).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("description", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("image", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("duration", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("previewDuration", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("energyExpenditure", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("previewVideo", p_2.a(StringType.Companion.getType())).c(),
                new n_2.a_2("equipment", p_2.a(EquipmentSchema.Companion.getSchema())).e(equipmentFields).c(),
                new n_2.a_2("audios", p_2.a(AudioType.Companion.getType())).e(audioFields).c(),
                new n_2.a_2("videos", p_2.a(VideoType.Companion.getType())).e(videoFields).c()
        );

        exerciseGroupFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", ExerciseGroupType.Companion.getType()).c(),
                new n_2.a_2("exercises", p_2.a(ExerciseSchema.Companion.getSchema())).e(exerciseFields).c()
        );

        teaserFields = CollectionsKt.listOf(
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("description", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("videoUrl", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("thumbnailUrl", StringType.Companion.getType()).c(),
                new n_2.a_2("duration", p_2.b(IntType.Companion.getType())).c()
        );

        // Unlike the by-date query this omits programId, workoutDoneAt, exercisesSkipped and
        // programTitle, so a parser shared with the by-date result must treat those as absent.
        workoutDetailsFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("description", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("duration", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("image", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("initialAudio", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("exercisesCount", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("difficulty", WorkoutDifficulty.Companion.getType()).c(),
                new n_2.a_2("assets", p_2.a(p_2.b(WorkoutAsset.Companion.getDefinition())))
                        .a("images")
                        .b(CollectionsKt.listOf(
                                new m_2.a_2("type", "image").a()
                        ))
                        .e(imageAssetFields).c(),
                new n_2.a_2("assets", p_2.a(p_2.b(WorkoutAsset.Companion.getDefinition())))
                        .a("audio")
                        .b(CollectionsKt.listOf(
                                new m_2.a_2("type", "audio").a()
                        ))
                        .e(audioAssetFields).c(),
                new n_2.a_2("assets", p_2.a(p_2.b(WorkoutAsset.Companion.getDefinition())))
                        .a("video")
                        .b(CollectionsKt.listOf(
                                new m_2.a_2("type", "video").a()
                        ))
                        .e(videoAssetFields).c(),
                new n_2.a_2("exerciseGroups", p_2.a(GroupType.Companion.getType())).e(exerciseGroupFields).c(),
                new n_2.a_2("teaser", TeaserType.Companion.getType()).e(teaserFields).c()
        );

        // The argument workoutId comes from the operation variable of the same name, so a request
        // without that variable has no id to resolve.
        workoutDetailsByIdSelection = CollectionsKt.listOf(
                new n_2.a_2("workoutDetailsById", WorkoutEntityType.Companion.getType())
                        .b(CollectionsKt.listOf(
                                new m_2.a_2(
                                        "workoutId",
                                        new v_2("workoutId")
                                ).a()))
                        .e(workoutDetailsFields).c()
        );

        selections = CollectionsKt.listOf(
                new n_2.a_2("videoWorkout", VideoWorkoutType.Companion.getType())
                        .e(workoutDetailsByIdSelection).c()
        );
    }

    private WorkoutDetailsByIdQuery() {
    }

    public final List<t_2> getSelections() {
        // Returns the one shared list built in the static block.
        return selections;
    }


}
