/*
 * Builds, once at class load, the compiled selection tree of a query with two root fields, me and
 * articleFeeds. Under me it asks for profile fields, workout streaks, three differently filtered
 * weight measurements, goal weight, diet mode, the hydration day for the $date variable, and
 * achievements with their rules. articleFeeds returns a teaser, thumbnails and a category label
 * for each article. Each static list is the selection set of the field one level up, so lists are
 * declared leaf first because Java initialises static fields in textual order.
 */
package graphql.selections;

import app.model2.AchievementDatasourceEnum;
import app.model2.AchievementRule;
import app.model2.AchievementRuleOperator;
import app.model2.AchievementType;
import app.model2.ArticleCategoryLabelType;
import app.model2.ArticleCategoryType;
import app.model2.ArticleType;
import app.model2.BooleanSchema;
import app.model2.DateTimeScalarType;
import app.model2.DietMode;
import app.model2.FloatType;
import app.model2.IntType;
import app.model2.Me;
import app.model2.StringType;
import app.model2.TextType;
import app.model2.UserAchievement;
import app.model2.UserDiet;
import app.model2.UserHydrationDay;
import app.model2.UserMeasurementObjectType;
import app.model2.UserMeasurementSimpleObjectType;
import app.model2.UserMeasurementTypeSchema;
import app.model2.UserVideoWorkoutSchema;
import app.model2.VolumeType;
import app.model2.VolumeUnit;

