/*
 * Describes, as Apollo compiled selections, a mutation under the me root that calls
 * savePushSetting with two variables and reads back a polymorphic result. The static block builds
 * the lists bottom-up: the success code, then the field-error details, then the validation error
 * that nests them, then the result selection that picks between the two fragments. Each later list
 * takes an earlier one as its selections, so the assignments must stay in this order.
 * getMeSelections returns the root list.
 */
package graphql.queries;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SavePushSettingSchema {
   public static final SavePushSettingSchema INSTANCE = new SavePushSettingSchema();
   private static final List<CompiledField> codeSelections;
   private static final List<CompiledField> fieldErrorSelections;
   private static final List<CompiledField> validationExceptionSelections;
   private static final List<CompiledSelection> mutationResultSelections;
   private static final List<CompiledField> savePushSettingSelections;
   private static final List<CompiledField> meSelections;
   public static final int version = 8;

   static {
      // The success fragment uses this list, while the validation fragment declares its own code
      // field below.
      List list = CollectionsKt.listOf((new CompiledField.Builder("code", IntType.Companion.getType())).build());
      codeSelections = list;
      // Each field error carries a field name and a nullable list of nullable message strings.
      CompiledField[] fields = new CompiledField[]{(new CompiledField.Builder("fieldName", StringType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build()};
      fieldErrorSelections = CollectionsKt.listOf(fields);
      fields = new CompiledField[]{(new CompiledField.Builder("code", IntType.Companion.getType())).build(), (new CompiledField.Builder("messages", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("details", new CompiledListType(ValidationExceptionFieldSchema.ValidationExceptionFieldSchemaCompanion.getSchema()))).selections(fieldErrorSelections).build()};
      validationExceptionSelections = CollectionsKt.listOf(fields);
      // __typename is requested as non-null so that the concrete result type is always known.
      // Under GraphQL rules each fragment applies only when that type matches its type condition.
      // A BasicMutationSuccess therefore yields just code, and a ValidationException yields code,
      // messages and details.
      CompiledSelection[] selections = new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeSelections).build(), (new CompiledFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(validationExceptionSelections).build()};
      mutationResultSelections = CollectionsKt.listOf(selections);
      // Both arguments are bound to operation variables of the same name rather than literals, so
      // each request supplies available and isEnabled as variables.
      list = CollectionsKt.listOf((new CompiledField.Builder("savePushSetting", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("available", new CompiledVariable("available"))).build(), (new CompiledArgument.Builder("isEnabled", new CompiledVariable("isEnabled"))).build()})).selections(mutationResultSelections).build());
      savePushSettingSelections = list;
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", MeMutationType.Companion.getType())).selections(savePushSettingSelections).build());
   }

   public final List<CompiledField> getMeSelections() {
      return meSelections;
   }

   private SavePushSettingSchema() {
   }
}
