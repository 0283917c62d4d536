/*
 * Builds, once at class load, the selection tree for reading one content item: a content field
 * whose identifier argument comes from the operation variable of that name, with title, imageUrl
 * and contentHtml requested beneath it. getSelections on the single INSTANCE hands back that
 * prebuilt list.
 */
package app.fasting.query;

import app.model2.ContentObjectType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentSelections {
   public static final ContentSelections INSTANCE = new ContentSelections();
   private static final List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("title", StringType.Companion.getType())).build(), (new CompiledField.Builder("imageUrl", StringType.Companion.getType())).build(), (new CompiledField.Builder("contentHtml", StringType.Companion.getType())).build()});
   private static final List selections;
   public static final int version = 8;

   static {
      // Reads fields, which its initializer above has already set, since static initializers run
      // in textual order.
      selections = CollectionsKt.listOf((new CompiledField.Builder("content", ContentObjectType.Companion.getContentType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("identifier", new CompiledVariable("identifier"))).build())).selections(fields).build());
   }

   public final List getSelections() {
      return selections;
   }

   private ContentSelections() {
   }
}