import kotlin.TuplesKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class QuerySelections {
    public static final QuerySelections INSTANCE = new QuerySelections();

    /**
     * Streak counters read from videoWorkout; all three are nullable ints.
     */
    private static final List streakFields = CollectionsKt.listOf(
            new CompiledField.Builder("currentStreak", IntType.Companion.getType()).build(),
            new CompiledField.Builder("longestStreak", IntType.Companion.getType()).build(),
            new CompiledField.Builder("workoutsDone", IntType.Companion.getType()).build()
    );

    /**
     * Unit and value of the single weight entry for firstMeasurement; here the unit is a plain
     * string, unlike the VolumeUnit enum used for hydration.
     */
    private static final List unitValueFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", StringType.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Request for firstMeasurement: limit 1 and order asc are literals fixed in the compiled
     * query, not variables, so it asks for the first entry in ascending order, and changing that
     * means editing this map. weight is a nullable list of nullable entries.
     */
    private static final List weightRequestFields =
            CollectionsKt.listOf(
                    new CompiledField.Builder("weight", new CompiledListType(UserMeasurementTypeSchema.UserMeasurementTypeSchemaCompanion.getSchema()))
                            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("request", MapsKt.mapOf(TuplesKt.to("limit", 1), TuplesKt.to("order", "asc"))).build())).selections(unitValueFields).build()
            );

    /**
     * Same unit and value pair as unitValueFields, kept as its own list for the starting-value
     * request.
     */
    private static final List unitValueOrderedFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", StringType.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Request for firstMeasurementSinceStartingDiet: limit 1 with useStartingValue true, again as
     * literals, and with no order key.
     */
    private static final List weightStartingFields =
            CollectionsKt.listOf(
                    new CompiledField.Builder("weight", new CompiledListType(UserMeasurementTypeSchema.UserMeasurementTypeSchemaCompanion.getSchema()))
                            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("request", MapsKt.mapOf(TuplesKt.to("limit", 1), TuplesKt.to("useStartingValue", true))).build())).selections(unitValueOrderedFields).build()
            );

    /**
     * Unit and value pair for lastMeasurement.
     */
    private static final List unitValueAltFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", StringType.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Request for lastMeasurement carries only limit 1, with neither order nor useStartingValue,
     * so which entry is returned is left to the server's default.
     */
    private static final List weightLimitFields =
            CollectionsKt.listOf(
                    new CompiledField.Builder("weight", new CompiledListType(UserMeasurementTypeSchema.UserMeasurementTypeSchemaCompanion.getSchema()))
                            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("request", MapsKt.mapOf(TuplesKt.to("limit", 1))).build())).selections(unitValueAltFields).build()
            );

    /**
     * Unit and value of goalWeight, which is a single object rather than a list.
     */
    private static final List weightAltFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", StringType.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Diet mode, typed by the DietMode enum.
     */
    private static final List modeFields =
            CollectionsKt.listOf(new CompiledField.Builder("mode", DietMode.Companion.getType()).build());

    /**
     * goalFields and goalValueFields hold the same unit and value pair, one for each of the two
     * volume fields of a hydration day.
     */
    private static final List goalFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", VolumeUnit.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    private static final List goalValueFields = CollectionsKt.listOf(
            new CompiledField.Builder("unit", VolumeUnit.Companion.getType()).build(),
            new CompiledField.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Both goal and value are non-null Volume objects, so a hydrationDay response must carry both;
     * hydrationDay itself stays nullable.
     */
    private static final List hydrationFields = CollectionsKt.listOf(
            new CompiledField.Builder("goal", new CompiledNotNullType(VolumeType.Companion.getType())).selections(goalFields).build(),
            new CompiledField.Builder("value", new CompiledNotNullType(VolumeType.Companion.getType())).selections(goalValueFields).build()
    );

    /**
     * Per-user achievement record: id and createdAt are non-null, while seenAt may be null.
     */
    private static final List achievementFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("seenAt", DateTimeScalarType.Companion.getDateTimeType()).build(),
            new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalarType.Companion.getDateTimeType())).build()
    );

    /**
     * Rule behind an achievement: operator, data source and expected value, all non-null;
     * expectedValue is a string whatever the data source.
     */
    private static final List ruleFields = CollectionsKt.listOf(
            new CompiledField.Builder("rule", new CompiledNotNullType(AchievementRuleOperator.Companion.getType())).build(),
            new CompiledField.Builder("datasource", new CompiledNotNullType(AchievementDatasourceEnum.Companion.getType())).build(),
            new CompiledField.Builder("expectedValue", new CompiledNotNullType(StringType.Companion.getType())).build()
    );

    /**
     * userAchievement is a nullable list of nullable records, while rule is a single non-null
     * object.
     */
    private static final List achievementListFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("groupIdentifier", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("isAchieved", new CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.getSchema())).build(),
            new CompiledField.Builder("userAchievement", new CompiledListType(UserAchievement.Companion.getType()))
                    .selections(achievementFields).build(),
            new CompiledField.Builder("rule", new CompiledNotNullType(AchievementRule.Companion.getDefinition()))
                    .selections(ruleFields).build()
    );

    /**
     * Selections under me. The measurement field is selected three times with different request
     * arguments, so each copy needs its own alias; without aliases all three would share the
     * response key measurement and conflict. hydrationDay reads the date variable, and
     * achievements passes achievedDateOrder desc as a literal. achievements is a nullable list
     * whose elements are non-null.
     */
    private static final List measurementFields = CollectionsKt.listOf(
            new CompiledField.Builder("name", StringType.Companion.getType()).build(),
            new CompiledField.Builder("email", StringType.Companion.getType()).build(),
            new CompiledField.Builder("videoWorkout", UserVideoWorkoutSchema.UserVideoWorkoutSchemaCompanion.getSchema())
                    .selections(streakFields).build(),
            new CompiledField.Builder("measurement", UserMeasurementObjectType.Companion.getUserMeasurementType())
                    .alias("firstMeasurement").selections(weightRequestFields).build(),
            new CompiledField.Builder("measurement", UserMeasurementObjectType.Companion.getUserMeasurementType())
                    .alias("firstMeasurementSinceStartingDiet").selections(weightStartingFields).build(),
            new CompiledField.Builder("measurement", UserMeasurementObjectType.Companion.getUserMeasurementType())
                    .alias("lastMeasurement").selections(weightLimitFields).build(),
            new CompiledField.Builder("goalWeight", UserMeasurementSimpleObjectType.Companion.getUserMeasurementSimpleType())
                    .selections(weightAltFields).build(),
            new CompiledField.Builder("diet", UserDiet.Companion.getType())
                    .selections(modeFields).build(),
            new CompiledField.Builder("hydrationDay", UserHydrationDay.Companion.getType())
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("date", new CompiledVariable("date")).build())).selections(hydrationFields).build(),
            new CompiledField.Builder("achievements", new CompiledListType(new CompiledNotNullType(AchievementType.Companion.getType())))
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("achievedDateOrder", "desc").build()))
                    .selections(achievementListFields).build()
    );

    /**
     * Teaser text in both markdown and html form.
     */
    private static final List teaserFields = CollectionsKt.listOf(
            new CompiledField.Builder("markdown", StringType.Companion.getType()).build(),
            new CompiledField.Builder("html", StringType.Companion.getType()).build()
    );

    private static final List labelFields = CollectionsKt.listOf(
            new CompiledField.Builder("text", StringType.Companion.getType()).build(),
            new CompiledField.Builder("color", StringType.Companion.getType()).build()
    );

    /**
     * Category label nesting is category, then label, then text and color.
     */
    private static final List labelListFields = CollectionsKt.listOf(
            new CompiledField.Builder("label", ArticleCategoryLabelType.Companion.getType())
                    .selections(labelFields).build()
    );

    /**
     * Per-article fields, each nullable, including id.
     */
    private static final List articleFields = CollectionsKt.listOf(
            new CompiledField.Builder("id", IntType.Companion.getType()).build(),
            new CompiledField.Builder("title", StringType.Companion.getType()).build(),
            new CompiledField.Builder("slug", StringType.Companion.getType()).build(),
            new CompiledField.Builder("teaser", TextType.Companion.getType()).selections(teaserFields).build(),
            new CompiledField.Builder("bigThumbUrl", StringType.Companion.getType()).build(),
            new CompiledField.Builder("thumbUrl", StringType.Companion.getType()).build(),
            new CompiledField.Builder("category", ArticleCategoryType.Companion.getType())
                    .selections(labelListFields).build()
    );

    /**
     * Root of the query; me and articleFeeds are both nullable, and articleFeeds takes no
     * arguments.
     */
    public static final List rootFields = CollectionsKt.listOf(
            new CompiledField.Builder("me", Me.Companion.getDefinition()).selections(measurementFields).build(),
            new CompiledField.Builder("articleFeeds", new CompiledListType(ArticleType.Companion.getType()))
                    .selections(articleFields).build()
    );

    public static final int VERSION = 8;

    /**
     * Returns the same static list as rootFields on every call.
     */
    public final List getRootFields() {
        return rootFields;
    }

    private QuerySelections() {
    }
}
