/*
 * Converts a live workout object of the workouts-categories response between JSON and
 * WorkoutsCategoriesQuery.OnLiveWorkout. fromJson reads fourteen fields, in whatever order the
 * response sends them, into nullable locals and then builds the object. It delegates nested
 * equipment, ending assets, enums and the date scalar to other adapters. toJson writes the fields
 * back in RESPONSE_NAMES order. Both directions must stay in step with RESPONSE_NAMES and with the
 * nullability of each constructor argument.
 */
package app.graphql.adapter2

import adapters.enums.PhaseEnumAdapter
import adapters.enums.IdScalarAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.ArchivalTypeEnum
import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import app.model2.RestrictionsTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter : Adapter<WorkoutsCategoriesQuery.OnLiveWorkout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery.OnLiveWorkout {
        var id: Int? = null
        var name: String? = null
        var descriptionHtml: String? = null
        var image: String? = null
        var startDate: CustomScalarValue? = null
        var duration: Int? = null
        var previewUrl: String? = null
        var videoUrl: String? = null
        var equipment: List<WorkoutsCategoriesQuery.Equipment?>? = null
        var userHasAccess: Boolean? = null
        var archivalType: ArchivalTypeEnum? = null
        var archivalColor: String? = null
        var restrictions: RestrictionsTypeEnum? = null
        var workoutEndingAssets: WorkoutsCategoriesQuery.WorkoutEndingAssets? = null

        // selectName gives the position of the current name in RESPONSE_NAMES; the branch index
        // picks the field, and any other value stops reading this object.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // descriptionHtml and archivalColor use NullableStringAdapter because a JSON null is
            // accepted there, unlike name, image, previewUrl and videoUrl, which go through the
            // non-null StringAdapter.
            2 -> descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
            // The date adapter is looked up in the CustomScalarAdapters passed in, keyed by the
            // DateTime scalar type, so the Kotlin value stored in startDate depends on which
            // adapter was registered there; nullable() lets a JSON null through.
            4 -> startDate = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.getDateTimeType()).nullable().fromJson(reader, customScalarAdapters)
            5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
            6 -> previewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            // Equipment is a nullable list whose entries are nullable objects, each decoded by
            // MediaItemAdapter2 inside obj(), which opens and closes the JSON object around it.
            8 -> equipment = MediaItemAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            9 -> userHasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
            10 -> archivalType = PhaseEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            11 -> archivalColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            12 -> restrictions = IdScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
            13 -> workoutEndingAssets = MediaAssetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Seven fields are required: if id, name, image, duration, previewUrl, videoUrl or
        // userHasAccess never appeared, its !! throws NullPointerException; the other seven may be
        // null.
        return WorkoutsCategoriesQuery.OnLiveWorkout(
          id = id!!,
          name = name!!,
          descriptionHtml = descriptionHtml,
          image = image!!,
          startDate = startDate,
          duration = duration!!,
          previewUrl = previewUrl!!,
          videoUrl = videoUrl!!,
          equipment = equipment,
          userHasAccess = userHasAccess!!,
          archivalType = archivalType,
          archivalColor = archivalColor,
          restrictions = restrictions,
          workoutEndingAssets = workoutEndingAssets
        )
      }

    /**
     * Writes name/value pairs only, leaving the enclosing object to the caller. Each field uses
     * the same adapter chain as fromJson, so the written shape matches what fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WorkoutsCategoriesQuery.OnLiveWorkout) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)

        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)

        writer.name("startDate")
        // The adapter is fetched on each call rather than stored, so it always comes from the
        // customScalarAdapters given to this call.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.getDateTimeType()).nullable().toJson(writer, customScalarAdapters, value.startDate)

        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("previewUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.previewUrl)

        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)

        writer.name("equipment")
        MediaItemAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.equipment)

        writer.name("userHasAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userHasAccess)

        writer.name("archivalType")
        PhaseEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.archivalType)

        writer.name("archivalColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.archivalColor)

        writer.name("restrictions")
        IdScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.restrictions)

        writer.name("workoutEndingAssets")
        MediaAssetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.workoutEndingAssets)
    }

    /**
     * Fourteen names whose positions 0 to 13 must match the when branches, e.g. index 8 is
     * equipment and 13 is workoutEndingAssets.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "descriptionHtml", "image", "startDate", "duration", "previewUrl", "videoUrl", "equipment", "userHasAccess", "archivalType", "archivalColor", "restrictions", "workoutEndingAssets")
}
