/*
 * Declares a GraphQL query that takes one programId and loads the images, audio and video assets
 * of that program's details. ProgramAssetsVariablesAdapter writes programId as the $programId
 * variable. The reply is parsed by VideoWorkoutAdapter3 into Data, then VideoWorkout, then
 * ProgramDetails, which holds three lists.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.ProgramAssetsVariablesAdapter
import app.graphql.adapter2.VideoWorkoutAdapter3
import app.model2.ProgramAssetTypeEnum
import app.model2.QuerySchema
import app.workout.query.ProgramAssetsSelections
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two queries with the same programId are equal and hash alike.
 */
data class ProgramAssetsQuery(val programId: Int) : Query<ProgramAssetsQuery.Data> {

    override fun adapter(): Adapter<Data> = VideoWorkoutAdapter3.obj()

    /**
     * The adapter receives the whole query and must write programId to match the Int! variable in
     * document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ProgramAssetsVariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QuerySchema.schema).selections(ProgramAssetsSelections.rootFields).build()

    override fun document(): String = Companion.document()

    override fun name(): String {
        return "ProgramAssets"
    }

    override fun id(): String = "5429fdfea25ca089fd08f082dfdfe13abfb24765bdc6e9ab04d9b60304b3123b"

    data class Data(
        val videoWorkout: VideoWorkout?,
    ) : Query.Data

    data class VideoWorkout(
        val programDetails: ProgramDetails?,
    )

    /**
     * Each list and each entry in it can be null, so callers must handle both.
     */
    data class ProgramDetails(
        val images: List<Image?>?,
        val audio: List<Audio?>?,
        val video: List<Video?>?,
    )

    data class Image(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    data class Audio(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    data class Video(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    companion object {
        /**
         * ${'$'} writes a literal dollar sign in place of a Kotlin template. The aliases images,
         * audio and video query the same assets field with different type arguments, and each
         * alias fills the matching property.
         */
        fun document(): String = "query ProgramAssets(${'$'}programId: Int!) { videoWorkout { programDetails(programId: ${'$'}programId) { images: assets(type: image) { id title url type } audio: assets(type: audio) { id title url type } video: assets(type: video) { id title url type } } } }"
    }
}
