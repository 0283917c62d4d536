/*
 * Describes the query that reads one program, picked by the programId variable, under
 * videoWorkout.programDetails. Its fields come only from __typename and the shared ProgramFields
 * fragment, so this tree changes whenever that fragment does.
 */
package app.workout.query;

import app.model2.ProgramObjectType;
import app.model2.StringType;
import app.model2.VideoWorkoutType;

import fragment.ProgramFields;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of a single program looked up by its id.
public final class ProgramsSelections {
   public static final ProgramsSelections instance = new ProgramsSelections();
   /**
    * The Program fragment's fields apply only when __typename is Program. For any other returned
    * type, only __typename is read.
    */
   private static final List<CompiledSelection> typenameFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Program", CollectionsKt.listOf("Program"))).selections(ProgramFields.instance.getSelections()).build()});
   /**
    * programId's value is taken from the operation's variables when the query runs. typenameFields
    * must be declared above this line because it is nested here.
    */
   private static final List<CompiledSelection> programDetailsFields = CollectionsKt.listOf((new CompiledField.Builder("programDetails", ProgramObjectType.Companion.getProgramType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("programId", new CompiledVariable("programId"))).build())).selections(typenameFields).build());
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private ProgramsSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())).selections(programDetailsFields).build());
   }
}
