/*
 * Describes the query that reads videoWorkout's categories and its active program together in one
 * request. Each category carries id, name, an appearance with style and size, a hasRecommended
 * flag and a list of programs. Both those programs and the active program are read with __typename
 * plus the shared ProgramFields fragment. The static block builds programTypenameFields and
 * categoryFields before programFields and activeProgramFields, then rootFields.
 */
package app.workout.query;

import app.model2.BooleanSchema;
import app.model2.Category;
import app.model2.IntType;
import app.model2.ProgramObjectType;
import app.model2.StringType;
import app.model2.VideoWorkoutAppearanceSizeTypeEnum;
import app.model2.VideoWorkoutAppearanceStyleTypeEnum;
import app.model2.VideoWorkoutAppearanceType;
import app.model2.VideoWorkoutType;

import fragment.ProgramFields;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of the workout categories with their programs, plus the active program.
public final class WorkoutCategoriesSelections {
   public static final WorkoutCategoriesSelections instance = new WorkoutCategoriesSelections();
   /**
    * Appearance of a category. Both enum fields may be null.
    */
   private static final List<CompiledSelection> appearanceFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("style", VideoWorkoutAppearanceStyleTypeEnum.Companion.getType())).build(), (new CompiledField.Builder("size", VideoWorkoutAppearanceSizeTypeEnum.Companion.getType())).build()});
   private static final List<CompiledSelection> programTypenameFields;
   private static final List<CompiledSelection> categoryFields;
   private static final List<CompiledSelection> programFields;
   private static final List<CompiledSelection> activeProgramFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private WorkoutCategoriesSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // Used for each program in a category. The fragment's fields apply only when __typename is
      // Program.
      programTypenameFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
      // id, name and hasRecommended are non-null. programs is a nullable list of nullable
      // programs, and appearance is a nullable object read with appearanceFields.
      categoryFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("appearance", VideoWorkoutAppearanceType.Companion.getType())).selections(appearanceFields).build(), (new CompiledField.Builder("programs", new CompiledListType(ProgramObjectType.Companion.getProgramType()))).selections(programTypenameFields).build(), (new CompiledField.Builder("hasRecommended", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema()))).build()});
      // Same content as programTypenameFields but a separate list, used for activeProgram.
      programFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
      // Both fields sit side by side under videoWorkout, so one response carries the categories
      // and the active program. activeProgram may be null.
      activeProgramFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("categories", new CompiledListType(Category.Companion.getType()))).selections(categoryFields).build(), (new CompiledField.Builder("activeProgram", ProgramObjectType.Companion.getProgramType())).selections(programFields).build()});
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())).selections(activeProgramFields).build());
   }
}
