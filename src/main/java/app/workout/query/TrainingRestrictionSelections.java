/*
 * Describes a mutation under me that calls trainingRestrictionAcceptance with the restriction
 * variable. The result is read according to its __typename: BasicMutationSuccess yields only code,
 * and ValidationException yields code, messages and per-field details. The lists are built
 * innermost first, and the static block assigns them in that order.
 */
package app.workout.query;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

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

// Compiled selection tree for accepting a training restriction; the result is either a success or a validation error.
public final class TrainingRestrictionSelections {
   public static final TrainingRestrictionSelections instance = new TrainingRestrictionSelections();
   /**
    * Read when the result is BasicMutationSuccess. code may be null.
    */
   private static final List<CompiledSelection> codeFields = CollectionsKt.listOf((new CompiledField.Builder("code", IntType.Companion.getType())).build());
   private static final List<CompiledSelection> fieldErrorFields;
   private static final List<CompiledSelection> errorFields;
   private static final List<CompiledSelection> resultFields;
   private static final List<CompiledSelection> restrictionQueryFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private TrainingRestrictionSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // One validation entry per field: fieldName plus a nullable list of nullable messages.
      fieldErrorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fieldName", StringType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build()});
      // details is read with fieldErrorFields, which is why that list is assigned first.
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("code", IntType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()))).selections(fieldErrorFields).build()});
      // A result with __typename "ValidationException" is read with code, messages and details.
      // "BasicMutationSuccess" is read with code alone. Any other type returns only __typename.
      resultFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeFields).build(), (new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(errorFields).build()});
      // restriction's value comes from the operation's variables when the mutation runs.
      restrictionQueryFields = CollectionsKt.listOf((new CompiledField.Builder("trainingRestrictionAcceptance", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("restriction", new CompiledVariable("restriction"))).build())).selections(resultFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("me", MeMutationType.Companion.getType())).selections(restrictionQueryFields).build());
   }
}
