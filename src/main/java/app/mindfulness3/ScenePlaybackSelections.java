/*
 * Describes a mutation's selections. Under mindfulnessBalance, the mutation picks the scene given
 * by the sceneId variable and calls updateScenePlaybackMetadata with the isPlaybackCompleted and
 * lastPlaybackPosition variables. Only __typename is read back from the update, so the response
 * confirms the call but carries no other data. The lists are built from the innermost outward, and
 * each is passed into its parent's selections.
 */
package app.mindfulness3;

import app.model2.BalanceSceneMutation;
import app.model2.BasicMutationType;
import app.model2.MindfulnessBalanceMutationType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree for updating the playback metadata of a mindfulness balance scene.
public final class ScenePlaybackSelections {
   public static final ScenePlaybackSelections instance = new ScenePlaybackSelections();
   /**
    * An object field needs at least one subfield, and __typename is the smallest one.
    */
   private static final List<CompiledSelection> typenameFields = CollectionsKt.listOf((new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build());
   /**
    * Both arguments are CompiledVariable, so their values come from the operation's variables when
    * it runs, not from this tree.
    */
   private static final List<CompiledSelection> updateFields = CollectionsKt.listOf((new CompiledField.Builder("updateScenePlaybackMetadata", BasicMutationType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("isPlaybackCompleted", new CompiledVariable("isPlaybackCompleted"))).build(), (new CompiledArgument.Builder("lastPlaybackPosition", new CompiledVariable("lastPlaybackPosition"))).build()})).selections(typenameFields).build());
   /**
    * sceneId also comes from a variable. updateFields must be declared before this line because it
    * is nested here.
    */
   private static final List<CompiledSelection> sceneFields = CollectionsKt.listOf((new CompiledField.Builder("scene", BalanceSceneMutation.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("sceneId", new CompiledVariable("sceneId"))).build())).selections(updateFields).build());
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private ScenePlaybackSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("mindfulnessBalance", MindfulnessBalanceMutationType.Companion.getType())).selections(sceneFields).build());
   }
}
