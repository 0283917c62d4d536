/*
 * Builds, once at class load, the selection tree for removing a cycle, where removeCycle takes its
 * identifier argument from the operation variable of the same name. The outcome is told apart by
 * __typename into either a BasicMutationSuccess with a code or a ValidationException with code,
 * messages and per-field details. Lists are assembled innermost first in the static block, and
 * getSelections on INSTANCE returns the outermost one.
 */
package app.fasting.query;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.ValtaRiaType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoveCycleSelections {
   public static final RemoveCycleSelections INSTANCE = new RemoveCycleSelections();
   /**
    * A success result carries only its integer code.
    */
   private static final List codeFields = CollectionsKt.listOf((new CompiledField.Builder("code", IntType.Companion.getType())).build());
   /**
    * Shape of each details entry: fieldName and its messages.
    */
   private static final List detailFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fieldName", StringType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build()});
   /**
    * details expands through detailFields, which the textual order of these static initializers
    * sets first.
    */
   private static final List validationExceptionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("code", IntType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()))).selections(detailFields).build()});
   private static final List resultSelections;
   private static final List removeCycleSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // __typename is non-null and decides which fragment applies: a ValidationException fills
      // code, messages and details, while a BasicMutationSuccess fills only code.
      List results = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeFields).build(), (new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(validationExceptionFields).build()});
      // Same list object as the one given to removeCycle below.
      resultSelections = results;
      // Which cycle is removed is not fixed here; the identifier value is read from the operation
      // variable when the request runs.
      removeCycleSelections = CollectionsKt.listOf((new CompiledField.Builder("removeCycle", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("identifier", new CompiledVariable("identifier"))).build())).selections(results).build());
      valtaRiaSelections = CollectionsKt.listOf((new CompiledField.Builder("valtaRia", ValtaRiaType.Companion.getType())).selections(removeCycleSelections).build());
      // Root is me, then valtaRia, then removeCycle, matching the nesting of the
      // mutation.
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", MeMutationType.Companion.getType())).selections(valtaRiaSelections).build());
   }

   /**
    * Returns the same prebuilt list on each call.
    */
   public final List getSelections() {
      return meSelections;
   }

   private RemoveCycleSelections() {
   }
}
