/*
 * Describes a GraphQL query that fetches on-demand workout categories, optionally filtered by
 * category type, along with each category's workouts and a list of category type descriptions. A
 * query instance holds only the `types` variable. `serializeVariables` hands the whole query to
 * `TypesInputAdapter` to write that variable, and responses are read by `VideoWorkoutQueryAdapter`
 * into the nested tree `Data` → `VideoWorkout` → `OnDemandExtendedWorkoutCategory` → `Workout`.
 * Every nested class is a plain value holder with hand-written `equals`, `hashCode` and `toString`
 * over all its fields, so two parsed responses compare equal only when every field matches.
 * `Workout` carries the `__typename` plus one optional holder for each of the two fragment types
 * the query text selects.
 */
package app.graphql.queries

import app.graphql.adapter2.TypesInputAdapter
import app.graphql.adapter2.VideoWorkoutQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.model2.ArchivalTypeEnum
import app.model2.OnDemandCategoryType
import app.model2.ProgramAssetTypeEnum
import app.model2.QuerySchema
import app.model2.RestrictionsTypeEnum
import app.model2.VideoWorkoutCategoryTypeEnum
import app.model2.WorkoutDifficulty
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.json.JsonWriter
import app.workout.query.WorkoutCategoriesQuery as WorkoutApiCategoryQuery

/**
 * `types` is wrapped in Apollo's `Optional`, so "variable not sent" (Absent) is kept apart from a
 * present value, and that present value may itself be null or contain null entries. Two query
 * objects are equal, and hash alike, exactly when their `types` are equal.
 */
class WorkoutsCategoriesQuery(val types: Optional<List<OnDemandCategoryType?>?>) : Query<WorkoutsCategoriesQuery.Data> {

    /**
     * `queryText` is a getter returning a literal. The `\$types` escapes stop Kotlin string
     * interpolation, so the text sent reads `$types`. The fields selected here line up one-to-one
     * with the constructor parameters of the nested classes below, so adding or removing a field
     * means changing both.
     */
    companion object {
        // GraphQL document sent for this operation.
        val queryText: String get() = "query WorkoutsCategoriesQuery(\$types: [OnDemandCategoryTypeEnum]) { videoWorkout { onDemandExtendedWorkoutCategories(types: \$types) { id name position type workouts { __typename ... on WorkoutEntity { id name duration image exercisesCount difficulty restrictions } ... on LiveWorkout { id name descriptionHtml image startDate duration previewUrl videoUrl equipment { id name thumbnail icon } userHasAccess archivalType archivalColor restrictions workoutEndingAssets { images { id title type url } audio { title url } } } } } categoryTypes { type description } } }"
    }

    override fun name(): String = "WorkoutsCategoriesQuery"

    /**
     * `obj()` wraps the adapter so it reads and writes the response as a JSON object. The adapter
     * is defined elsewhere and decides how the JSON maps onto `Data`.
     */
    override fun adapter(): Adapter<WorkoutsCategoriesQuery.Data> = VideoWorkoutQueryAdapter.obj()

