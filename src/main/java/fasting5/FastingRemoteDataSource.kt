/*
 * Wraps a GraphQL data source in suspend calls that read fasting data and intro content and that
 * write cycles and settings. Reads go through queryAwait and throw IllegalStateException when the
 * expected object is missing from the response. Writes go through mutateAwait. Settings are
 * funnelled through saveSetting, which always uses the overwrite cache policy, and boolean
 * settings travel as the strings "1" or "0".
 */
package fasting5

import app.fasting.remote.RemoteConfigKey
import app.graphql.GetValtaRiaDataQuery
import app.graphql.GetIntroDataQuery
import app.graphql.RemoveCycleMutation
import app.graphql.SaveCycleMutation
import app.graphql.SaveValtaRiaSettingMutation
import app.model2.CycleType
import app.mutation.CachePolicy
import app.mutation.CustomScalarValue
import app.store.DataSource
import app.store.StoreOperations
import fasting3.FastingConfig
import fasting3.FastingNotification
import feedback.toRating
import fasting.model.FastingIntroData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Date

/**
 * Inherits queryAwait and mutateAwait from StoreOperations, which is built on the injected
 * DataSource.
 */
class FastingRemoteDataSource @Inject constructor(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    /**
     * @throws IllegalStateException
     */
    suspend fun fetchIfData() =
        queryAwait(GetValtaRiaDataQuery())
            .data
            ?.me
            ?.valtaRia
            ?: error("IFData cannot be empty")

    /**
     * @throws IllegalStateException
     */
    suspend fun fetchIntro(): FastingIntroData {
        val queryData = queryAwait(GetIntroDataQuery("if:intro"))
        val data = queryData
            .data
            ?.content
            ?: error("IntroData content cannot be null")

        // Missing title, image URL or HTML body become empty strings, so only a missing content
        // object makes fetchIntro throw.
        return FastingIntroData(
            title = data.title ?: "",
            imageUrl = data.imageUrl ?: "",
            body = data.contentHtml ?: ""
        )
    }

    /**
     * Only the cycle id is sent, and the mutation's response is discarded.
     */
    suspend fun deleteCycle(cycle: FastingCycle) {
        mutateAwait(RemoveCycleMutation(cycle.id))
    }

    suspend fun setAutostart(autostart: Boolean) {
        saveSetting(RemoteConfigKey.AUTOSTART, if (autostart) "1" else "0")
    }

    suspend fun setConfig(config: FastingConfig) {
        // Only rawFastingHours is stored remotely, as the text from its toString.
        saveSetting(RemoteConfigKey.CONFIG, config.rawFastingHours.toString())
    }

    /**
     * Copies each FastingCycle field into CycleType. identifier, startedAt and fastingHours are
     * passed directly, while nullable values go through asInput and are left out when null.
     * overwrite selects OVERWRITE_EXISTING, otherwise ADD_NEW, and the raw Apollo response is
     * returned to the caller.
     */
    suspend fun saveCycle(cycle: FastingCycle, overwrite: Boolean): ApolloResponse<*> {
        val cycleType = CycleType(
            identifier = cycle.id,
            deviceId = cycle.deviceId.asInput(),
            fastingHours = cycle.config.rawFastingHours,
            startedAt = (cycle.fastingBeginDate.toDateInput()),
            fastingPlannedTo = cycle.plannedFastingEnd.toDateInput().asInput(),
            eatingPlannedTo = cycle.plannedEatingEnd?.toDateInput().asInput(),
            fastingFinishedAt = (cycle.fastingEndDate?.toDateInput()).asInput(),
            eatingFinishedAt = (cycle.eatingEndDate?.toDateInput()).asInput(),
            isAutostarted = cycle.autostarted.asInput(),
            userFeeling = cycle.feedback?.toRating().asInput()
        )

        return mutateAwait(
            SaveCycleMutation(cycleType),
            if (overwrite) CachePolicy.OVERWRITE_EXISTING else CachePolicy.ADD_NEW
        )
    }

    suspend fun setNotificationEnabled(notification: FastingNotification, enabled: Boolean) {
        // The when is exhaustive, so a new FastingNotification entry must be mapped here.
        // END_OF_CYCLE and FASTING_STOPPED have no remote key, so for them the function returns
        // without any request.
        val key = when (notification) {
            FastingNotification.CYCLE_AUTOSTARTED -> RemoteConfigKey.NOTIFICATION_CYCLE_AUTOSTARTED
            FastingNotification.HOUR_TO_COMPLETE_FASTING -> RemoteConfigKey.NOTIFICATION_HOUR_TO_COMPLETE_FASTING
            FastingNotification.FASTING_COMPLETED -> RemoteConfigKey.NOTIFICATION_FASTING_COMPLETED
            FastingNotification.END_OF_CYCLE -> return
            FastingNotification.FASTING_STOPPED -> return
        }

        saveSetting(key, if (enabled) "1" else "0")
    }

    /**
     * Every setting write replaces the cached value because it uses OVERWRITE_EXISTING.
     */
    private suspend fun saveSetting(key: RemoteConfigKey, value: String) {
        mutateAwait(
            SaveValtaRiaSettingMutation(key.remoteKey, value),
            CachePolicy.OVERWRITE_EXISTING
        )
    }

    private fun Date.toDateInput() =
        CustomScalarValue(this)

    /**
     * A null receiver gives Optional.Absent, so the field is omitted from the request rather than
     * sent as an explicit null.
     */
    private fun <T : Any> T?.asInput() =
        Optional.presentIfNotNull(this)

    companion object
}
