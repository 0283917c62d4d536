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

import util.MapBuilder;

import query.DefaultPlanItems;
import query.QueryRequest;
import query.BaseTabsFragment;
import query.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class QuerySelections {
    public static final QuerySelections INSTANCE = new QuerySelections();

    /**
     * The selection lists are declared before the lists that use them. Static fields initialise in
     * text order, so moving a list below one that uses it would leave a null inside that parent.
     */
    private static final List streakFields = CollectionsKt.listOf(
            new QueryRequest.Builder("currentStreak", IntType.Companion.getType()).build(),
            new QueryRequest.Builder("longestStreak", IntType.Companion.getType()).build(),
            new QueryRequest.Builder("workoutsDone", IntType.Companion.getType()).build()
    );

    private static final List unitValueFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Together with the two weight lists that follow, this selects the same "measurement" field
     * three times. Each one is told apart by the alias set in measurementFields, and aliases must
     * stay unique.
     */
    private static final List weightRequestFields =
            CollectionsKt.listOf(
                    new QueryRequest.Builder("weight", BaseTabsFragment.list(UserMeasurementTypeSchema.companion.getSchema()))
                            .arguments(CollectionsKt.listOf(new DefaultPlanItems.Builder("request", MapsKt.mapOf(MapBuilder.pair("limit", 1), MapBuilder.pair("order", "asc"))).build())).selections(unitValueFields).build()
            );

    private static final List unitValueOrderedFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * The useStartingValue flag makes this query differ from the plain limit query below.
     */
    private static final List weightStartingFields =
            CollectionsKt.listOf(
                    new QueryRequest.Builder("weight", BaseTabsFragment.list(UserMeasurementTypeSchema.companion.getSchema()))
                            .arguments(CollectionsKt.listOf(new DefaultPlanItems.Builder("request", MapsKt.mapOf(MapBuilder.pair("limit", 1), MapBuilder.pair("useStartingValue", true))).build())).selections(unitValueOrderedFields).build()
            );

    private static final List unitValueAltFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Only the limit is passed, so the order is whatever the server uses by default.
     */
    private static final List weightLimitFields =
            CollectionsKt.listOf(
                    new QueryRequest.Builder("weight", BaseTabsFragment.list(UserMeasurementTypeSchema.companion.getSchema()))
                            .arguments(CollectionsKt.listOf(new DefaultPlanItems.Builder("request", MapsKt.mapOf(MapBuilder.pair("limit", 1))).build())).selections(unitValueAltFields).build()
            );

    private static final List weightAltFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    private static final List modeFields =
            CollectionsKt.listOf(new QueryRequest.Builder("mode", DietMode.Companion.getType()).build());

    private static final List goalFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", VolumeUnit.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    private static final List goalValueFields = CollectionsKt.listOf(
            new QueryRequest.Builder("unit", VolumeUnit.Companion.getType()).build(),
            new QueryRequest.Builder("value", FloatType.Companion.getType()).build()
    );

    /**
     * Goal and value both use the VolumeType shape, with the unit taken from VolumeUnit.
     */
    private static final List hydrationFields = CollectionsKt.listOf(
            new QueryRequest.Builder("goal", BaseTabsFragment.notNull(VolumeType.Companion.getType())).selections(goalFields).build(),
            new QueryRequest.Builder("value", BaseTabsFragment.notNull(VolumeType.Companion.getType())).selections(goalValueFields).build()
    );

    private static final List achievementFields = CollectionsKt.listOf(
            new QueryRequest.Builder("id", BaseTabsFragment.notNull(IntType.Companion.getType())).build(),
            new QueryRequest.Builder("seenAt", DateTimeScalarType.companion.getDateTimeType()).build(),
            new QueryRequest.Builder("createdAt", BaseTabsFragment.notNull(DateTimeScalarType.companion.getDateTimeType())).build()
    );

    private static final List ruleFields = CollectionsKt.listOf(
            new QueryRequest.Builder("rule", BaseTabsFragment.notNull(AchievementRuleOperator.Companion.getType())).build(),
            new QueryRequest.Builder("datasource", BaseTabsFragment.notNull(AchievementDatasourceEnum.Companion.getType())).build(),
            new QueryRequest.Builder("expectedValue", BaseTabsFragment.notNull(StringType.Companion.getType())).build()
    );

    /**
     * Each achievement carries a nullable list of user achievements and a non-null rule.
     */
    private static final List achievementListFields = CollectionsKt.listOf(
            new QueryRequest.Builder("id", BaseTabsFragment.notNull(IntType.Companion.getType())).build(),
            new QueryRequest.Builder("name", BaseTabsFragment.notNull(StringType.Companion.getType())).build(),
            new QueryRequest.Builder("groupIdentifier", BaseTabsFragment.notNull(StringType.Companion.getType())).build(),
            new QueryRequest.Builder("thumbnailUrl", BaseTabsFragment.notNull(StringType.Companion.getType())).build(),
            new QueryRequest.Builder("isAchieved", BaseTabsFragment.notNull(BooleanSchema.companion.getSchema())).build(),
            new QueryRequest.Builder("userAchievement", BaseTabsFragment.list(UserAchievement.Companion.getType()))
                    .selections(achievementFields).build(),
            new QueryRequest.Builder("rule", BaseTabsFragment.notNull(AchievementRule.Companion.getDefinition()))
                    .selections(ruleFields).build()
    );

    /**
     * Fields under "me". The hydrationDay field needs the "date" variable, and achievements are
     * requested newest first by achieved date.
     */
    private static final List measurementFields = CollectionsKt.listOf(
            new QueryRequest.Builder("name", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("email", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("videoWorkout", UserVideoWorkoutSchema.companion.getSchema())
                    .selections(streakFields).build(),
            new QueryRequest.Builder("measurement", UserMeasurementObjectType.companion.getUserMeasurementType())
                    .alias("firstMeasurement").selections(weightRequestFields).build(),
            new QueryRequest.Builder("measurement", UserMeasurementObjectType.companion.getUserMeasurementType())
                    .alias("firstMeasurementSinceStartingDiet").selections(weightStartingFields).build(),
            new QueryRequest.Builder("measurement", UserMeasurementObjectType.companion.getUserMeasurementType())
                    .alias("lastMeasurement").selections(weightLimitFields).build(),
            new QueryRequest.Builder("goalWeight", UserMeasurementSimpleObjectType.companion.getUserMeasurementSimpleType())
                    .selections(weightAltFields).build(),
            new QueryRequest.Builder("diet", UserDiet.companion.getType())
                    .selections(modeFields).build(),
            new QueryRequest.Builder("hydrationDay", UserHydrationDay.companion.getType())
                    .arguments(CollectionsKt.listOf(new DefaultPlanItems.Builder("date", new Variable("date")).build())).selections(hydrationFields).build(),
            new QueryRequest.Builder("achievements", BaseTabsFragment.list(BaseTabsFragment.notNull(AchievementType.Companion.getType())))
                    .arguments(CollectionsKt.listOf(new DefaultPlanItems.Builder("achievedDateOrder", "desc").build()))
                    .selections(achievementListFields).build()
    );

    private static final List teaserFields = CollectionsKt.listOf(
            new QueryRequest.Builder("markdown", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("html", StringType.Companion.getType()).build()
    );

    private static final List labelFields = CollectionsKt.listOf(
            new QueryRequest.Builder("text", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("color", StringType.Companion.getType()).build()
    );

    private static final List labelListFields = CollectionsKt.listOf(
            new QueryRequest.Builder("label", ArticleCategoryLabelType.Companion.getType())
                    .selections(labelFields).build()
    );

    private static final List articleFields = CollectionsKt.listOf(
            new QueryRequest.Builder("id", IntType.Companion.getType()).build(),
            new QueryRequest.Builder("title", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("slug", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("teaser", TextType.Companion.getType()).selections(teaserFields).build(),
            new QueryRequest.Builder("bigThumbUrl", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("thumbUrl", StringType.Companion.getType()).build(),
            new QueryRequest.Builder("category", ArticleCategoryType.Companion.getType())
                    .selections(labelListFields).build()
    );

    /**
     * Two root fields are sent in one request: the user subtree and the article feed list.
     */
    public static final List rootFields = CollectionsKt.listOf(
            new QueryRequest.Builder("me", Me.Companion.getDefinition()).selections(measurementFields).build(),
            new QueryRequest.Builder("articleFeeds", BaseTabsFragment.list(ArticleType.Companion.getType()))
                    .selections(articleFields).build()
    );

    public static final int VERSION = 8;

    public final List getRootFields() {
        return rootFields;
    }

    private QuerySelections() {
    }
}
