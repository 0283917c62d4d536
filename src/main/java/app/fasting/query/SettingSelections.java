package app.fasting.query;

import app.model2.BasicMutationType;
import app.model2.IntType;
import app.model2.ValtaRiaType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.ValidationExceptionFieldSchema;

import j2.m_2;
import j2.n_2;
import j2.o_2;
import j2.p_2;
import j2.t_2;
import j2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingSelections {
   public static final SettingSelections INSTANCE = new SettingSelections();
   private static final List codeFields = CollectionsKt.e((new n_2.a_2("code", IntType.Companion.getType())).c());
   private static final List detailFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("fieldName", StringType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c()});
   private static final List validationExceptionFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("code", IntType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c(), (new n_2.a_2("details", p_2.a(ValidationExceptionFieldSchema.companion.getSchema()))).e(detailFields).c()});
   private static final List resultSelections;
   private static final List settingSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // __typename lets the response be resolved to BasicMutationSuccess or ValidationException.
      List results = CollectionsKt.n(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("BasicMutationSuccess", CollectionsKt.e("BasicMutationSuccess"))).b(codeFields).a(), (new o_2.a_2("ValidationException", CollectionsKt.e("ValidationException"))).b(validationExceptionFields).a()});
      resultSelections = results;
      // parameter and value are both taken from variables of the same names.
      settingSelections = CollectionsKt.e((new n_2.a_2("setting", BasicMutationType.companion.getType())).b(CollectionsKt.n(new m_2[]{(new m_2.a_2("parameter", new v_2("parameter"))).a(), (new m_2.a_2("value", new v_2("value"))).a()})).e(results).c());
      valtaRiaSelections = CollectionsKt.e((new n_2.a_2("valtaRia", ValtaRiaType.Companion.getType())).e(settingSelections).c());
      // Root of the mutation tree: me, then valtaRia, then setting.
      meSelections = CollectionsKt.e((new n_2.a_2("me", MeMutationType.Companion.getType())).e(valtaRiaSelections).c());
   }

   public final List getSelections() {
      return meSelections;
   }

   private SettingSelections() {
   }
}
