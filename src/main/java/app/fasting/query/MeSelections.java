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

import j2.m_2;
import j2.n_2;
import j2.p_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSelections {
   public static final MeSelections INSTANCE = new MeSelections();
   /**
    * Scalar fields of a setting, read as parameter and value strings.
    */
   private static final List settingFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("parameter", StringType.Companion.getType())).c(), (new n_2.a_2("value", StringType.Companion.getType())).c()});
   /**
    * Fields wrapped in p_2.b (identifier, fastingHours, startedAt, isAutostarted) differ from the
    * plain planned and finished timestamps; keep the wrapping in step with the schema.
    */
   private static final List cycleFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("identifier", p_2.b(StringType.Companion.getType()))).c(), (new n_2.a_2("deviceId", StringType.Companion.getType())).c(), (new n_2.a_2("fastingHours", p_2.b(IntType.Companion.getType()))).c(), (new n_2.a_2("startedAt", p_2.b(UtcDateTimeScalar.companion.getType()))).c(), (new n_2.a_2("fastingPlannedTo", UtcDateTimeScalar.companion.getType())).c(), (new n_2.a_2("eatingPlannedTo", UtcDateTimeScalar.companion.getType())).c(), (new n_2.a_2("fastingFinishedAt", UtcDateTimeScalar.companion.getType())).c(), (new n_2.a_2("eatingFinishedAt", UtcDateTimeScalar.companion.getType())).c(), (new n_2.a_2("isAutostarted", p_2.b(BooleanSchema.companion.getSchema()))).c(), (new n_2.a_2("userFeeling", UserFeeling.Companion.getType())).c()});
   private static final List settingFieldsSelection;
   private static final List settingSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   /**
    * Shared value with the sibling selection classes; keep them changed together.
    */
   public static final int version = 8;

   static {
      settingFieldsSelection = CollectionsKt.n(new n_2[]{(new n_2.a_2("rows", p_2.a(CycleObjectType.companion.getCycleType()))).e(cycleFields).c(), (new n_2.a_2("rowsTotal", IntType.Companion.getType())).c()});
      // The cycles arguments are fixed: only active cycles, page 1, at most 10 per page, with
      // rowsTotal giving the full count.
      settingSelections = CollectionsKt.n(new n_2[]{(new n_2.a_2("setting", p_2.a(Setting.Companion.getDefinition()))).e(settingFields).c(), (new n_2.a_2("cycles", Pagination.companion.getType())).b(CollectionsKt.n(new m_2[]{(new m_2.a_2("onlyActive", true)).a(), (new m_2.a_2("page", 1)).a(), (new m_2.a_2("perPage", 10)).a()})).e(settingFieldsSelection).c()});
      valtaRiaSelections = CollectionsKt.e((new n_2.a_2("valtaRia", ValtaRiaQueryType.Companion.getType())).e(settingSelections).c());
      // Root of the tree: me, then valtaRia, then setting and cycles.
      meSelections = CollectionsKt.e((new n_2.a_2("me", Me.Companion.getDefinition())).e(valtaRiaSelections).c());
   }

   public final List getSelections() {
      return meSelections;
   }

   private MeSelections() {
   }
}
