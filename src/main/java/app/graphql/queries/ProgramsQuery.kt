/*
 * Describes a GraphQL query with no variables that fetches the video workout categories, each with
 * its appearance and program list, plus the active program, and holds the decoded reply in nested
 * classes. The Apollo runtime uses adapter(), rootField(), id() and document() to send the
 * operation and parse the response into Data. The nesting Data → VideoWorkout → Category /
 * ActiveProgram → Appearance / Program2 follows the selection tree in QUERY_DOCUMENT. Each holder
 * compares and hashes field by field, so two parsed replies with the same content are equal.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.VideoWorkoutAdapter
import app.graphql.model.ProgramFragment
import app.model2.QuerySchema
import app.model2.VideoWorkoutAppearanceSizeTypeEnum
import app.model2.VideoWorkoutAppearanceStyleTypeEnum
import app.workout.query.WorkoutCategoriesSelections
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state, so every instance describes the same request.
 */
class ProgramsQuery : Query<ProgramsQuery.Data> {
    // Response adapter for the query data.
    override fun adapter(): Adapter<Data> = VideoWorkoutAdapter.obj()

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    // Root "data" field with its selections.
    override fun rootField() = CompiledField.Builder("data", QuerySchema.schema).selections(WorkoutCategoriesSelections.rootFields).build()

    // Operation id.
    override fun id(): String = "a07e36edcafedc7d9140b2fcf16efe371fd9b6afd88a6d286fab0f51440c3c98"

    // Operation document.
    override fun document(): String = QUERY_DOCUMENT

    /**
     * With no variables, equality depends only on the runtime class: any two ProgramsQuery
     * instances are equal, and hashCode returns the class hash to stay consistent with that.
     */
    override fun equals(other: Any?) = other != null && other::class.java == ProgramsQuery::class.java
    override fun hashCode() = ProgramsQuery::class.hashCode()

    /**
     * Must match the operation name written in QUERY_DOCUMENT ("query ProgramsQuery").
     */
    override fun name(): String = "ProgramsQuery"

    companion object {
        /**
         * The string holds the operation and then every fragment it spreads, either directly or
         * through ProgramFragment. GraphQL validation rejects a spread of a fragment that is not
         * defined in the document, so each fragment that ProgramFragment uses has to stay in this
         * string. Both categories.programs and activeProgram spread ProgramFragment, and each asks
         * for __typename next to the spread.
         */
        val QUERY_DOCUMENT = "query ProgramsQuery { videoWorkout { categories { id name appearance { style size } programs { __typename ...ProgramFragment } hasRecommended } activeProgram { __typename ...ProgramFragment } } }  fragment TagFragment on ProgramTag { name id identifier position icon backgroundColor options { key value } }  fragment InstructorsFragment on ProgramInstructor { id name image position }  fragment FilterFragment on ProgramFilter { id name group }  fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }  fragment EquipmentFragment on Equipment { id name icon thumbnail }  fragment ProgramConfigFragment on ProgramConfig { workoutDaysOfWeek intensity }  fragment ProgramFragment on Program { id name description image type difficulty tags { __typename ...TagFragment } instructors { __typename ...InstructorsFragment } filters { __typename ...FilterFragment } minDaysPerWeek maxDaysPerWeek lengthWeeks { __typename ...LengthWeeksFragment } averageDuration maxDurationSeconds restrictions equipment { __typename ...EquipmentFragment } latestProgramConfig { __typename ...ProgramConfigFragment } }"
    }

    /**
     * Root of the decoded reply; videoWorkout is null when the server returns null for that field.
     */
    class Data(
        val videoWorkout: VideoWorkout?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (videoWorkout != other.videoWorkout) return false

            return true
        }


        /**
         * A null videoWorkout hashes to 0.
         */
        override fun hashCode(): Int {
            return videoWorkout?.hashCode() ?: 0
        }


        override fun toString(): String {
            return "Data(videoWorkout=$videoWorkout)"
        }
    }

    /**
     * Both fields may be null, and so may each element of categories.
     */
    class VideoWorkout(
        val categories: List<Category?>?,
        val activeProgram: ActiveProgram?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoWorkout) return false

            if (categories != other.categories) return false
            if (activeProgram != other.activeProgram) return false

            return true
        }


        /**
         * The hash is 31 × hash(categories) + hash(activeProgram), with null counting as 0, so
         * both null gives 0. List hashes depend on element order, so the same categories in a
         * different order are unequal.
         */
        override fun hashCode(): Int {
            val i = (categories?.hashCode() ?: 0) * 31
            return i + (activeProgram?.hashCode() ?: 0)
        }


        override fun toString(): String {
            return "VideoWorkout(categories=$categories, activeProgram=$activeProgram)"
        }
    }

    /**
     * id, name and hasRecommended are non-null. appearance and programs may be absent.
     */
    class Category(
        val id: Int,
        val name: String,
        val appearance: Appearance?,
        val programs: List<Program2?>?,
        val hasRecommended: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (appearance != other.appearance) return false
            if (programs != other.programs) return false
            if (hasRecommended != other.hasRecommended) return false

            return true
        }


        /**
         * Folds the fields in declaration order with multiplier 31. Int hashes to its own value,
         * and on the JVM Boolean hashes to 1231 for true and 1237 for false. For example, with id
         * 1, name hash n, and appearance and programs null, the result is ((31 + n) × 31 × 31) ×
         * 31 + 1231 when hasRecommended is true.
         */
        override fun hashCode(): Int {
            val i = (id.hashCode() * 31 + name.hashCode()) * 31
            val i1 = (i + (appearance?.hashCode() ?: 0)) * 31
            return (i1 + (programs?.hashCode() ?: 0)) * 31 + hasRecommended.hashCode()
        }


        override fun toString(): String {
            return "Category(id=$id, name=$name, appearance=$appearance, programs=$programs, hasRecommended=$hasRecommended)"
        }
    }

    /**
     * Either enum may be null when the server omits style or size.
     */
    class Appearance(
        val style: VideoWorkoutAppearanceStyleTypeEnum?,
        val size: VideoWorkoutAppearanceSizeTypeEnum?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Appearance) return false

            if (style != other.style) return false
            if (size != other.size) return false

            return true
        }


        /**
         * With style null and size hash s, the result is 0 × 31 + s = s.
         */
        override fun hashCode(): Int {
            val i = (style?.hashCode() ?: 0) * 31
            return i + (size?.hashCode() ?: 0)
        }


        override fun toString(): String {
            return "Appearance(style=$style, size=$size)"
        }
    }

    /**
     * Wraps one program from a category's list. Equality needs both __typename and the
     * ProgramFragment contents to match.
     */
    class Program2(
        val __typename: String,
        val programFragment: ProgramFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Program2) return false

            if (__typename != other.__typename) return false
            if (programFragment != other.programFragment) return false

            return true
        }


        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + programFragment.hashCode()
        }


        override fun toString(): String {
            return "Program(__typename=$__typename, programFragment=$programFragment)"
        }
    }

    /**
     * Same shape as Program2 but a separate class, so an ActiveProgram never equals a Program2
     * with identical fields, because equals checks `is ActiveProgram`.
     */
    class ActiveProgram(
        val __typename: String,
        val programFragment: ProgramFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveProgram) return false

            if (__typename != other.__typename) return false
            if (programFragment != other.programFragment) return false

            return true
        }


        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + programFragment.hashCode()
        }


        override fun toString(): String {
            return "ActiveProgram(__typename=$__typename, programFragment=$programFragment)"
        }
    }
}
