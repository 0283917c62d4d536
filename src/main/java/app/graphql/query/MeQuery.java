/*
 * Builds the Apollo compiled selection tree for the argument-free me query, in one static block
 * that creates leaf lists first and nests them upward. The me root selects user fields, with
 * nested selections for diet, videoWorkout and its program, activeSubscriptions and subscription.
 * Companion objects are kept in locals assigned at first use and reused by later lists, so the
 * order of statements matters. Only program id and name, the two access flags, accessType and the
 * activeSubscriptions list are non-null; every other field may come back null.
 */
package app.graphql.query;

import app.model2.ActiveSubscription;
import app.model2.BooleanSchema;
import app.model2.DateScalarType;
import app.model2.DateTimeScalarType;
import app.model2.IntType;
import app.model2.Me;
import app.model2.ProgramEntityObjectType;
import app.model2.Sex;
import app.model2.StringType;
import app.model2.SubscriptionType;
import app.model2.UserDiet;
import app.model2.UserVideoWorkoutSchema;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeQuery {
    /**
     * Created before the static block runs; the empty private constructor reads none of the lists.
     */
    public static final MeQuery INSTANCE = new MeQuery();
    private static final List accessToFields;
    private static final List programFields;
    private static final List videoWorkoutFields;
    private static final List accessFlagFields;
    private static final List subscriptionFields;
    private static final List userFields;
    private static final List meFields;
    public static final int VERSION;

    static {
        // Reordering so that a companion local is read before its inline assignment fails Java's
        // definite-assignment check at compile time, not at run time.
        DateScalarType.Companion dateType;
        // Serves only as the diet selection; videoWorkout builds its own accessTo field next to
        // program.
        accessToFields = CollectionsKt.listOf(new CompiledField.Builder("accessTo", (dateType = DateScalarType.Companion).getDateType()).build());
        IntType.Companion intType;
        StringType.Companion stringType;
        programFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType((intType = IntType.Companion).getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType((stringType = StringType.Companion).getType())).build()});
        videoWorkoutFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accessTo", dateType.getDateType()).build(),
                new CompiledField.Builder("program", ProgramEntityObjectType.Companion.getProgramEntityType()).selections(programFields).build()});
        BooleanSchema.BooleanSchemaCompanion booleanType;
        accessFlagFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("givesAccessToDiet", new CompiledNotNullType((booleanType = BooleanSchema.BooleanSchemaCompanion).getSchema())).build(),
                new CompiledField.Builder("givesAccessToVideoWorkouts", new CompiledNotNullType(booleanType.getSchema())).build()});
        subscriptionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("dietType", stringType.getType()).build(),
                new CompiledField.Builder("subscriptionType", stringType.getType()).build(),
                new CompiledField.Builder("workoutType", stringType.getType()).build(),
                new CompiledField.Builder("lastPurchaseType", stringType.getType()).build(),
                new CompiledField.Builder("accessType", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledField.Builder("hasAccess", booleanType.getSchema()).build(),
                new CompiledField.Builder("hasWorkoutAccess", booleanType.getSchema()).build()});
        // activeSubscriptions declares the list itself non-null but its ActiveSubscription items
        // nullable, so an empty or partly null list still fits the type.
        userFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", intType.getType()).build(),
                new CompiledField.Builder("email", stringType.getType()).build(),
                new CompiledField.Builder("name", stringType.getType()).build(),
                new CompiledField.Builder("sex", Sex.Companion.getType()).build(),
                new CompiledField.Builder("birthDate", dateType.getDateType()).build(),
                new CompiledField.Builder("diet", UserDiet.Companion.getType()).selections(accessToFields).build(),
                new CompiledField.Builder("videoWorkout", UserVideoWorkoutSchema.UserVideoWorkoutSchemaCompanion.getSchema()).selections(videoWorkoutFields).build(),
                new CompiledField.Builder("activeSubscriptions", new CompiledNotNullType(new CompiledListType(ActiveSubscription.Companion.getDefinition()))).selections(accessFlagFields).build(),
                new CompiledField.Builder("subscription", SubscriptionType.Companion.getType()).selections(subscriptionFields).build(),
                new CompiledField.Builder("created", DateTimeScalarType.Companion.getDateTimeType()).build()});
        // No arguments are attached anywhere in this tree, so the operation binds no variables.
        meFields = CollectionsKt.listOf(new CompiledField.Builder("me", Me.Companion.getDefinition()).selections(userFields).build());
        // Set last, after every list; being assigned here rather than initialized, it is not a
        // compile-time constant.
        VERSION = 8;
    }

    /**
     * Returns the same shared list on each call, holding the single me field.
     */
    public final List getMeFields() {
        return meFields;
    }

    private MeQuery() {}
}
