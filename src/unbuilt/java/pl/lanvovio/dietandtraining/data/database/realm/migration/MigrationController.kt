/*
 * Upgrades a Realm database schema one numbered step at a time, from the stored version up to
 * SCHEMA_VERSION_RECENT. migrate compares oldVersion with each version constant in ascending order
 * and runs every step above it, so each step sees the schema the step before it left. All steps
 * edit the one RealmSchema taken from the DynamicRealm, and the V5 and V6 steps also delete every
 * object of a class through the realm before changing its fields. newVersion is not read, so
 * migrate runs every step above oldVersion up to the last one.
 */
package pl.lanvovio.dietandtraining.data.database.realm.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema

import java.util.Date

class MigrationController : RealmMigration {
    companion object {
        /**
         * One constant per step, strictly increasing; adding a step means a new constant, a new if
         * block placed last in migrate, and moving SCHEMA_VERSION_RECENT to it.
         */
        const val DB_VER_NEW_TRAININGS = 1L
        const val DB_VER_FIT = 2L
        const val DB_VER_OFFLINE_SUPPORT = 3L
        const val DB_VER_TRAINING_ENDING = 4L
        const val DB_VER_WORKOUTS_DONE_SYNC = 5L
        const val DB_VER_COMPLETION_FIXES = 6L
        const val DB_VER_SERIES = 7L
        const val DB_VER_ANALYTICS = 8L
        const val DB_VER_EXERCISE_DETAILS_EQUIPMENT = 9L
        const val DB_VER_SINGLE_WORKOUTS = 10L
        const val DB_VER_EXERCISE_GROUP_UNIQUE_ID = 11L
        const val DB_VER_WORKOUT_TEASER = 12L

        /**
         * Must name the highest constant, or the newest step's version and the value reported as
         * recent disagree.
         */
        const val SCHEMA_VERSION_RECENT = DB_VER_WORKOUT_TEASER
    }

    override fun migrate(
        realm: DynamicRealm,
        oldVersion: Long,
        newVersion: Long,
    ) {
        val schema = realm.schema
        // Example: oldVersion 0 passes every check and runs all twelve steps; oldVersion 9 runs
        // only the V10, V11 and V12 steps.
        if (oldVersion < DB_VER_NEW_TRAININGS) {
            migrateExerciseGroupEntityToV1(schema)
            migrateWorkoutDetailsEntityToV1(schema)
            migrateExerciseSkippedEntityToV1(schema)
        }
        if (oldVersion < DB_VER_FIT) {
            migrateExerciseDetailsEntityToV2(schema)
        }
        if (oldVersion < DB_VER_OFFLINE_SUPPORT) {
            migrateWorkoutDetailsEntityToV3(schema)
        }
        if (oldVersion < DB_VER_TRAINING_ENDING) {
            migrateWorkoutDetailsEntityToV4(schema)
        }
        if (oldVersion < DB_VER_WORKOUTS_DONE_SYNC) {
            // The V5 and V6 steps also take the realm, because they clear existing objects before
            // changing primary keys.
            migrateWorkoutDetailsEntityToV5(realm, schema)
        }
        if (oldVersion < DB_VER_COMPLETION_FIXES) {
            migrateWorkoutDetailsEntityToV6(realm, schema)
        }
        if (oldVersion < DB_VER_SERIES) {
            migrateExerciseGroupEntityToV7(schema)
        }
        if (oldVersion < DB_VER_ANALYTICS) {
            migrateWorkoutDetailsEntityToV8(schema)
        }
        if (oldVersion < DB_VER_EXERCISE_DETAILS_EQUIPMENT) {
            migrateExerciseDetailsEntityToV9(schema)
        }
        if (oldVersion < DB_VER_SINGLE_WORKOUTS) {
            migrateSingleWorkoutsToV10(schema)
        }
        if (oldVersion < DB_VER_EXERCISE_GROUP_UNIQUE_ID) {
            // The V11 step runs before V12 here although it is declared last in the class; the
            // order of these blocks, not of the functions, decides the sequence.
            migrateExerciseGroupEntityToV11(schema)
        }
        if (oldVersion < DB_VER_WORKOUT_TEASER) {
            migrateWorkoutTeaserToV12(schema)
        }
    }

