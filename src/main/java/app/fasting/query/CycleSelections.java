/*
 * Builds, once at class load, the selection tree for a cycle request whose cycle argument is bound
 * to the operation variable cycle. The result is told apart by __typename into either a
 * BasicMutationSuccess carrying a code or a ValidationException carrying code, messages and
 * per-field details. The static lists are assembled from the innermost selections outward, and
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

public final class CycleSelections {
   public static final CycleSelections INSTANCE = new CycleSelections();
   /**
    * On success only the integer code is requested.
    */
   private static final List codeFields = CollectionsKt.listOf((new CompiledField.Builder("code", IntType.Companion.getType())).build());
   /**
    * One entry of details: the field name and its messages.
    */
   private static final List detailFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fieldName", StringType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build()});
   /**
    * details is expanded through detailFields, which must already be set; the textual order of
    * these initializers provides that.
    */
   private static final List validationExceptionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("code", IntType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()))).selections(detailFields).build()});
   private static final List resultSelections;
   private static final List cycleSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // __typename is non-null and picks the fragment: a ValidationException result fills code,
      // messages and details, while a BasicMutationSuccess result fills only code.
      List results = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeFields).build(), (new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(validationExceptionFields).build()});
      resultSelections = results;
      // The argument value is not fixed here; it is looked up from the operation variable cycle
      // when the request runs.
      cycleSelections = CollectionsKt.listOf((new CompiledField.Builder("cycle", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("cycle", new CompiledVariable("cycle"))).build())).selections(results).build());
      valtaRiaSelections = CollectionsKt.listOf((new CompiledField.Builder("valtaRia", ValtaRiaType.Companion.getType())).selections(cycleSelections).build());
      // Nesting is me, then valtaRia, then cycle; each level is built from the one
      // above it.
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", MeMutationType.Companion.getType())).selections(valtaRiaSelections).build());
   }

   /**
    * Returns the same prebuilt list on every call.
    */
   public final List getSelections() {
      return meSelections;
   }

   private CycleSelections() {
   }
}