    /**
     * The whole query object is passed, not just `types`. The adapter reads the variable from it,
     * so this class's shape and `TypesInputAdapter` have to stay in step.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { TypesInputAdapter.toJson(writer, customScalarAdapters, this) }

    override fun toString(): String = "WorkoutsCategoriesQuery(types=$types)"

    /**
     * Uses only `types`, which matches `equals` below and keeps equal queries hashing alike.
     */
    override fun hashCode(): Int {
        var result = types.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutsCategoriesQuery) return false
        // Compares the `Optional` wrappers themselves, so an Absent variable and a Present(null)
        // variable count as different queries.
        if (types != other.types) return false
        return true
    }

    override fun rootField(): CompiledField {
        // The selections come from the aliased `WorkoutApiCategoryQuery` class, not from
        // `queryText`. Anything built from this root field therefore depends on those selections
        // describing the same fields as the text above.
        return CompiledField.Builder("data", QuerySchema.schema).selections(WorkoutApiCategoryQuery.INSTANCE.selections).build()
    }

    /**
     * A fixed identifier returned as-is. It is not computed from `queryText`, so editing the query
     * text leaves this value unchanged.
     */
    override fun id(): String = "74ccb61979de71ba06b90ec5460540e3a5ace4540e1c864fb5dcb742baf92ec9"

    override fun document(): String = queryText

    /**
     * Root of the response. `videoWorkout` is null when the response carries no such object, and
     * it then contributes 0 to the hash.
     */
    class Data(
        val videoWorkout: VideoWorkout?
    ) : Query.Data {
        override fun hashCode(): Int {
            var result = videoWorkout?.hashCode() ?: 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (videoWorkout != other.videoWorkout) return false
            return true
        }

        override fun toString(): String = "Data(videoWorkout=$videoWorkout)"
    }

    /**
     * Holds the two top-level lists of the response. Both lists are nullable, and `categoryTypes`
     * may also hold null entries.
     */
    class VideoWorkout(
        val onDemandExtendedWorkoutCategories: List<OnDemandExtendedWorkoutCategory>?,
        val categoryTypes: List<CategoryType?>?
    ) {
        override fun hashCode(): Int {
            var result = onDemandExtendedWorkoutCategories?.hashCode() ?: 0
            // Standard 31-multiplier combination. For example, if the first list hashes to 3 and
            // `categoryTypes` is null, the result is 31*3+0 = 93.
            result = 31 * result + (categoryTypes?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoWorkout) return false
            if (onDemandExtendedWorkoutCategories != other.onDemandExtendedWorkoutCategories) return false
            if (categoryTypes != other.categoryTypes) return false
            return true
        }

        override fun toString(): String = "VideoWorkout(onDemandExtendedWorkoutCategories=$onDemandExtendedWorkoutCategories, categoryTypes=$categoryTypes)"
    }

    /**
     * Every field is required except `workouts`. `type` uses the same enum as the query's `types`
     * filter.
     */
    class OnDemandExtendedWorkoutCategory(
        val id: Int,
        val name: String,
        val position: Int,
        val type: OnDemandCategoryType,
        val workouts: List<Workout>?
    ) {
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + type.hashCode()
            // A null `workouts` adds 0, while an empty list adds 1 (the hash of an empty `List`).
            // So "no list" and "empty list" hash differently and are also unequal.
            result = 31 * result + (workouts?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDemandExtendedWorkoutCategory) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (position != other.position) return false
            if (type != other.type) return false
            if (workouts != other.workouts) return false
            return true
        }

        override fun toString(): String = "OnDemandExtendedWorkoutCategory(id=$id, name=$name, position=$position, type=$type, workouts=$workouts)"
    }

    /**
     * One entry in a category's `workouts` list. The query selects fields under `... on
     * WorkoutEntity` and `... on LiveWorkout`, and those land in `onWorkoutEntity` and
     * `onLiveWorkout`. Neither is guaranteed to be non-null here, so callers must check both.
     */
    class Workout(
        val __typename: String,
        val onWorkoutEntity: OnWorkoutEntity?,
        val onLiveWorkout: OnLiveWorkout?
    ) {
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onWorkoutEntity?.hashCode() ?: 0)
            result = 31 * result + (onLiveWorkout?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Workout) return false
            // `__typename` takes part in equality, so two entries with identical fragment data but
            // different type names are not equal.
            if (__typename != other.__typename) return false
            if (onWorkoutEntity != other.onWorkoutEntity) return false
            if (onLiveWorkout != other.onLiveWorkout) return false
            return true
        }

        override fun toString(): String = "Workout(__typename=$__typename, onWorkoutEntity=$onWorkoutEntity, onLiveWorkout=$onLiveWorkout)"
    }

    /**
     * Item in `OnLiveWorkout.equipment`. All four fields are non-null, although the list that
     * contains them may hold null entries.
     */
    class Equipment(
        val id: Int,
        val name: String,
        val thumbnail: String,
        val icon: String
    ) {
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + thumbnail.hashCode()
            result = 31 * result + icon.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Equipment) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (thumbnail != other.thumbnail) return false
            if (icon != other.icon) return false
            return true
        }

        override fun toString(): String = "Equipment(id=$id, name=$name, thumbnail=$thumbnail, icon=$icon)"
    }

    /**
     * Element of `WorkoutEndingAssets.images`. `type` is typed with `ProgramAssetTypeEnum`, and
     * all fields are required.
     */
    class Image(
        val id: Int,
        val title: String,
        val type: ProgramAssetTypeEnum,
        val url: String
    ) {
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (type != other.type) return false
            if (url != other.url) return false
            return true
        }

        override fun toString(): String = "Image(id=$id, title=$title, type=$type, url=$url)"
    }

    /**
     * Element of `WorkoutEndingAssets.audio`. It holds only a title and a URL, both required.
     */
    class Audio2(
        val title: String,
        val url: String
    ) {
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Audio2) return false
            if (title != other.title) return false
            if (url != other.url) return false
            return true
        }

        override fun toString(): String = "Audio2(title=$title, url=$url)"
    }

    /**
     * Groups the ending images and audio of a live workout. Either list may be null independently,
     * and a null list adds 0 to the hash.
     */
    class WorkoutEndingAssets(
        val images: List<Image>?,
        val audio: List<Audio2>?
    ) {
        override fun hashCode(): Int {
            var result = images?.hashCode() ?: 0
            result = 31 * result + (audio?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WorkoutEndingAssets) return false
            if (images != other.images) return false
            if (audio != other.audio) return false
            return true
        }

        override fun toString(): String = "WorkoutEndingAssets(images=$images, audio=$audio)"
    }

    /**
     * Data selected under `... on LiveWorkout`. It is the largest holder here: `descriptionHtml`,
     * `startDate`, `equipment`, the archival fields, `restrictions` and `workoutEndingAssets` are
     * nullable, and the rest are required.
     */
    class OnLiveWorkout(
        val id: Int,
        val name: String,
        val descriptionHtml: String?,
        val image: String,
        val startDate: CustomScalarValue?,
        val duration: Int,
        val previewUrl: String,
        val videoUrl: String,
        val equipment: List<Equipment?>?,
        val userHasAccess: Boolean,
        val archivalType: ArchivalTypeEnum?,
        val archivalColor: String?,
        val restrictions: RestrictionsTypeEnum?,
        val workoutEndingAssets: WorkoutEndingAssets?
    ) {
        /**
         * Folds all fourteen fields in constructor order, with null fields contributing 0. Keep
         * this order and the checks in `equals` in step when adding a field.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (descriptionHtml?.hashCode() ?: 0)
            result = 31 * result + image.hashCode()
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + duration.hashCode()
            result = 31 * result + previewUrl.hashCode()
            result = 31 * result + videoUrl.hashCode()
            result = 31 * result + (equipment?.hashCode() ?: 0)
            result = 31 * result + userHasAccess.hashCode()
            result = 31 * result + (archivalType?.hashCode() ?: 0)
            result = 31 * result + (archivalColor?.hashCode() ?: 0)
            result = 31 * result + (restrictions?.hashCode() ?: 0)
            result = 31 * result + (workoutEndingAssets?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLiveWorkout) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (descriptionHtml != other.descriptionHtml) return false
            if (image != other.image) return false
            // Compares the custom scalar with its own `equals`, so the result depends on how
            // `CustomScalarValue` defines equality.
            if (startDate != other.startDate) return false
            if (duration != other.duration) return false
            if (previewUrl != other.previewUrl) return false
            if (videoUrl != other.videoUrl) return false
            if (equipment != other.equipment) return false
            if (userHasAccess != other.userHasAccess) return false
            if (archivalType != other.archivalType) return false
            if (archivalColor != other.archivalColor) return false
            if (restrictions != other.restrictions) return false
            if (workoutEndingAssets != other.workoutEndingAssets) return false
            return true
        }

        override fun toString(): String = "OnLiveWorkout(id=$id, name=$name, descriptionHtml=$descriptionHtml, image=$image, startDate=$startDate, duration=$duration, previewUrl=$previewUrl, videoUrl=$videoUrl, equipment=$equipment, userHasAccess=$userHasAccess, archivalType=$archivalType, archivalColor=$archivalColor, restrictions=$restrictions, workoutEndingAssets=$workoutEndingAssets)"
    }

    /**
     * Data selected under `... on WorkoutEntity`. Only `difficulty` and `restrictions` are
     * nullable. `restrictions` shares its enum type with `OnLiveWorkout`.
     */
    class OnWorkoutEntity(
        val id: Int,
        val name: String,
        val duration: Int,
        val image: String,
        val exercisesCount: Int,
        val difficulty: WorkoutDifficulty?,
        val restrictions: RestrictionsTypeEnum?
    ) {
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + duration.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + exercisesCount.hashCode()
            result = 31 * result + (difficulty?.hashCode() ?: 0)
            result = 31 * result + (restrictions?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnWorkoutEntity) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (duration != other.duration) return false
            if (image != other.image) return false
            if (exercisesCount != other.exercisesCount) return false
            if (difficulty != other.difficulty) return false
            if (restrictions != other.restrictions) return false
            return true
        }

        override fun toString(): String = "OnWorkoutEntity(id=$id, name=$name, duration=$duration, image=$image, exercisesCount=$exercisesCount, difficulty=$difficulty, restrictions=$restrictions)"
    }

    /**
     * Element of `VideoWorkout.categoryTypes`. It pairs a required `VideoWorkoutCategoryTypeEnum`
     * value with an optional description, and a null description adds 0 to the hash.
     */
    class CategoryType(
        val type: VideoWorkoutCategoryTypeEnum,
        val description: String?
    ) {
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryType) return false
            if (type != other.type) return false
            if (description != other.description) return false
            return true
        }

        override fun toString(): String = "CategoryType(type=$type, description=$description)"
    }
}
