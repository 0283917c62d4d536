/*
 * Builds the Apollo compiled selection tree for the achievements query from the bottom up. The
 * leaf lists for a user's achievement record and for a rule are nested into the achievement
 * fields. Those fields are nested into me.achievements, and that into the root me field. Each
 * nested list is declared above the list that uses it, because the object's properties are
 * initialised top to bottom. AchievementsQuery.rootField wraps the public selections under its
 * data field.
 */
package achievements.selections

import app.model2.AchievementDatasourceEnum
import app.model2.AchievementRule
import app.model2.AchievementRuleOperator
import app.model2.AchievementType
import app.model2.BooleanSchema
import app.model2.DateTimeScalarType
import app.model2.IntType
import app.model2.Me
import app.model2.StringType
import app.model2.UserAchievement
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * The fields of AchievementsQuery's document.
 */
object AchievementsQuerySelections {
    /**
     * seenAt is the only nullable field in this list; id and createdAt are wrapped in
     * CompiledNotNullType.
     */
    private val userAchievementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledNotNullType(IntType.type)).build(),
        CompiledField.Builder("seenAt", DateTimeScalarType.dateTimeType).build(),
        CompiledField.Builder("createdAt", CompiledNotNullType(DateTimeScalarType.dateTimeType)).build()
    )

    /**
     * All three rule fields are non-null, and expectedValue is typed as a plain string.
     */
    private val ruleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("rule", CompiledNotNullType(AchievementRuleOperator.type)).build(),
        CompiledField.Builder("datasource", CompiledNotNullType(AchievementDatasourceEnum.type)).build(),
        CompiledField.Builder("expectedValue", CompiledNotNullType(StringType.type)).build()
    )

    /**
     * Every scalar of an achievement is non-null. userAchievement is a nullable list of nullable
     * records, which matches List<AchievementSeen?>? in AchievementsQuery.
     */
    private val achievementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledNotNullType(IntType.type)).build(),
        CompiledField.Builder("groupIdentifier", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("name", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("description", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("achievedMessage", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("thumbnailUrl", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("imageUrl", CompiledNotNullType(StringType.type)).build(),
        CompiledField.Builder("isAchieved", CompiledNotNullType(BooleanSchema.BooleanSchemaCompanion.schema)).build(),
        CompiledField.Builder("userAchievement", CompiledListType(UserAchievement.type))
            .selections(userAchievementSelections).build(),
        CompiledField.Builder("rule", CompiledNotNullType(AchievementRule.definition))
            .selections(ruleSelections).build()
    )

    /**
     * The achievements list itself may be null, but its entries may not.
     */
    private val meSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("achievements", CompiledListType(CompiledNotNullType(AchievementType.type)))
            .selections(achievementSelections).build()
    )

    /**
     * me has no not-null wrapper, so the response's me can come back null, as Data.me allows.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition).selections(meSelections).build()
    )
}
