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

import schema.Field;
import schema.TypeWrappers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the me profile; the static block builds the nested lists before userFields,
 * which uses them.
 */
public final class MeQuery {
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
        // The Date, Int, String and Boolean companions are each fetched once and reused below.
        DateScalarType.Companion dateType;
        accessToFields = CollectionsKt.listOf(new Field.Builder("accessTo", (dateType = DateScalarType.Companion).getType()).build());
        IntType.Companion intType;
        StringType.Companion stringType;
        programFields = CollectionsKt.listOf(new Field[]{new Field.Builder("id", TypeWrappers.notNull((intType = IntType.Companion).getType())).build(),
                new Field.Builder("name", TypeWrappers.notNull((stringType = StringType.Companion).getType())).build()});
        videoWorkoutFields = CollectionsKt.listOf(new Field[]{new Field.Builder("accessTo", dateType.getType()).build(),
                new Field.Builder("program", ProgramEntityObjectType.Companion.getType()).selections(programFields).build()});
        BooleanSchema.Companion booleanType;
        // Both access flags are non-null per active subscription.
        accessFlagFields = CollectionsKt.listOf(new Field[]{new Field.Builder("givesAccessToDiet", TypeWrappers.notNull((booleanType = BooleanSchema.Companion).getType())).build(),
                new Field.Builder("givesAccessToVideoWorkouts", TypeWrappers.notNull(booleanType.getType())).build()});
        // accessType is the only non-null field here; the others may be absent.
        subscriptionFields = CollectionsKt.listOf(new Field[]{new Field.Builder("dietType", stringType.getType()).build(),
                new Field.Builder("subscriptionType", stringType.getType()).build(),
                new Field.Builder("workoutType", stringType.getType()).build(),
                new Field.Builder("lastPurchaseType", stringType.getType()).build(),
                new Field.Builder("accessType", TypeWrappers.notNull(stringType.getType())).build(),
                new Field.Builder("hasAccess", booleanType.getType()).build(),
                new Field.Builder("hasWorkoutAccess", booleanType.getType()).build()});
        // activeSubscriptions is a non-null list of entries that may themselves be null; created
        // is a date-time, while birthDate is a date.
        userFields = CollectionsKt.listOf(new Field[]{new Field.Builder("id", intType.getType()).build(),
                new Field.Builder("email", stringType.getType()).build(),
                new Field.Builder("name", stringType.getType()).build(),
                new Field.Builder("sex", Sex.Companion.getType()).build(),
                new Field.Builder("birthDate", dateType.getType()).build(),
                new Field.Builder("diet", UserDiet.Companion.getType()).selections(accessToFields).build(),
                new Field.Builder("videoWorkout", UserVideoWorkoutSchema.Companion.getType()).selections(videoWorkoutFields).build(),
                new Field.Builder("activeSubscriptions", TypeWrappers.notNull(TypeWrappers.list(ActiveSubscription.Companion.getType()))).selections(accessFlagFields).build(),
                new Field.Builder("subscription", SubscriptionType.Companion.getType()).selections(subscriptionFields).build(),
                new Field.Builder("created", DateTimeScalarType.Companion.getType()).build()});
        meFields = CollectionsKt.listOf(new Field.Builder("me", Me.Companion.getType()).selections(userFields).build());
        VERSION = 8;
    }

    public final List getMeFields() {
        return meFields;
    }

    private MeQuery() {}
}
