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

public final class CycleSelections {
   public static final CycleSelections INSTANCE = new CycleSelections();
   private static final List codeFields = CollectionsKt.e((new n_2.a_2("code", IntType.Companion.getType())).c());
   private static final List detailFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("fieldName", StringType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c()});
   private static final List validationExceptionFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("code", IntType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c(), (new n_2.a_2("details", p_2.a(ValidationExceptionFieldSchema.companion.getSchema()))).e(detailFields).c()});
   private static final List resultSelections;
   private static final List cycleSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // Same result union as the other mutations: __typename plus success and validation
      // fragments.
      List results = CollectionsKt.n(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("BasicMutationSuccess", CollectionsKt.e("BasicMutationSuccess"))).b(codeFields).a(), (new o_2.a_2("ValidationException", CollectionsKt.e("ValidationException"))).b(validationExceptionFields).a()});
      resultSelections = results;
      // The cycle argument is bound to a variable named cycle, passed in when the mutation runs.
      cycleSelections = CollectionsKt.e((new n_2.a_2("cycle", BasicMutationType.companion.getType())).b(CollectionsKt.e((new m_2.a_2("cycle", new v_2("cycle"))).a())).e(results).c());
      valtaRiaSelections = CollectionsKt.e((new n_2.a_2("valtaRia", ValtaRiaType.Companion.getType())).e(cycleSelections).c());
      // Nesting is me, then valtaRia, then cycle; each level is built from the one
      // above it.
      meSelections = CollectionsKt.e((new n_2.a_2("me", MeMutationType.Companion.getType())).e(valtaRiaSelections).c());
   }

   public final List getSelections() {
      return meSelections;
   }

   private CycleSelections() {
   }
}
