/*
 * Defines the GraphQL mutation that records playback position and completion for one scene, for
 * the Apollo runtime. serializeVariables turns the instance's three fields into the operation
 * variables. The runtime takes the text from document() and the name() and id() values, and the
 * response decodes through the adapter into Data, MindfulnessBalance, Scene and
 * UpdateScenePlaybackMetadata. Unlike the query, this is a data class, so two mutations are equal
 * only when all three variable values match.
 */
package mindfulness

import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.MindfulnessBalanceAdapter2
import app.graphql.adapter3.PlaybackMetadataInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.mindfulness3.ScenePlaybackSelections
import app.model2.MutationType

/**
 * sceneId is wrapped in Optional, which matches its nullable Int declaration in the mutation text.
 * The other two fields map to the non-null Int! and Boolean! variables.
 */
data class UpdatePlaybackMetadataMutation(
    val sceneId: Optional<Int?>,
    val lastPlaybackPosition: Int,
    val isPlaybackCompleted: Boolean,
) : Mutation<UpdatePlaybackMetadataMutation.Data> {
    override fun adapter(): Adapter<Data> {
        return MindfulnessBalanceAdapter2.obj()
    }

    /**
     * Hands the whole mutation instance to PlaybackMetadataInputAdapter, which writes the
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PlaybackMetadataInputAdapter.toJson(
            writer,
            customScalarAdapters,
            this@UpdatePlaybackMetadataMutation,
        )
    }

    override fun document(): String {
        return MutationDocument.mutationText
    }

    override fun id(): String {
        return "e68e3122287f968c3e9472f86eb654f9df7367f3ef64ac2657f77e9fea979ec5"
    }

    override fun name(): String {
        return "UpdatePlaybackMetadata"
    }

    /**
     * Uses the mutation root type rather than the query schema, with the selections from
     * ScenePlaybackSelections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type)
            .selections(ScenePlaybackSelections.rootFields).build()
    }

    data class Data(
        val mindfulnessBalance: MindfulnessBalance?,
    ) : Mutation.Data

    data class MindfulnessBalance(
        val scene: Scene?,
    )

    data class Scene(
        val updateScenePlaybackMetadata: UpdateScenePlaybackMetadata?,
    )

    /**
     * The mutation selects only __typename, so the response carries none of the updated playback
     * values.
     */
    data class UpdateScenePlaybackMetadata(
        val __typename: String,
    )

    companion object MutationDocument {
        val mutationText: String
            get() = "mutation UpdatePlaybackMetadata(" +
                "\$sceneId: Int, " +
                "\$lastPlaybackPosition: Int!, " +
                "\$isPlaybackCompleted: Boolean!" +
                ") { " +
                "mindfulnessBalance { " +
                "scene(sceneId: \$sceneId) { " +
                "updateScenePlaybackMetadata(" +
                "lastPlaybackPosition: \$lastPlaybackPosition, " +
                "isPlaybackCompleted: \$isPlaybackCompleted" +
                ") { " +
                "__typename " +
                "} " +
                "} " +
                "} " +
                "}"
    }
}
