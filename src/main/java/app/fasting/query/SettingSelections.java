/*
 * Builds, once at class load, the selection tree for a setting request: the setting field takes
 * parameter and value arguments, each bound to the operation variable of the same name. The
 * outcome is told apart by __typename into either a BasicMutationSuccess with a code or a
 * ValidationException with code, messages and per-field details. Lists are assembled innermost
 * first, and getSelections on INSTANCE returns the outermost one.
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

public final class SettingSelections {
   public static final SettingSelections INSTANCE = new SettingSelections();
   /**
    * A success result carries only its integer code.
    */
   private static final List codeFields = CollectionsKt.listOf((new CompiledField.Builder("code", IntType.Companion.getType())).build());
   /**
    * Shape of each details entry: fieldName with its messages.
    */
   private static final List detailFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("fieldName", StringType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build()});
   /**
    * details expands through detailFields, which is initialized earlier in textual order.
    */
   private static final List validationExceptionFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("code", IntType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()))).selections(detailFields).build()});
   private static final List resultSelections;
   private static final List settingSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // __typename is non-null and decides which fragment applies; for example, a
      // ValidationException result fills code, messages and details.
      List results = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeFields).build(), (new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(validationExceptionFields).build()});
      resultSelections = results;
      // Both arguments are variables, so one compiled tree serves any parameter and value pair;
      // the values are read from the operation's variables when the request runs.
      settingSelections = CollectionsKt.listOf((new CompiledField.Builder("setting", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("parameter", new CompiledVariable("parameter"))).build(), (new CompiledArgument.Builder("value", new CompiledVariable("value"))).build()})).selections(results).build());
      valtaRiaSelections = CollectionsKt.listOf((new CompiledField.Builder("valtaRia", ValtaRiaType.Companion.getType())).selections(settingSelections).build());
      // Root of the mutation tree: me, then valtaRia, then setting.
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", MeMutationType.Companion.getType())).selections(valtaRiaSelections).build());
   }

   /**
    * Returns the same prebuilt list on each call.
    */
   public final List getSelections() {
      return meSelections;
   }

   private SettingSelections() {
   }
}
