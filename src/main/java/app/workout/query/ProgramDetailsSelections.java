/*
 * Describes the query for one program's details under videoWorkout.programDetails, looked up by
 * the programId variable. The selections nest four levels deep: program details hold workouts,
 * each workout holds exerciseGroups, each group holds exercises, and each exercise holds
 * equipment. Alongside the workouts, the easier and harder alternative programs are read with
 * __typename plus the shared ProgramFields fragment. The static block assigns the lists from the
 * innermost outward, because each list passes the earlier one to selections(...).
 */
package app.workout.query;

import app.model2.Difficulty;
import app.model2.EquipmentSchema;
import app.model2.ExerciseGroupType;
import app.model2.ExerciseSchema;
import app.model2.ExerciseTypeEnum;
import app.model2.GroupType;
import app.model2.IntType;
import app.model2.ProgramObjectType;
import app.model2.ProgramType;
import app.model2.StringType;
import app.model2.VideoWorkoutType;
import app.model2.Workout;
import app.model2.WorkoutDifficulty;

import fragment.ProgramFields;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of a program's details: workouts, exercise groups, exercises and alternative programs.
public final class ProgramDetailsSelections {
   public static final ProgramDetailsSelections instance = new ProgramDetailsSelections();
   /**
    * Fields of each equipment entry. All four are non-null, while the equipment list and its
    * entries may be null.
    */
   private static final List<CompiledSelection> assetFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("icon", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("thumbnail", new CompiledNotNullType(StringType.Companion.getType()))).build()});
   private static final List<CompiledSelection> exerciseFields;
   private static final List<CompiledSelection> exerciseGroupFields;
   private static final List<CompiledSelection> workoutFields;
   private static final List<CompiledSelection> typenameFields;
   private static final List<CompiledSelection> alternativeFields;
   private static final List<CompiledSelection> programDetailsFields;
   private static final List<CompiledSelection> programDetailsQueryFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private ProgramDetailsSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // Per exercise, type may be null, and previewVideo is a nullable list of nullable strings.
      // Every other scalar here is declared non-null. equipment nests assetFields.
      exerciseFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("uniqueId", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", ExerciseTypeEnum.Companion.getType())).build(), (new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("previewDuration", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("previewVideo", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("energyExpenditure", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("equipment", new CompiledListType(EquipmentSchema.EquipmentSchemaCompanion.getSchema()))).selections(assetFields).build()});
      // Per exercise group, type and repeatCounter may be null. exercises is read with
      // exerciseFields, so this list must be assigned after that one.
      exerciseGroupFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", ExerciseGroupType.Companion.getType())).build(), (new CompiledField.Builder("repeatCounter", IntType.Companion.getType())).build(), (new CompiledField.Builder("exercises", new CompiledListType(ExerciseSchema.ExerciseSchemaCompanion.getSchema()))).selections(exerciseFields).build()});
      // Per workout, programId and programTitle are read on each workout as non-null values, as
      // are duration, image and exercisesCount. type and difficulty may be null. exerciseGroups
      // nests exerciseGroupFields.
      workoutFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", ProgramType.Companion.getType())).build(), (new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("image", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("exercisesCount", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("programId", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("programTitle", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("difficulty", WorkoutDifficulty.Companion.getType())).build(), (new CompiledField.Builder("exerciseGroups", new CompiledListType(GroupType.Companion.getType()))).selections(exerciseGroupFields).build()});
      // Used for alternativeEasierProgram. The Program fragment's fields, shared through
      // ProgramFields, apply only when __typename is Program.
      typenameFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
      // Same content as typenameFields but a separate list, used for alternativeHarderProgram. For
      // both alternatives to keep being read the same way, both lists need the same edit.
      alternativeFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
      // minDaysPerWeek is non-null and difficulty is nullable. workouts is a nullable list of
      // nullable entries, and each alternative program is a nullable object.
      programDetailsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("minDaysPerWeek", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("difficulty", Difficulty.Companion.getType())).build(), (new CompiledField.Builder("workouts", new CompiledListType(Workout.Companion.getDefinition()))).selections(workoutFields).build(), (new CompiledField.Builder("alternativeEasierProgram", ProgramObjectType.Companion.getProgramType())).selections(typenameFields).build(), (new CompiledField.Builder("alternativeHarderProgram", ProgramObjectType.Companion.getProgramType())).selections(alternativeFields).build()});
      // programId's value is taken from the operation's variables when the query runs.
      programDetailsQueryFields = CollectionsKt.listOf((new CompiledField.Builder("programDetails", ProgramObjectType.Companion.getProgramType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("programId", new CompiledVariable("programId"))).build())).selections(programDetailsFields).build());
      // Root of the tree. videoWorkout is nullable.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())).selections(programDetailsQueryFields).build());
   }
}
