/*
 * Converts archival stream scene fields between JSON and
 * MindfulnessBalanceQuery.OnArchivalStreamScene. fromJson gathers up to eight keys in any order
 * into local variables. It reads startDate with the custom scalar adapter that
 * customScalarAdapters supplies for DateScalarType.dateType, liveCategory with CategoryItemAdapter
 * and archivalType with PhaseEnumAdapter. writeVideo emits the same keys in RESPONSE_NAMES order
 * through the same adapters.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.enums.PhaseEnumAdapter
import app.model2.ArchivalTypeEnum
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object VideoAdapter : Adapter<MindfulnessBalanceQuery.OnArchivalStreamScene> {
    /**
     * Each name's index here is the value selectName returns and the number tested in the if chain
     * below, so reordering this list would send values to the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("videoUrl", "videoDuration", "descriptionHtml", "startDate", "liveCategory", "userHasAccess", "archivalType", "archivalColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.OnArchivalStreamScene {
        var videoUrl: String? = null
        var videoDuration: Int? = null
        var descriptionHtml: String? = null
        var customScalarValue: CustomScalarValue? = null
        var liveCategory: MindfulnessBalanceQuery.LiveCategory? = null
        var userHasAccess: Boolean? = null
        var archivalTypeEnum: ArchivalTypeEnum? = null
        var archivalColor: String? = null
        // Indexes 0 to 7 fill one variable each; any other result breaks out, which happens once
        // no listed key remains in the object.
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName == 0) {
                videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            } else if (selectName == 1) {
                videoDuration = IntAdapter.fromJson(reader, customScalarAdapters)
            } else if (selectName == 2) {
                descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            } else if (selectName == 3) {
                // startDate goes through the adapter registered for the date scalar, made
                // nullable, so a JSON null yields a null value.
                customScalarValue = (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().fromJson(reader, customScalarAdapters)
            } else if (selectName == 4) {
                liveCategory = CategoryItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            } else if (selectName == 5) {
                userHasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
            } else if (selectName == 6) {
                archivalTypeEnum = PhaseEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            } else {
                // Index 7 is the last listed key; reaching this else with any other value ends the
                // loop.
                if (selectName != 7) {
                    break
                }
                archivalColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // videoDuration and userHasAccess are the only required fields: if either key was missing
        // the !! throws, while the other six pass through as null. For example, {"videoDuration":
        // 120, "userHasAccess": false} alone gives a scene with duration 120, no access and every
        // other field null.
        return MindfulnessBalanceQuery.OnArchivalStreamScene(videoUrl, videoDuration!!, descriptionHtml, customScalarValue, liveCategory, userHasAccess!!, archivalTypeEnum, archivalColor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.OnArchivalStreamScene) {
        writeVideo(writer, customScalarAdapters, value)
    }

    fun writeVideo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.OnArchivalStreamScene) {
        writer.name("videoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("videoDuration")
        IntAdapter.toJson(writer, customScalarAdapters, value.videoDuration)
        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
        writer.name("startDate")
        (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("liveCategory")
        CategoryItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.liveCategory)
        writer.name("userHasAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userHasAccess)
        writer.name("archivalType")
        PhaseEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.archivalType)
        writer.name("archivalColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.archivalColor)
    }
}
