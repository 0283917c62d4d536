package graphql.queries;

import app.model2.AvailableDayType;
import app.model2.BooleanSchema;
import app.model2.Me;
import app.model2.PushSettingSchema;
import app.model2.StringType;

import graphql.CompiledTypes;
import graphql.QueryRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for reading me.pushSetting: isEnabled plus the available day and time entries.
 */
public final class PushSettingQuery {
   public static final PushSettingQuery INSTANCE = new PushSettingQuery();
   private static final List<QueryRequest> availableDaySelections;
   private static final List<QueryRequest> pushSettingFields;
   private static final List<QueryRequest> pushSettingSelections;
   private static final List<QueryRequest> meSelections;
   public static final int version = 8;

   static {
      // availableDaySelections is assigned first because pushSettingFields nests it.
      QueryRequest[] fields = new QueryRequest[]{(new QueryRequest.Builder("day", StringType.Companion.getType())).build(), (new QueryRequest.Builder("time", StringType.Companion.getType())).build()};
      availableDaySelections = CollectionsKt.listOf(fields);
      // isEnabled is non-null; available is a list of non-null entries, while the list itself may
      // be null.
      fields = new QueryRequest[]{(new QueryRequest.Builder("isEnabled", CompiledTypes.notNull(BooleanSchema.companion.getSchema()))).build(), (new QueryRequest.Builder("available", CompiledTypes.list(CompiledTypes.notNull(AvailableDayType.companion.getType())))).selections(availableDaySelections).build()};
      pushSettingFields = CollectionsKt.listOf(fields);
      List list = CollectionsKt.listOf((new QueryRequest.Builder("pushSetting", PushSettingSchema.companion.getSchema())).selections(pushSettingFields).build());
      pushSettingSelections = list;
      meSelections = CollectionsKt.listOf((new QueryRequest.Builder("me", Me.Companion.getDefinition())).selections(pushSettingSelections).build());
   }

   public final List<QueryRequest> getMeSelections() {
      return meSelections;
   }

   private PushSettingQuery() {
   }
}
