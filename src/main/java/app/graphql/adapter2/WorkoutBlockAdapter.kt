/*
 * Converts a workout block between Apollo JSON and ProgramDetailsQuery.WorkoutBlock through two
 * nested private adapters. The block adapter hands each entry of "exercises" to
 * ExerciseItemAdapter, which hands each entry of "equipment" to EquipmentItemAdapter. Each
 * fromJson reads the fields of an object that the obj() wrapper has already opened, keeps every
 * value in a local until the object ends, and then builds the model. Each toJson writes the same
 * keys in a fixed order into an object its caller opened, and nothing is kept between calls.
 */
package app.graphql.adapter2

import adapters.ExerciseGroupTypeAdapter
import adapters.enums.ModeTwoEnumAdapter
import app.graphql.queries.ProgramDetailsQuery
import app.model2.ExerciseGroupType
import app.model2.ExerciseTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes one exercise group of a ProgramDetailsQuery workout, with its exercises and their equipment.
 */
object WorkoutBlockAdapter : Adapter<ProgramDetailsQuery.WorkoutBlock> {
    /**
     * The positions in this list are the numbers matched in fromJson's when, so reordering or
     * inserting a name without renumbering the branches would send values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "type", "repeatCounter", "exercises")

    /**
     * The order of keys in the input does not matter, and a repeated key overwrites the earlier
     * value because each branch only reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetailsQuery.WorkoutBlock {
        var id: Int? = null
        var name: String? = null
        var type: ExerciseGroupType? = null
        var repeatCounter: Int? = null
        var exercises: List<ProgramDetailsQuery.Exercise>? = null
        // selectName returns the position of the next known name in RESPONSE_NAMES, and any other
        // result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = ExerciseGroupTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> repeatCounter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() is outermost, so the whole list may be JSON null while each element
                // must be an exercise object; obj() opens and closes that object around
                // ExerciseItemAdapter.
                4 -> exercises = ExerciseItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required: if either key never appeared, its local is still null and !!
        // throws NullPointerException, while type, repeatCounter and exercises stay null when
        // absent.
        return ProgramDetailsQuery.WorkoutBlock(id!!, name!!, type, repeatCounter, exercises)
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, and a null optional value is written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery.WorkoutBlock) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        ExerciseGroupTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("repeatCounter")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.repeatCounter)
        writer.name("exercises")
        ExerciseItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.exercises)
    }

    /**
     * Private, so it is reachable only through WorkoutBlockAdapter's exercises list.
     */
    private object ExerciseItemAdapter : Adapter<ProgramDetailsQuery.Exercise> {
        private val RESPONSE_NAMES = listOf("id", "uniqueId", "name", "type", "description", "image", "previewDuration",
            "duration", "previewVideo", "energyExpenditure", "equipment")

        /**
         * Of the eleven fields, only type, previewVideo and equipment may be missing. Every other
         * field is forced with !! at the end, so a response lacking, for example,
         * energyExpenditure throws NullPointerException only after the whole object has been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetailsQuery.Exercise {
            var id: Int? = null
            var uniqueId: String? = null
            var name: String? = null
            var type: ExerciseTypeEnum? = null
            var description: String? = null
            var image: String? = null
            var previewDuration: Int? = null
            var duration: Int? = null
            var previewVideo: List<Any>? = null
            var energyExpenditure: Int? = null
            var equipment: List<ProgramDetailsQuery.Equipment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = ModeTwoEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> previewDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps each element as generic JSON data (maps, lists, strings,
                    // numbers) and builds no typed model from it.
                    8 -> previewVideo = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    9 -> energyExpenditure = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Nested the same way as exercises: the list may be null, but its elements may
                    // not.
                    10 -> equipment = EquipmentItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramDetailsQuery.Exercise(id!!, uniqueId!!, name!!, type, description!!, image!!, previewDuration!!,
                duration!!, previewVideo, energyExpenditure!!, equipment)
        }

        /**
         * Mirrors fromJson, writing every key in RESPONSE_NAMES order into the exercise object
         * that obj() opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery.Exercise) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("uniqueId")
            StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            ModeTwoEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("image")
            StringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("previewDuration")
            IntAdapter.toJson(writer, customScalarAdapters, value.previewDuration)
            writer.name("duration")
            IntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("previewVideo")
            AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.previewVideo)
            writer.name("energyExpenditure")
            IntAdapter.toJson(writer, customScalarAdapters, value.energyExpenditure)
            writer.name("equipment")
            EquipmentItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.equipment)
        }
    }

    /**
     * All four equipment fields are required, so with any key absent the !! in fromJson throws
     * NullPointerException.
     */
    private object EquipmentItemAdapter : Adapter<ProgramDetailsQuery.Equipment> {
        private val RESPONSE_NAMES = listOf("id", "name", "icon", "thumbnail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetailsQuery.Equipment {
            var id: Int? = null
            var name: String? = null
            var icon: String? = null
            var thumbnail: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramDetailsQuery.Equipment(id!!, name!!, icon!!, thumbnail!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery.Equipment) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("thumbnail")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
        }
    }
}
