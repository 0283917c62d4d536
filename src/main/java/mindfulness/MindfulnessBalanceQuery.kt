/*
 * Defines a GraphQL query with no variables that fetches mindfulness categories and their scenes,
 * for the Apollo runtime. The runtime takes the text from document() and the name() and id()
 * values, and decodes the response through the adapter into the nested Data, MindfulnessBalance,
 * Category and Scene classes. rootField supplies the compiled selection tree built from the shared
 * schema. Fields from the two inline fragments land in the nullable onPodcastScene and
 * onArchivalStreamScene holders on each Scene.
 */
package mindfulness

import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.MindfulnessBalanceAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutation.CustomScalarValue
import app.mindfulness3.MindfulnessBalanceSelections
import app.model2.ArchivalTypeEnum
import app.model2.CategoryType
import app.model2.QuerySchema
import app.model2.SceneTypeEnum

class MindfulnessBalanceQuery : Query<MindfulnessBalanceQuery.Data> {
    override fun adapter(): Adapter<MindfulnessBalanceQuery.Data> {
        return MindfulnessBalanceAdapter.obj()
    }

    override fun document(): String {
        return QueryDocument.queryText
    }

    /**
     * Any two instances are equal, and hashCode returns the class hash. The query has no fields or
     * variables that could tell instances apart. The class is final, so the class comparison
     * cannot match a subclass.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == MindfulnessBalanceQuery::class
    }

    override fun hashCode(): Int {
        return MindfulnessBalanceQuery::class.hashCode()
    }

    /**
     * Returns a constant identifier string that does not depend on instance state.
     */
    override fun id(): String {
        return "9714b81eb0baf5c8fc98e363ef90d9c33ceda724a5d5d5afcfe862a269b99542"
    }

    override fun name(): String {
        return "MindfulnessBalance"
    }

    /**
     * Builds the selection tree from the query schema and the root fields in
     * MindfulnessBalanceSelections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.schema).selections(MindfulnessBalanceSelections.rootFields).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    data class Data(
        val mindfulnessBalance: MindfulnessBalanceQuery.MindfulnessBalance?,
    ) : Query.Data

    data class MindfulnessBalance(
        val categories: List<MindfulnessBalanceQuery.Category>?,
    )

    data class Category(
        val id: Int,
        val title: String,
        val description: String?,
        val position: Int,
        val type: CategoryType,
        val scenes: List<MindfulnessBalanceQuery.Scene>?,
    )

    /**
     * __typename tells podcast and archival scenes apart. videoUrl appears both here and in
     * onArchivalStreamScene because the base selection and the archival fragment both request it.
     */
    data class Scene(
        val __typename: String,
        val id: Int,
        val title: String,
        val position: Int,
        val type: SceneTypeEnum,
        val audioDuration: Int,
        val audioUrl: String,
        val imageUrl: String,
        val videoUrl: String?,
        val isFeatured: Boolean?,
        val customIdentifier: Int?,
        val playbackMetadata: MindfulnessBalanceQuery.PlaybackMetadata?,
        val onPodcastScene: MindfulnessBalanceQuery.OnPodcastScene?,
        val onArchivalStreamScene: MindfulnessBalanceQuery.OnArchivalStreamScene?,
    )

    /**
     * Holds the same two values that UpdatePlaybackMetadataMutation sends for a scene.
     */
    data class PlaybackMetadata(
        val isPlaybackCompleted: Boolean,
        val lastPlaybackPosition: Int?,
    )

    data class OnPodcastScene(
        val host: String?,
        val guest: String?,
        val description: String?,
    )

    /**
     * startDate is a custom scalar, so it stays a CustomScalarValue rather than a parsed date.
     */
    data class OnArchivalStreamScene(
        val videoUrl: String?,
        val videoDuration: Int,
        val descriptionHtml: String?,
        val startDate: CustomScalarValue?,
        val liveCategory: MindfulnessBalanceQuery.LiveCategory?,
        val userHasAccess: Boolean,
        val archivalType: ArchivalTypeEnum?,
        val archivalColor: String?,
    )

    data class LiveCategory(
        val id: Int,
        val name: String,
    )

    /**
     * The selection set in this text mirrors the data classes above field for field. Adding or
     * removing a field in one means making the same change in the other.
     */
    companion object QueryDocument {
        val queryText: String get() = "query MindfulnessBalance { mindfulnessBalance { categories { id title description position type scenes { __typename id title position type audioDuration audioUrl imageUrl videoUrl isFeatured customIdentifier playbackMetadata { isPlaybackCompleted lastPlaybackPosition } ... on PodcastScene { host guest description } ... on ArchivalStreamScene { videoUrl videoDuration descriptionHtml startDate liveCategory { id name } userHasAccess archivalType archivalColor } } } } }"
    }
}
