/*
 * Describes the query that reads videoWorkout.activeProgram, a nullable program whose fields come
 * from the shared ProgramFields fragment selections. programFields is nested into
 * activeProgramFields, which the static block wraps into rootFields.
 */
package app.workout.query;

import app.model2.ProgramObjectType;
import app.model2.StringType;
import app.model2.VideoWorkoutType;

import fragment.ProgramFields;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of the video workout's active program.
public final class ActiveProgramSelections {
   public static final ActiveProgramSelections instance = new ActiveProgramSelections();
   /**
    * __typename is read next to the Program fragment, and the fragment's fields apply only when
    * the returned type is Program. Several query trees in this package use the same ProgramFields
    * selections, so changing that fragment changes all of them.
    */
   private static final List<CompiledSelection> programFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
   private static final List<CompiledSelection> activeProgramFields = CollectionsKt.listOf((new CompiledField.Builder("activeProgram", ProgramObjectType.Companion.getProgramType())).selections(programFields).build());
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private ActiveProgramSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())).selections(activeProgramFields).build());
   }
}
