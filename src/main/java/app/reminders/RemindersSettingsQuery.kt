/*
 * Declares a variable-free GraphQL query that reads the current push setting, as an enabled flag
 * plus a list of day and time entries. The reply is parsed by `PushSettingDataAdapter` into `Data`
 * → `Me` → `PushSetting`, with selections from `PushSettingQuery`. Because the query holds no
 * state, all of its instances count as equal.
 */
package app.reminders

import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pushsettings.PushSettingDataAdapter
import graphql.queries.PushSettingQuery

class RemindersSettingsQuery : Query<RemindersSettingsQuery.Data> {

    data class Data(val me: Me?) : Query.Data

    data class Me(
        val pushSetting: PushSetting?,
    )

    data class PushSetting(
        val isEnabled: Boolean,
        val available: List<Available>?,
    )

    /**
     * `day` arrives here as a plain nullable String, whereas the mutation sends days as
     * `AvailableDayType`.
     */
    data class Available(
        val day: String?,
        val time: String?,
    )

    override fun adapter(): Adapter<Data> = PushSettingDataAdapter.obj()

    // The query has no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = Unit

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema)
        .selections(PushSettingQuery.INSTANCE.meSelections)
        .build()

    /**
     * Equality is decided by exact runtime class alone, because there are no fields to compare; a
     * subclass instance is never equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    /**
     * Every instance hashes to the class object's hash, which keeps `hashCode` consistent with
     * `equals`.
     */
    override fun hashCode(): Int = RemindersSettingsQuery::class.hashCode()

    companion object {

        val document: String
            get() = "query RemindersSettingsQuery { me { pushSetting { isEnabled available { day time } } } }"
    }

    override fun id(): String = "d6ba46f4ed63ba2bcabff581dffc3dab4e691de63afe43782d735dd5f97453b7"

    override fun document(): String = RemindersSettingsQuery.document
    override fun name(): String = "RemindersSettingsQuery"

}
