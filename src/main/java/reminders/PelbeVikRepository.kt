/*
 * Exposes GraphQL reminder settings as Rx streams. The two reads run a query on the IO scheduler,
 * switch to the Android main thread, and pass the response to ReminderDaysMapper or
 * ReminderDatesMapper. The write turns each day's time into "HH:mm" text and sends it with the
 * on/off flag in a single mutation.
 */
package reminders

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.model2.AvailableDayType
import app.model2.Weekday
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import app.reminders.RemindersSettingsMutation
import app.reminders.RemindersSettingsQuery
import app.graphql.queries.WorkoutDatesQuery
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PelbeVikRepository @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * The mapping runs after observeOn, so it executes on the main thread. A response with no data
     * maps to an empty list rather than an error.
     */
    fun getReminderDays() = Rx2Apollo.single(apolloClient.query(RemindersSettingsQuery()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { response ->
            ReminderDaysMapper.mapToReminderDays(response)
        }

    fun getReminderDates(): Single<List<Date>> = Rx2Apollo.single(apolloClient.query(WorkoutDatesQuery()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { response ->
            ReminderDatesMapper.mapToDates(response)
        }

    /**
     * Days whose name has no matching Weekday rawValue are dropped from the mutation.
     */
    fun saveReminders(
        state: Boolean,
        days: List<PelbeVikDay>
    ): Completable {

        // Locale.ROOT keeps the formatted text independent of the device locale.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

        return days
            .mapNotNull { reminder ->
                val weekDay = Weekday.values().firstOrNull { it.rawValue == reminder.weekDay.name }

                weekDay
                    ?.let { AvailableDayType(it, simpleDateFormat.format(reminder.time)) }
            }
            .let { Optional.present(it) }
            .let {
                // The list is always wrapped as present, so an empty list is sent explicitly.
                // ignoreElement discards the response, so callers see only completion or an error.
                Rx2Apollo.single(apolloClient.mutation(RemindersSettingsMutation(state, it)))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
    }
}
