/*
 * Describes the query that reads one program's assets under videoWorkout.programDetails, with
 * programId supplied as a variable. The same assets field is requested three times, each with a
 * fixed type argument and its own alias, so the response has separate images, audio and video
 * lists. Every asset is read with id, title, url and type, all non-null, but each list and its
 * entries may be null. The static block builds the per-kind lists first, then assetsFields,
 * programDetailsFields and rootFields, each after the lists it nests.
 */
package app.workout.query;

import app.model2.IntType;
import app.model2.ProgramAssetObjectType;
import app.model2.ProgramAssetTypeEnum;
import app.model2.ProgramObjectType;
import app.model2.StringType;
import app.model2.VideoWorkoutType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of a program's image, audio and video assets.
public final class ProgramAssetsSelections {
   public static final ProgramAssetsSelections instance = new ProgramAssetsSelections();
   /**
    * Fields read for each entry of the images list.
    */
   private static final List<CompiledSelection> imageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType()))).build()});
   private static final List<CompiledSelection> audioFields;
   private static final List<CompiledSelection> videoFields;
   private static final List<CompiledSelection> assetsFields;
   private static final List<CompiledSelection> programDetailsFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private ProgramAssetsSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // audioFields and videoFields repeat imageFields exactly. They are separate lists, so
      // editing one changes only that asset kind.
      audioFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType()))).build()});
      videoFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(ProgramAssetTypeEnum.Companion.getType()))).build()});
      // Without the aliases, the three assets fields would share one response key while taking
      // different arguments, and GraphQL rejects that. With the aliases, a response such as
      // {images: [...], audio: [...], video: [...]} maps each key to its own selection. The type
      // arguments are literals, so "image", "audio" and "video" are fixed in the query rather than
      // taken from variables.
      assetsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("assets", new CompiledListType(ProgramAssetObjectType.Companion.getProgramAssetType()))).alias("images").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("type", "image")).build())).selections(imageFields).build(), (new CompiledField.Builder("assets", new CompiledListType(ProgramAssetObjectType.Companion.getProgramAssetType()))).alias("audio").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("type", "audio")).build())).selections(audioFields).build(), (new CompiledField.Builder("assets", new CompiledListType(ProgramAssetObjectType.Companion.getProgramAssetType()))).alias("video").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("type", "video")).build())).selections(videoFields).build()});
      // programId's value comes from the operation's variables. programDetails is nullable.
      programDetailsFields = CollectionsKt.listOf((new CompiledField.Builder("programDetails", ProgramObjectType.Companion.getProgramType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("programId", new CompiledVariable("programId"))).build())).selections(assetsFields).build());
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("videoWorkout", VideoWorkoutType.Companion.getType())).selections(programDetailsFields).build());
   }
}
