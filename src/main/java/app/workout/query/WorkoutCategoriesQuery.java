/*
 * Builds, once at class load, the tree of compiled GraphQL selections that an Apollo client uses
 * to read on-demand workout categories and category types under videoWorkout. The static block
 * fills the private lists from the leaves up, and each list becomes the sub-selection of a field
 * in a list built after it, until the root holds the single videoWorkout field. Workouts inside a
 * category can be one of two concrete types, so their list pairs __typename with one fragment per
 * type. INSTANCE and getSelections() both expose the one shared root, whose category field takes
 * its types argument from an operation variable.
 */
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

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the on-demand workout categories query.

public final class WorkoutCategoriesQuery {

    /**
     * Sole instance. The private constructor is empty, so creating it before the static block runs
     * reads no list.
     */
    public static final WorkoutCategoriesQuery INSTANCE = new WorkoutCategoriesQuery();

    public static final int VERSION = 8;

    /**
     * Root returned by getSelections(). It is assigned last because it nests categorySelections,
     * and Java rejects reading a blank static final before it is assigned.
     */
    private static final List<CompiledSelection> selections;
    private static final List<CompiledSelection> workoutFields;
    private static final List<CompiledSelection> programFields;
    private static final List<CompiledSelection> mediaFields;
    private static final List<CompiledSelection> linkFields;
    private static final List<CompiledSelection> assetFields;
    private static final List<CompiledSelection> liveWorkoutFields;
    private static final List<CompiledSelection> workoutUnionFields;
    private static final List<CompiledSelection> categoryFields;
    private static final List<CompiledSelection> categoryTypeFields;
    private static final List<CompiledSelection> categorySelections;

    static {
        // Fields read when a workout entry matches the WorkoutEntity fragment. id, name, duration,
        // image and exercisesCount are wrapped in CompiledNotNullType, so they are non-null.
        // difficulty and restrictions may come back null.
        workoutFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("exercisesCount", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("difficulty", WorkoutDifficulty.Companion.getType()).build(),
                new CompiledField.Builder("restrictions", RestrictionsTypeEnum.Companion.getType()).build()
        );

        // Equipment fields of a live workout, all four non-null. Only liveWorkoutFields nests this
        // list, so it has to be assigned before that list.
        programFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("thumbnail", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("icon", new CompiledNotNullType(StringType.Companion.getType())).build()
        );

        // Fields of each element of the images list in assetFields: four non-null values, with
        // type as a ProgramAssetTypeEnum.
        mediaFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType())).build(),
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build()
        );

        // Fields of each element of the audio list in assetFields. It holds only title and url,
        // with no id or type, unlike mediaFields.
        linkFields = CollectionsKt.listOf(
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build()
        );

        // Ending assets of a live workout. Both fields are [WorkoutAsset!]: CompiledListType wraps
        // CompiledNotNullType, so the list may be null but its elements may not. Neither field
        // passes an argument.
        assetFields = CollectionsKt.listOf(
                new CompiledField.Builder("images", new CompiledListType(new CompiledNotNullType(WorkoutAsset.Companion.getDefinition()))).selections(mediaFields).build(),
                new CompiledField.Builder("audio", new CompiledListType(new CompiledNotNullType(WorkoutAsset.Companion.getDefinition()))).selections(linkFields).build()
        );

        // Fields read when a workout entry matches the LiveWorkout fragment. descriptionHtml,
        // startDate, equipment, archivalType, archivalColor, restrictions and workoutEndingAssets
        // are nullable. equipment and workoutEndingAssets are objects, so they take programFields
        // and assetFields as sub-selections.
        liveWorkoutFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("descriptionHtml", StringType.Companion.getType()).build(),
                new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("startDate", DateTimeScalarType.Companion.getDateTimeType()).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("previewUrl", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("videoUrl", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("equipment", new CompiledListType(EquipmentSchema.EquipmentSchemaCompanion.getSchema())).selections(programFields).build(),
                new CompiledField.Builder("userHasAccess", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema())).build(),
                new CompiledField.Builder("archivalType", ArchivalTypeEnum.Companion.getType()).build(),
                new CompiledField.Builder("archivalColor", StringType.Companion.getType()).build(),
                new CompiledField.Builder("restrictions", RestrictionsTypeEnum.Companion.getType()).build(),
                new CompiledField.Builder("workoutEndingAssets", WorkoutEndingAssetsType.Companion.getType()).selections(assetFields).build()
        );

        // Selection for each element of a category's workouts list. The non-null __typename tells
        // which fragment applies. An element with __typename LiveWorkout is read with
        // liveWorkoutFields, and one with WorkoutEntity is read with workoutFields. Each fragment
        // lists only its own type name as a possible type.
        workoutUnionFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledFragment.Builder("WorkoutEntity", CollectionsKt.listOf("WorkoutEntity")).selections(workoutFields).build(),
                new CompiledFragment.Builder("LiveWorkout", CollectionsKt.listOf("LiveWorkout")).selections(liveWorkoutFields).build()
        );

        // Fields of one extended category. workouts is [OnDemandWorkoutType!], so the list may be
        // null and each element is non-null and read through workoutUnionFields.
        categoryFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
                new CompiledField.Builder("position", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(OnDemandCategoryType.Companion.getType())).build(),
                new CompiledField.Builder("workouts", new CompiledListType(new CompiledNotNullType(OnDemandWorkoutType.Companion.getType()))).selections(workoutUnionFields).build()
        );

        // Fields of each categoryTypes entry. type is required and description may be null.
        categoryTypeFields = CollectionsKt.listOf(
                new CompiledField.Builder("type", new CompiledNotNullType(VideoWorkoutCategoryTypeEnum.Companion.getType())).build(),
                new CompiledField.Builder("description", StringType.Companion.getType()).build()
        );

        // Children of videoWorkout. The types argument of onDemandExtendedWorkoutCategories is a
        // CompiledVariable, so its value comes from the operation's variables at execution rather
        // than from this tree. categoryTypes takes no argument, and its elements are nullable
        // because WorkoutCategoryType is not wrapped in CompiledNotNullType.
        categorySelections = CollectionsKt.listOf(
                new CompiledField.Builder("onDemandExtendedWorkoutCategories", new CompiledListType(new CompiledNotNullType(OnDemandWorkoutExtendedCategory.Companion.getType())))
                        .arguments(CollectionsKt.listOf(
                                new CompiledArgument.Builder(
                                        "types",
                                        new CompiledVariable("types")
                                ).build())).selections(categoryFields).build(),
                new CompiledField.Builder("categoryTypes", new CompiledListType(WorkoutCategoryType.Companion.getDefinition()))
                        .selections(categoryTypeFields).build()
        );

        // Root with one nullable videoWorkout field. For example, the second workout of the first
        // category sits at videoWorkout.onDemandExtendedWorkoutCategories[0].workouts[1], reached
        // through categorySelections, categoryFields and workoutUnionFields.
        selections = CollectionsKt.listOf(
                new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType()).selections(categorySelections).build()

        );
    }

    private WorkoutCategoriesQuery() {
    }

    /**
     * Hands back the same static list object on every call.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }


}
