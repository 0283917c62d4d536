package graphql.queries;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import graphql.CompiledTypes;
import graphql.QueryArgument;
import graphql.QueryFragment;
import graphql.QueryRequest;
import graphql.QuerySelection;
import graphql.QueryVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the savePushSetting mutation under me, built once in the static initializer.
 */
public final class SavePushSettingSchema {
   public static final SavePushSettingSchema INSTANCE = new SavePushSettingSchema();
   private static final List<QueryRequest> codeSelections;
   private static final List<QueryRequest> fieldErrorSelections;
   private static final List<QueryRequest> validationExceptionSelections;
   private static final List<QuerySelection> mutationResultSelections;
   private static final List<QueryRequest> savePushSettingSelections;
   private static final List<QueryRequest> meSelections;
   public static final int version = 8;

   static {
      // Each list is assigned before any later list nests it through selections(), so these
      // statements must keep this order.
      List list = CollectionsKt.listOf((new QueryRequest.Builder("code", IntType.Companion.getType())).build());
      codeSelections = list;
      QueryRequest[] fields = new QueryRequest[]{(new QueryRequest.Builder("fieldName", StringType.Companion.getType())).build(), (new QueryRequest.Builder("messages", CompiledTypes.list(StringType.Companion.getType()))).build()};
      fieldErrorSelections = CollectionsKt.listOf(fields);
      // details nests fieldErrorSelections, giving fieldName and messages for each failing field.
      fields = new QueryRequest[]{(new QueryRequest.Builder("code", IntType.Companion.getType())).build(), (new QueryRequest.Builder("messages", CompiledTypes.list(StringType.Companion.getType()))).build(), (new QueryRequest.Builder("details", CompiledTypes.list(ValidationExceptionFieldSchema.companion.getSchema()))).selections(fieldErrorSelections).build()};
      validationExceptionSelections = CollectionsKt.listOf(fields);
      // __typename is requested alongside the two fragments so the result can be told apart as
      // BasicMutationSuccess or ValidationException.
      QuerySelection[] selections = new QuerySelection[]{(new QueryRequest.Builder("__typename", CompiledTypes.notNull(StringType.Companion.getType()))).build(), (new QueryFragment.Builder("BasicMutationSuccess", CollectionsKt.listOf("BasicMutationSuccess"))).selections(codeSelections).build(), (new QueryFragment.Builder("ValidationException", CollectionsKt.listOf("ValidationException"))).selections(validationExceptionSelections).build()};
      mutationResultSelections = CollectionsKt.listOf(selections);
      // Both arguments are bound to operation variables named available and isEnabled, so the
      // operation must declare variables with exactly those names.
      list = CollectionsKt.listOf((new QueryRequest.Builder("savePushSetting", BasicMutationType.companion.getType())).arguments(CollectionsKt.listOf(new QueryArgument[]{(new QueryArgument.Builder("available", new QueryVariable("available"))).build(), (new QueryArgument.Builder("isEnabled", new QueryVariable("isEnabled"))).build()})).selections(mutationResultSelections).build());
      savePushSettingSelections = list;
      meSelections = CollectionsKt.listOf((new QueryRequest.Builder("me", MeMutationType.Companion.getType())).selections(savePushSettingSelections).build());
   }

   public final List<QueryRequest> getMeSelections() {
      return meSelections;
   }

   private SavePushSettingSchema() {
   }
}