    private fun migrateExerciseGroupEntityToV1(schema: RealmSchema) {
        val exerciseGroupSchema = schema["ExerciseGroupEntity"]
        exerciseGroupSchema?.let {
            // The int column "type" becomes a String column of the same name: a temporary typeV2
            // is added and filled for every object, then the int column is removed and typeV2
            // takes its name. Example: type 3 becomes "STRETCHING"; 0, 5 or any other unlisted
            // value becomes "YOGA".
            it
                .addField("typeV2", String::class.java)
                ?.transform { obj ->
                    // Converts the old numeric group type into its name
                    when (obj.getInt("type")) {
                        1 -> obj.setString("typeV2", "WARMUP")
                        2 -> obj.setString("typeV2", "MAINTRAINING")
                        3 -> obj.setString("typeV2", "STRETCHING")
                        4 -> obj.setString("typeV2", "BREAK")
                        else -> {
                            obj.setString("typeV2", "YOGA")
                        }
                    }
                }?.removeField("type")
                ?.renameField("typeV2", "type")
        }
    }

    private fun migrateExerciseSkippedEntityToV1(schema: RealmSchema) {
        // Skips creation when the class already exists in the schema, so nothing is redefined.
        if (schema.contains("ExerciseSkippedEntity")) return

        val exerciseSkippedSchema = schema.create("ExerciseSkippedEntity")
        exerciseSkippedSchema.addField("id", String::class.java)
        // This String id key lasts only until the V5 step, which removes it.
        exerciseSkippedSchema.addPrimaryKey("id")
        exerciseSkippedSchema.addField("exerciseId", Int::class.javaPrimitiveType)
        exerciseSkippedSchema.addField("exerciseIndex", Int::class.javaPrimitiveType)
        exerciseSkippedSchema.addField("groupIndex", Int::class.javaPrimitiveType)
        exerciseSkippedSchema.addField("date", String::class.java)
    }

    private fun migrateExerciseDetailsEntityToV2(schema: RealmSchema) {
        val exerciseDetailsSchema = schema["ExerciseDetailsEntity"]
        // Every existing exercise gets energyExpenditure 0.
        exerciseDetailsSchema
            ?.addField("energyExpenditure", Int::class.java)
            ?.transform { it.setInt("energyExpenditure", 0) }
    }

    private fun migrateWorkoutDetailsEntityToV1(schema: RealmSchema) {
        val workoutDetailsSchema = schema["WorkoutDetailsEntity"]
        // Created without a contains check, unlike ExerciseSkippedEntity; the old
        // requiredEquipment values are dropped, not converted, when the field is replaced by a
        // list of this class.
        val exerciseEquipmentSchema = schema.create("ExerciseEquipmentEntity")
        exerciseEquipmentSchema.addField("id", Int::class.javaPrimitiveType)
        exerciseEquipmentSchema.addField("name", String::class.java)
        exerciseEquipmentSchema.addField("icon", String::class.java)
        workoutDetailsSchema
            ?.removeField("requiredEquipment")
            ?.addRealmListField("requiredEquipment", exerciseEquipmentSchema)
    }

    private fun migrateWorkoutDetailsEntityToV3(schema: RealmSchema) {
        // No transform follows, so existing workouts get Realm's default values for both new
        // fields.
        val workoutDetailsSchema = schema["WorkoutDetailsEntity"]
        workoutDetailsSchema
            ?.addField("programId", Int::class.javaPrimitiveType)
            ?.addField("programName", String::class.java)
    }

