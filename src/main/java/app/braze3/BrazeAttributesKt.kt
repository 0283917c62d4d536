/*
 * Builds Braze attribute maps from subscription, paid history, full user and profile models, as
 * strings keyed by AttributeKey. Each builder drops entries whose value is empty, so an unknown or
 * missing field is left out rather than sent blank. The User and CurrentSubscription builders
 * derive the same subscription type and mode through parallel helpers that read different fields.
 */
package app.braze3

import app.ext.toLocalDate2
import app.subscription3.CurrentSubscription
import app.subscription3.PaidHistory
import app.subscription3.SubscriptionState
import app.attributes.AttributeKey
import app.profile.ProfileUser
import pl.lanvovio.dietandtraining.core.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The accepted subscription mode values; any other mode, null included, becomes empty and is
 * filtered out.
 */
private val subscriptionTypes = listOf(
    "empty",
    "expired",
    "lifetime",
    "monthly",
    "annual",
    "trial",
    "weekly",
    "2weeks",
    "2months",
    "3months",
    "6months",
    "other"
)

fun PaidHistory.paidExpiredAttributes(): Map<AttributeKey, String> = mapOf<AttributeKey, String>(
    AttributeKey.LastPaidExpired to formatLastPaid(this)
).filter { pair -> pair.value.isNotEmpty() }

fun CurrentSubscription.subscriptionAttributes(): Map<AttributeKey, String> = mapOf<AttributeKey, String>(
    AttributeKey.SubscriptionType to subscriptionType(this),
    AttributeKey.SubscriptionMode to subscriptionMode(this),
).filter { pair -> pair.value.isNotEmpty() }

fun User.userAttributes(): Map<AttributeKey, String> = mapOf<AttributeKey, String>(
    AttributeKey.FirstName to name.orEmpty(),
    AttributeKey.Gender to genderValue(this),
    AttributeKey.PushSubscribe to pushOptedIn(),
    AttributeKey.SubscriptionType to userSubscriptionType(this),
    AttributeKey.SubscriptionMode to userSubscriptionMode(this),
    AttributeKey.LastPaidExpired to formatLastAccess(this),
    AttributeKey.FirstJoined to registrationDate.format()
).filter { pair -> pair.value.isNotEmpty() }

fun ProfileUser.partialUserAttributes(): Map<AttributeKey, String> = mapOf<AttributeKey, String>(
    AttributeKey.FirstName to name.orEmpty(),
    AttributeKey.PushSubscribe to pushOptedIn(),
    AttributeKey.FirstJoined to registrationDate.format()
).filter { pair -> pair.value.isNotEmpty() }


private fun genderValue(it: User): String = if (it.isFemale == 1) "female" else "male"

/**
 * Picks the Subscription entry with the highest id and formats its renewAt; the result is empty
 * when there is no such entry or renewAt is null.
 */
private fun formatLastPaid(history: PaidHistory): String =
    history.subscriptions.filterIsInstance<SubscriptionState.Subscription>().maxByOrNull { subscription -> subscription.id }?.renewAt.format()

/**
 * Takes the later of the paid and workout access dates, converts it to a LocalDate and formats it;
 * both null gives empty.
 */
private fun formatLastAccess(user: User): String = listOfNotNull(
    user.paidAccessToAsDate,
    user.workoutAccessToAsDate
).maxOrNull()?.toLocalDate2().format()

private fun subscriptionMode(user: CurrentSubscription): String {
    val mode = user.subscriptionType
    // The in check is false for null, so the !! only runs on a listed string.
    return if (mode in subscriptionTypes) mode!! else ""
}

private fun userSubscriptionMode(user: User): String {
    val mode = user.subscriptionType
    return if (mode in subscriptionTypes) mode!! else ""
}

private fun subscriptionType(currentSubscription: CurrentSubscription): String {
    val hasDiet = currentSubscription.hasDietAccess
    val hasWorkout = currentSubscription.hasWorkoutAccess
    // Example: diet and workout access both true give "workout+diet"; neither gives empty, which
    // drops the entry.
    return when {
        hasDiet && hasWorkout -> "workout+diet"
        hasDiet -> "diet"
        hasWorkout -> "workout"
        else -> ""
    }
}

private fun userSubscriptionType(user: User): String {
    // User stores access as integers, and only 1 counts as access.
    val hasDiet = user.hasAccess == 1
    val hasWorkout = user.hasWorkoutAccess == 1
    return when {
        hasDiet && hasWorkout -> "workout+diet"
        hasDiet -> "diet"
        hasWorkout -> "workout"
        else -> ""
    }
}

/**
 * Formats with ISO_DATE as year-month-day; a null date gives an empty string.
 */
private fun LocalDate?.format(): String = this?.format(DateTimeFormatter.ISO_DATE).orEmpty()

/**
 * A fixed value, so PushSubscribe is always present in the maps that include it.
 */
private fun pushOptedIn(): String = "Opted In"
