/*
 * Describes, as Apollo compiled field selections, what a query reads under the me root: its
 * pushSetting, with the isEnabled flag and the available list of day and time entries. The static
 * block builds the lists from the innermost level outward, because each outer field takes the
 * inner list as its selections. getMeSelections returns the outermost list.
 */
package graphql.queries;

import app.model2.AvailableDay;
import app.model2.BooleanSchema;
import app.model2.Me;
import app.model2.PushSettingSchema;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PushSettingQuery {
   public static final PushSettingQuery INSTANCE = new PushSettingQuery();
   private static final List<CompiledField> availableDaySelections;
   private static final List<CompiledField> pushSettingFields;
   private static final List<CompiledField> pushSettingSelections;
   private static final List<CompiledField> meSelections;
   public static final int version = 8;

   static {
      // Innermost level: day and time are both nullable strings, since neither type is wrapped in
      // CompiledNotNullType.
      CompiledField[] fields = new CompiledField[]{(new CompiledField.Builder("day", StringType.Companion.getType())).build(), (new CompiledField.Builder("time", StringType.Companion.getType())).build()};
      availableDaySelections = CollectionsKt.listOf(fields);
      // isEnabled is non-null, and available is a nullable list of non-null entries. available
      // reuses availableDaySelections, so that list must already be assigned at this point.
      fields = new CompiledField[]{(new CompiledField.Builder("isEnabled", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema()))).build(), (new CompiledField.Builder("available", new CompiledListType(new CompiledNotNullType(AvailableDay.Companion.getType())))).selections(availableDaySelections).build()};
      pushSettingFields = CollectionsKt.listOf(fields);
      List list = CollectionsKt.listOf((new CompiledField.Builder("pushSetting", PushSettingSchema.PushSettingSchemaCompanion.getSchema())).selections(pushSettingFields).build());
      pushSettingSelections = list;
      // The me field is the single root entry, and its selections are the one-element pushSetting
      // list built just above.
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", Me.Companion.getDefinition())).selections(pushSettingSelections).build());
   }

   public final List<CompiledField> getMeSelections() {
      return meSelections;
   }

   private PushSettingQuery() {
   }
}
