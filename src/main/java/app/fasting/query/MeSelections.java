/*
 * Builds, once at class load, the selection tree for reading settings and cycles under me and
 * valtaRia. Settings come back as parameter and value strings, and cycles come back as one page of
 * rows, each a cycle record, plus rowsTotal. Unlike the other trees in this package, every
 * argument here is a literal, so each request built from it asks for the same page. getSelections
 * on INSTANCE returns the outermost list.
 */
package app.fasting.query;

import app.model2.BooleanSchema;
import app.model2.CycleObjectType;
import app.model2.IntType;
import app.model2.ValtaRiaQueryType;
import app.model2.Me;
import app.model2.Pagination;
import app.model2.Setting;
import app.model2.StringType;
import app.model2.UserFeeling;
import app.model2.UtcDateTimeScalar;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSelections {
   public static final MeSelections INSTANCE = new MeSelections();
   /**
    * Each setting entry is read as two strings, parameter and value.
    */
   private static final List settingFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("parameter", StringType.Companion.getType())).build(), (new CompiledField.Builder("value", StringType.Companion.getType())).build()});
   /**
    * Fields wrapped in CompiledGraphQL.b (identifier, fastingHours, startedAt, isAutostarted) differ from the
    * plain planned and finished timestamps; keep the wrapping in step with the schema.
    */
   private static final List cycleFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("identifier", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("deviceId", StringType.Companion.getType())).build(), (new CompiledField.Builder("fastingHours", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("startedAt", new CompiledNotNullType(UtcDateTimeScalar.Companion.getType()))).build(), (new CompiledField.Builder("fastingPlannedTo", UtcDateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("eatingPlannedTo", UtcDateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("fastingFinishedAt", UtcDateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("eatingFinishedAt", UtcDateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("isAutostarted", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema()))).build(), (new CompiledField.Builder("userFeeling", UserFeeling.Companion.getType())).build()});
   /**
    * Holds the inside of the cycles page, not of setting: rows expanded through cycleFields, plus
    * rowsTotal.
    */
   private static final List settingFieldsSelection;
   private static final List settingSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // rows is a list of cycle objects, each with the ten fields of cycleFields; rowsTotal sits
      // beside it as a single int.
      settingFieldsSelection = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("rows", new CompiledListType(CycleObjectType.Companion.getCycleType()))).selections(cycleFields).build(), (new CompiledField.Builder("rowsTotal", IntType.Companion.getType())).build()});
      // cycles always requests onlyActive true, page 1 and perPage 10. No CompiledVariable is
      // used, so changing the filter or page size means editing these literals. setting needs no
      // arguments and sits beside cycles.
      settingSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("setting", new CompiledListType(Setting.Companion.getDefinition()))).selections(settingFields).build(), (new CompiledField.Builder("cycles", Pagination.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("onlyActive", true)).build(), (new CompiledArgument.Builder("page", 1)).build(), (new CompiledArgument.Builder("perPage", 10)).build()})).selections(settingFieldsSelection).build()});
      // valtaRia here uses ValtaRiaQueryType, while the mutation trees in this package use
      // ValtaRiaType.
      valtaRiaSelections = CollectionsKt.listOf((new CompiledField.Builder("valtaRia", ValtaRiaQueryType.Companion.getType())).selections(settingSelections).build());
      // Root of the tree: me, then valtaRia, then setting and cycles.
      meSelections = CollectionsKt.listOf((new CompiledField.Builder("me", Me.Companion.getDefinition())).selections(valtaRiaSelections).build());
   }

   /**
    * Returns the same prebuilt list on every call.
    */
   public final List getSelections() {
      return meSelections;
   }

   private MeSelections() {
   }
}