    private fun migrateWorkoutDetailsEntityToV4(schema: RealmSchema) {
        // One completion-file class backs all three ending lists, and each entry links to an
        // existing FileEntity class through fileEntity.
        val trainingCompletionFileEntity = schema.create("TrainingCompletionFileEntity")
        trainingCompletionFileEntity.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
        trainingCompletionFileEntity.addField("title", String::class.java)
        trainingCompletionFileEntity.addField("type", String::class.java)
        trainingCompletionFileEntity.addRealmObjectField("fileEntity", schema["FileEntity"])

        val workoutDetailsSchema = schema["WorkoutDetailsEntity"]
        workoutDetailsSchema
            ?.addRealmListField("endingAudio", trainingCompletionFileEntity)
            ?.addRealmListField("endingVideo", trainingCompletionFileEntity)
            ?.addRealmListField("endingPhotos", trainingCompletionFileEntity)
    }

    private fun migrateWorkoutDetailsEntityToV5(
        realm: DynamicRealm,
        schema: RealmSchema,
    ) {
        // Existing groups are deleted before id becomes a primary key, because rows that all carry
        // the same new default id could not satisfy a unique key.
        realm.delete("ExerciseGroupEntity")
        schema["ExerciseGroupEntity"]?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
        realm.delete("ExerciseSkippedEntity")
        schema["ExerciseSkippedEntity"]?.let {
            // The old key is removed before its field, then exerciseId returns as a required
            // String key; with all rows deleted first, no int values have to be converted to
            // strings.
            it.removePrimaryKey()
            it.removeField("id")
            it.removeField("exerciseId")
            it.addField("exerciseId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }
        realm.delete("ExerciseCompletionEntity")
        // Same reshaping as ExerciseSkippedEntity, applied to completions.
        schema["ExerciseCompletionEntity"]?.let {
            it.removePrimaryKey()
            it.removeField("id")
            it.removeField("exerciseId")
            it.addField("exerciseId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }
        realm.delete("ExerciseDetailsEntity")
        // id changes from its old type to a String primary key; the rows were deleted just before,
        // so no values are carried over.
        schema["ExerciseDetailsEntity"]?.let {
            it.removePrimaryKey()
            it.removeField("id")
            it.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
        }
        schema["WorkoutDetailsEntity"]?.let {
            // Workout rows are not deleted, so existing workouts keep their data and get default
            // values in the two new fields.
            it.addField("workoutDoneAt", Date::class.java)
            it.addField("exercisesSkipped", String::class.java)
        }
        // Equipment rows created since V1 had no key and may share ids, so they are cleared before
        // id becomes the primary key.
        realm.delete("ExerciseEquipmentEntity")
        schema["ExerciseEquipmentEntity"]?.let {
            it.addPrimaryKey("id")
        }
    }

    private fun migrateWorkoutDetailsEntityToV6(
        realm: DynamicRealm,
        schema: RealmSchema,
    ) {
        // Skipped and completion entries get the same shape: the key moves to a required String
        // exerciseWithDateId, the index fields go, and exerciseId and date return as required
        // Strings. Deleting the rows first means no required field is left without a value.
        realm.delete("ExerciseSkippedEntity")
        schema["ExerciseSkippedEntity"]?.let {
            it.removePrimaryKey()
            it.removeField("exerciseId")
            it.removeField("exerciseIndex")
            it.removeField("groupIndex")
            it.removeField("date")
            it.addField("exerciseWithDateId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            it.addField("exerciseId", String::class.java, FieldAttribute.REQUIRED)
            it.addField("date", String::class.java, FieldAttribute.REQUIRED)
        }
        realm.delete("ExerciseCompletionEntity")
        schema["ExerciseCompletionEntity"]?.let {
            it.removePrimaryKey()
            it.removeField("exerciseId")
            it.removeField("exerciseIndex")
            it.removeField("groupIndex")
            it.removeField("date")
            it.addField("exerciseWithDateId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            it.addField("exerciseId", String::class.java, FieldAttribute.REQUIRED)
            it.addField("date", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    private fun migrateExerciseGroupEntityToV7(schema: RealmSchema) {
        schema["ExerciseGroupEntity"]?.let {
            // Every existing group gets repeatCounter 1.
            it.addField("repeatCounter", Int::class.java)?.transform {
                it.setInt("repeatCounter", 1)
            }
        }
    }

    private fun migrateWorkoutDetailsEntityToV8(schema: RealmSchema) {
        schema["WorkoutDetailsEntity"]?.let {
            // Added without a transform; the V10 step renames this field to workoutId.
            it.addField("trainingDayId", Int::class.java)
        }
    }

    private fun migrateExerciseDetailsEntityToV9(schema: RealmSchema) {
        val exerciseDetailsSchema = schema["ExerciseDetailsEntity"]
        val equipmentSchema = schema["ExerciseEquipmentEntity"]
        exerciseDetailsSchema
            ?.addRealmListField(
                "equipment",
                equipmentSchema!!,
            )
    }

    private fun migrateSingleWorkoutsToV10(schema: RealmSchema) {
        val workoutDetailsSchema = schema["WorkoutDetailsEntity"]
        workoutDetailsSchema?.let {
            // The rename must come first, because the uniqueId transform reads workoutId. Example:
            // workoutId 42 with a null date gives "Id:42Date:null". uniqueId is filled for every
            // row before it replaces the old primary key, so rows sharing workoutId and date would
            // clash.
            it.renameField("trainingDayId", "workoutId")
            it
                .addField("uniqueId", String::class.java)
                .transform { obj -> obj.set("uniqueId", "Id:${obj["workoutId"]}Date:${obj["date"]}") }
            it.removePrimaryKey()
            it.addPrimaryKey("uniqueId")
        }
        val exerciseCompletionSchema = schema["ExerciseCompletionEntity"]
        exerciseCompletionSchema?.let {
            // date is made non-nullable only when it is still nullable; workoutId is then added,
            // and existing rows get the default int.
            if (it.isNullable("date")) it.setNullable("date", false)
            it.addField("workoutId", Int::class.java)
        }
        val exerciseSkippedSchema = schema["ExerciseSkippedEntity"]
        exerciseSkippedSchema?.let {
            if (it.isNullable("date")) it.setNullable("date", false)
            it.addField("workoutId", Int::class.java)
        }
    }

    private fun migrateWorkoutTeaserToV12(schema: RealmSchema) {
        val workoutDetailsSchema = schema["WorkoutDetailsEntity"]
        // Created unconditionally and linked to the existing FileEntity class, as in the V4 step.
        val teaserFileSchema = schema.create("TeaserFileEntity")
        teaserFileSchema.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
        // name, description and duration are marked REQUIRED, so they cannot hold null.
        teaserFileSchema.addField("name", String::class.java, FieldAttribute.REQUIRED)
        teaserFileSchema.addField("description", String::class.java, FieldAttribute.REQUIRED)
        teaserFileSchema.addField("duration", Int::class.java, FieldAttribute.REQUIRED)
        teaserFileSchema.addRealmObjectField("fileEntity", schema["FileEntity"])
        workoutDetailsSchema?.let {
            it.addRealmObjectField("teaser", teaserFileSchema)
        }
    }

    private fun migrateExerciseGroupEntityToV11(schema: RealmSchema) {
        val exerciseGroupSchema = schema["ExerciseGroupEntity"]
        exerciseGroupSchema?.let {
            // Each existing group gets uniqueId "null-<id>-0" before the key changes. Example: id
            // 7 gives "null-7-0". Because ids were unique as the key from V5, these strings are
            // unique too; the id field stays but is no longer the key.
            it
                .addField("uniqueId", String::class.java)
                .transform { obj -> obj.set("uniqueId", "null-${obj["id"]}-0") }
            it.removePrimaryKey()
            it.addPrimaryKey("uniqueId")
        }
    }
}
