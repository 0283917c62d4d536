package app.fasting.query;

import app.model2.ContentObjectType;
import app.model2.StringType;

import j2.m_2;
import j2.n_2;
import j2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentSelections {
   public static final ContentSelections INSTANCE = new ContentSelections();
   /**
    * Only title, imageUrl and contentHtml are requested for the content item.
    */
   private static final List fields = CollectionsKt.n(new n_2[]{(new n_2.a_2("title", StringType.Companion.getType())).c(), (new n_2.a_2("imageUrl", StringType.Companion.getType())).c(), (new n_2.a_2("contentHtml", StringType.Companion.getType())).c()});
   private static final List selections;
   public static final int version = 8;

   static {
      // The identifier argument is bound to a variable named identifier, supplied when the query
      // is run.
      selections = CollectionsKt.e((new n_2.a_2("content", ContentObjectType.companion.getContentType())).b(CollectionsKt.e((new m_2.a_2("identifier", new v_2("identifier"))).a())).e(fields).c());
   }

   public final List getSelections() {
      return selections;
   }

   private ContentSelections() {
   }
}
