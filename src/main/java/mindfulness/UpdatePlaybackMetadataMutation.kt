package mindfulness

import app.graphql.adapter3.MindfulnessBalanceAdapter2
import app.graphql.adapter3.PlaybackMetadataInputAdapter
import j2.L_2
import j2.S_2
import j2.b_2
import j2.d_2
import j2.n_2
import j2.w_2
import n2.g_2
import app.mindfulness3.ScenePlaybackSelections
import app.model2.MutationType

/**
 * The constructor fields are the operation's variables; sceneId is nullable to match "Int", while
 * the other two are required to match "Int!" and "Boolean!".
 */
data class UpdatePlaybackMetadataMutation(
    val sceneId: S_2<Int?>,
    val lastPlaybackPosition: Int,
    val isPlaybackCompleted: Boolean,
) : L_2<UpdatePlaybackMetadataMutation.Data> {
    override fun a(): b_2<Data> {
        return d_2.d(MindfulnessBalanceAdapter2, false)
    }

    /**
     * Writes all three variables; their names must match those declared in mutationText.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2) {
        PlaybackMetadataInputAdapter.write(
            writer,
            customScalarAdapters,
            this@UpdatePlaybackMetadataMutation,
        )
    }

    override fun e(): String {
        return MutationDocument.mutationText
    }

    override fun d(): String {
        return "e68e3122287f968c3e9472f86eb654f9df7367f3ef64ac2657f77e9fea979ec5"
    }

    override fun name(): String {
        return "UpdatePlaybackMetadata"
    }

    override fun c(): n_2 {
        return n_2.a_2("data", MutationType.type)
            .e(ScenePlaybackSelections.rootFields).c()
    }

    /**
     * Unlike the query, this is a data class, so instances compare equal only when all variables
     * match.
     */
    data class Data(
        val mindfulnessBalance: MindfulnessBalance?,
    ) : L_2.a_2

    data class MindfulnessBalance(
        val scene: Scene?,
    )

    data class Scene(
        val updateScenePlaybackMetadata: UpdateScenePlaybackMetadata?,
    )

    /**
     * Only __typename is selected, so the response confirms the update but returns no playback
     * values.
     */
    data class UpdateScenePlaybackMetadata(
        val __typename: String,
    )

    companion object MutationDocument {
        /**
         * The variable names and types here must stay in step with the constructor fields and the
         * written variables.
         */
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
