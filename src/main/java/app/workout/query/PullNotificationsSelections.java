/*
 * Describes the query that reads the current user's notifications under me.pullNotifications, with
 * the source argument fixed to "program_list". Each notification has a non-null __typename, and
 * depending on its value one of three fragments applies: SimpleText, JoinProgram or Timer. The
 * per-kind lists are built first, then the notification selection, then the root.
 */
package app.workout.query;

import app.model2.DateTimeScalarType;
import app.model2.IntType;
import app.model2.Me;
import app.model2.NotificationType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection tree of the notifications pulled for the program list, per notification kind.
public final class PullNotificationsSelections {
   public static final PullNotificationsSelections instance = new PullNotificationsSelections();
   /**
    * SimpleText fields. All three are nullable, so any of them may be missing.
    */
   private static final List<CompiledSelection> textFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", IntType.Companion.getType())).build(), (new CompiledField.Builder("programId", IntType.Companion.getType())).build(), (new CompiledField.Builder("text", StringType.Companion.getType())).build()});
   private static final List<CompiledSelection> joinProgramFields;
   private static final List<CompiledSelection> timerFields;
   private static final List<CompiledSelection> notificationFields;
   private static final List<CompiledSelection> pullNotificationsFields;
   public static final List<CompiledSelection> rootFields;
   public static final int version = 8;

   private PullNotificationsSelections() {
   }

   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // JoinProgram fields: the same three as SimpleText plus description.
      joinProgramFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", IntType.Companion.getType())).build(), (new CompiledField.Builder("programId", IntType.Companion.getType())).build(), (new CompiledField.Builder("text", StringType.Companion.getType())).build(), (new CompiledField.Builder("description", StringType.Companion.getType())).build()});
      // Timer fields: deadline, a date-time scalar, is read in place of description, and text is
      // still read.
      timerFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", IntType.Companion.getType())).build(), (new CompiledField.Builder("programId", IntType.Companion.getType())).build(), (new CompiledField.Builder("deadline", DateTimeScalarType.Companion.getDateTimeType())).build(), (new CompiledField.Builder("text", StringType.Companion.getType())).build()});
      // For example, a notification whose __typename is "Timer" is read with id, programId,
      // deadline and text. A type that matches none of the three fragments yields only __typename.
      notificationFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("SimpleText", CollectionsKt.listOf("SimpleText"))).selections(textFields).build(), (new CompiledFragment.Builder("JoinProgram", CollectionsKt.listOf("JoinProgram"))).selections(joinProgramFields).build(), (new CompiledFragment.Builder("Timer", CollectionsKt.listOf("Timer"))).selections(timerFields).build()});
      // The list is nullable but its entries are non-null. "program_list" is a literal argument,
      // not a variable, so every run of this query sends the same source.
      pullNotificationsFields = CollectionsKt.listOf((new CompiledField.Builder("pullNotifications", new CompiledListType(new CompiledNotNullType(NotificationType.Companion.getType())))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("source", "program_list")).build())).selections(notificationFields).build());
      // Root of the tree: the me field.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("me", Me.Companion.getDefinition())).selections(pullNotificationsFields).build());
   }
}
