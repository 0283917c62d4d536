/*
 * Converts the GraphQL UserQuery result into the app's User model, flattening the nested diet,
 * video workout and subscription fields, turning booleans and the sex enum into 0/1 integers, and
 * formatting access dates as yyyy-MM-dd strings.
 */
package app.data

import api.operations.UserQuery
import app.ext.toLocalDate2
import app.model2.Sex
import app.mutation.CustomScalarValue
import pl.lanvovio.dietandtraining.core.model.User
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The pattern uses an English locale, and any exception from format, such as a value that is
 * neither a date nor a number, yields null.
 */
private fun CustomScalarValue.formatDate(): String? {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    return try { format.format(value) } catch (ignore: Exception) { null }
}

private fun UserQuery.VideoWorkout?.toWorkout(): User.Workout {
    return User.Workout(
        programId = this?.program?.id,
        programName = this?.program?.name
    )
}

/**
 * Throws when the response has no me object.
 */
internal fun UserQuery.Data.toUser(): User {
    return me!!.toUser()
}

private fun UserQuery.Me.toUser(): User {
    val access = diet?.accessTo
    val workoutAccess = videoWorkout?.accessTo
    val userSubscription = subscription
    // Missing subscription flags count as 0, and any sex other than female, including null, gives
    // isFemale 0.
    return User(
        _id = id?.toLong(),
        email = email,
        name = name,
        isFemale = if (sex == Sex.female) 1 else 0,
        birthDate = birthDate?.value,
        paidAccessTo = access?.formatDate(),
        workoutAccessTo = workoutAccess?.formatDate(),
        hasAccess = if (userSubscription?.hasAccess == true) 1 else 0,
        hasWorkoutAccess = if (userSubscription?.hasWorkoutAccess == true) 1 else 0,
        workout = videoWorkout.toWorkout(),
        lastPurchaseType = userSubscription?.lastPurchaseType,
        userType = userSubscription?.accessType,
        subscriptionTypeDiet = userSubscription?.dietType,
        subscriptionTypeTraining = userSubscription?.workoutType,
        subscriptionType = userSubscription?.subscriptionType,
        registrationDate = created?.value?.toLocalDate2()
    )
}
