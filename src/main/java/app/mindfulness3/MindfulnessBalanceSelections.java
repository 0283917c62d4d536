/*
 * Describes, as Apollo compiled selections, which fields a mindfulness balance query reads: the
 * nullable mindfulnessBalance object, its list of categories, each category's own fields and
 * scenes, and for each scene shared fields plus fields that depend on its type. The small lists
 * are built first and then nested into larger ones through selections(...), so rootFields is the
 * top of one tree whose leaves are the lists declared above it. Java runs the static field
 * initializers and the static block in source order, and this is what lets each list use the lists
 * already built. Callers reach the tree through rootFields or getRootFields().
 */
package app.mindfulness3;

import app.model2.BalanceScene;
import app.model2.BooleanSchema;
import app.model2.ArchivalCategoryType;
import app.model2.ArchivalTypeEnum;
import app.model2.CategoryType;
import app.model2.DateScalarType;
import app.model2.IntType;
import app.model2.MindfulnessBalanceCategoryType;
import app.model2.MindfulnessBalanceType;
import app.model2.PlaybackMetadata;
import app.model2.SceneTypeEnum;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of the mindfulness balance query: categories, their steps and the scenes of each step.
public final class MindfulnessBalanceSelections {
   /**
    * Single shared holder. The constructor is private and empty, so creating it before the lists
    * below does not depend on them.
    */
   public static final MindfulnessBalanceSelections instance = new MindfulnessBalanceSelections();
   /**
    * Nested under playbackMetadata. isPlaybackCompleted is wrapped in CompiledNotNullType and so
    * is declared non-null, while lastPlaybackPosition may be null.
    */
   private static final List<CompiledSelection> playbackFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isPlaybackCompleted", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema()))).build(), (new CompiledField.Builder("lastPlaybackPosition", IntType.Companion.getType())).build()});
   /**
    * Read only when a scene's __typename is PodcastScene. All three strings are nullable.
    */
   private static final List<CompiledSelection> hostFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("host", StringType.Companion.getType())).build(), (new CompiledField.Builder("guest", StringType.Companion.getType())).build(), (new CompiledField.Builder("description", StringType.Companion.getType())).build()});
   private static final List<CompiledSelection> idNameFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build()});
   /**
    * Read only for ArchivalStreamScene. videoDuration and userHasAccess are the only non-null
    * fields here. liveCategory nests idNameFields, which is why that list is declared above this
    * one.
    */
   private static final List<CompiledSelection> streamFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("videoUrl", StringType.Companion.getType())).build(), (new CompiledField.Builder("videoDuration", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("descriptionHtml", StringType.Companion.getType())).build(), (new CompiledField.Builder("startDate", DateScalarType.Companion.getDateType())).build(), (new CompiledField.Builder("liveCategory", ArchivalCategoryType.Companion.getType())).selections(idNameFields).build(), (new CompiledField.Builder("userHasAccess", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema()))).build(), (new CompiledField.Builder("archivalType", ArchivalTypeEnum.Companion.getType())).build(), (new CompiledField.Builder("archivalColor", StringType.Companion.getType())).build()});
   /**
    * Assigned in the static block rather than inline. It nests playbackFields, hostFields and
    * streamFields, and all three are set before the block runs.
    */
   private static final List<CompiledSelection> sceneUnionFields;
   private static final List<CompiledSelection> stepFields;
   private static final List<CompiledSelection> categoryFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private MindfulnessBalanceSelections() {
   }

   /**
    * Returns the same list object on every call; it is built once, when the class initializes.
    */
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // Selection for each scene. The common fields are read for every scene, and each
      // CompiledFragment adds its fields only when __typename matches its type condition. For
      // example, a scene with __typename "PodcastScene" also gets host, guest and description, and
      // an "ArchivalStreamScene" gets streamFields. Any other type gets only the common fields.
      // __typename is non-null, so the type needed to pick a fragment is always present.
      sceneUnionFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("position", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(SceneTypeEnum.Companion.getType()))).build(), (new CompiledField.Builder("audioDuration", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("audioUrl", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imageUrl", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("videoUrl", StringType.Companion.getType())).build(), (new CompiledField.Builder("isFeatured", BooleanSchema.BooleanSchemaCompanion.getSchema())).build(), (new CompiledField.Builder("customIdentifier", IntType.Companion.getType())).build(), (new CompiledField.Builder("playbackMetadata", PlaybackMetadata.Companion.getType())).selections(playbackFields).build(), (new CompiledFragment.Builder("PodcastScene", CollectionsKt.listOf("PodcastScene"))).selections(hostFields).build(), (new CompiledFragment.Builder("ArchivalStreamScene", CollectionsKt.listOf("ArchivalStreamScene"))).selections(streamFields).build()});
      // Fields of each entry in categories. scenes is a nullable list whose elements are non-null
      // BalanceScene objects, and this line must follow the assignment of sceneUnionFields.
      stepFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("description", StringType.Companion.getType())).build(), (new CompiledField.Builder("position", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(CategoryType.Companion.getType()))).build(), (new CompiledField.Builder("scenes", new CompiledListType(new CompiledNotNullType(BalanceScene.Companion.getType())))).selections(sceneUnionFields).build()});
      // categories is a nullable list of non-null entries, each read with stepFields.
      categoryFields = CollectionsKt.listOf((new CompiledField.Builder("categories", new CompiledListType(new CompiledNotNullType(MindfulnessBalanceCategoryType.Companion.getType())))).selections(stepFields).build());
      // Top of the tree. mindfulnessBalance itself is nullable, and when it is null nothing below
      // it is read.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("mindfulnessBalance", MindfulnessBalanceType.Companion.getType())).selections(categoryFields).build());
   }
}
