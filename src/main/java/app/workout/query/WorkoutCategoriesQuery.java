package app.workout.query;

import app.model2.DateTimeScalarType;
import app.model2.ProgramAssetTypeEnum;
import app.model2.EquipmentSchema;
import app.model2.BooleanSchema;
import app.model2.RestrictionsTypeEnum;
import app.model2.VideoWorkoutType;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.VideoWorkoutCategoryTypeEnum;
import app.model2.WorkoutAsset;
import app.model2.WorkoutCategoryType;
import app.model2.WorkoutDifficulty;
import app.model2.WorkoutEndingAssetsType;
import app.model2.OnDemandCategoryType;
import app.model2.OnDemandWorkoutExtendedCategory;
import app.model2.OnDemandWorkoutType;
import app.model2.ArchivalTypeEnum;

import j2.m_2;
import j2.n_2;
import j2.o_2;
import j2.p_2;
import j2.t_2;
import j2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the on-demand workout categories query.

public final class WorkoutCategoriesQuery {

    public static final WorkoutCategoriesQuery INSTANCE = new WorkoutCategoriesQuery();

    public static final int VERSION = 8;

    private static final List<t_2> selections;
    private static final List<t_2> workoutFields;
    private static final List<t_2> programFields;
    private static final List<t_2> mediaFields;
    private static final List<t_2> linkFields;
    private static final List<t_2> assetFields;
    private static final List<t_2> liveWorkoutFields;
    private static final List<t_2> workoutUnionFields;
    private static final List<t_2> categoryFields;
    private static final List<t_2> categoryTypeFields;
    private static final List<t_2> categorySelections;

    static {
        workoutFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("duration", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("image", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("exercisesCount", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("difficulty", WorkoutDifficulty.Companion.getType()).c(),
                new n_2.a_2("restrictions", RestrictionsTypeEnum.Companion.getType()).c()
        );

        programFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("thumbnail", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("icon", p_2.b(StringType.Companion.getType())).c()
        );

        mediaFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("title", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(ProgramAssetTypeEnum.Companion.getType())).c(),
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c()
        );

        linkFields = CollectionsKt.listOf(
                new n_2.a_2("title", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("url", p_2.b(StringType.Companion.getType())).c()
        );

        // Unlike the detail queries, images and audio here are plain field names with no type
        // argument, and audio reads only title and url.
        assetFields = CollectionsKt.listOf(
                new n_2.a_2("images", p_2.a(p_2.b(WorkoutAsset.Companion.getDefinition()))).e(mediaFields).c(),
                new n_2.a_2("audio", p_2.a(p_2.b(WorkoutAsset.Companion.getDefinition()))).e(linkFields).c()
        );

        liveWorkoutFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("descriptionHtml", StringType.Companion.getType()).c(),
                new n_2.a_2("image", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("startDate", DateTimeScalarType.Companion.getDateTimeType()).c(),
                new n_2.a_2("duration", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("previewUrl", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("videoUrl", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("equipment", p_2.a(EquipmentSchema.Companion.getSchema())).e(programFields).c(),
                new n_2.a_2("userHasAccess", p_2.b(BooleanSchema.Companion.getSchema())).c(),
                new n_2.a_2("archivalType", ArchivalTypeEnum.Companion.getType()).c(),
                new n_2.a_2("archivalColor", StringType.Companion.getType()).c(),
                new n_2.a_2("restrictions", RestrictionsTypeEnum.Companion.getType()).c(),
                new n_2.a_2("workoutEndingAssets", WorkoutEndingAssetsType.Companion.getType()).e(assetFields).c()
        );

        // __typename is selected alongside the two type conditions so the parser can tell which
        // branch applies; a WorkoutEntity item is read with workoutFields and a LiveWorkout item
        // with liveWorkoutFields.
        workoutUnionFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(),
                new o_2.a_2("WorkoutEntity", CollectionsKt.listOf("WorkoutEntity")).b(workoutFields).a(),
                new o_2.a_2("LiveWorkout", CollectionsKt.listOf("LiveWorkout")).b(liveWorkoutFields).a()
        );

        categoryFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("name", p_2.b(StringType.Companion.getType())).c(),
                new n_2.a_2("position", p_2.b(IntType.Companion.getType())).c(),
                new n_2.a_2("type", p_2.b(OnDemandCategoryType.Companion.getType())).c(),
                new n_2.a_2("workouts", p_2.a(p_2.b(OnDemandWorkoutType.Companion.getType()))).e(workoutUnionFields).c()
        );

        categoryTypeFields = CollectionsKt.listOf(
                new n_2.a_2("type", p_2.b(VideoWorkoutCategoryTypeEnum.Companion.getType())).c(),
                new n_2.a_2("description", StringType.Companion.getType()).c()
        );

        // Both root fields sit under one videoWorkout parent, so one request returns the
        // categories together with the list of category types.
        categorySelections = CollectionsKt.listOf(
                new n_2.a_2("onDemandExtendedWorkoutCategories", p_2.a(p_2.b(OnDemandWorkoutExtendedCategory.Companion.getType())))
                        .b(CollectionsKt.listOf(
                                new m_2.a_2(
                                        "types",
                                        new v_2("types")
                                ).a())).e(categoryFields).c(),
                new n_2.a_2("categoryTypes", p_2.a(WorkoutCategoryType.Companion.getDefinition()))
                        .e(categoryTypeFields).c()
        );

        // Selections are nested under videoWorkout, the same root as the other workout queries.
        selections = CollectionsKt.listOf(
                new n_2.a_2("videoWorkout", VideoWorkoutType.Companion.getType()).e(categorySelections).c()

        );
    }

    private WorkoutCategoriesQuery() {
    }

    public final List<t_2> getSelections() {
        return selections;
    }


}
