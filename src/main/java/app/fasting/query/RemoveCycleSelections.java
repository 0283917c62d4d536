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

public final class RemoveCycleSelections {
   public static final RemoveCycleSelections INSTANCE = new RemoveCycleSelections();
   private static final List codeFields = CollectionsKt.e((new n_2.a_2("code", IntType.Companion.getType())).c());
   private static final List detailFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("fieldName", StringType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c()});
   /**
    * Validation errors carry a code, general messages, and per-field details, each with a
    * fieldName and its own messages.
    */
   private static final List validationExceptionFields = CollectionsKt.n(new n_2[]{(new n_2.a_2("code", IntType.Companion.getType())).c(), (new n_2.a_2("messages", p_2.a(StringType.Companion.getType()))).c(), (new n_2.a_2("details", p_2.a(ValidationExceptionFieldSchema.companion.getSchema()))).e(detailFields).c()});
   private static final List resultSelections;
   private static final List removeCycleSelections;
   private static final List valtaRiaSelections;
   private static final List meSelections;
   public static final int version = 8;

   static {
      // __typename is requested alongside the two fragments so the result can be told apart as
      // BasicMutationSuccess or ValidationException.
      List results = CollectionsKt.n(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("BasicMutationSuccess", CollectionsKt.e("BasicMutationSuccess"))).b(codeFields).a(), (new o_2.a_2("ValidationException", CollectionsKt.e("ValidationException"))).b(validationExceptionFields).a()});
      resultSelections = results;
      // removeCycle takes its identifier from the variable of the same name; results must be built
      // first.
      removeCycleSelections = CollectionsKt.e((new n_2.a_2("removeCycle", BasicMutationType.companion.getType())).b(CollectionsKt.e((new m_2.a_2("identifier", new v_2("identifier"))).a())).e(results).c());
      valtaRiaSelections = CollectionsKt.e((new n_2.a_2("valtaRia", ValtaRiaType.Companion.getType())).e(removeCycleSelections).c());
      // Root is me, then valtaRia, then removeCycle, matching the nesting of the
      // mutation.
      meSelections = CollectionsKt.e((new n_2.a_2("me", MeMutationType.Companion.getType())).e(valtaRiaSelections).c());
   }

   public final List getSelections() {
      return meSelections;
   }

   private RemoveCycleSelections() {
   }
}
