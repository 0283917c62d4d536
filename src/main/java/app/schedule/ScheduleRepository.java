/*
 * Contract for loading schedules and sessions per DataType as RxJava Singles of unspecified
 * element type, cancelling an alarm by id and saving a session record.
 */
package app.schedule;

import fitness.DataType;

import io.reactivex.rxjava3.core.Single;

import java.time.LocalDateTime;

public interface ScheduleRepository {
    Single<?> getSchedulesBetween(DataType type, LocalDateTime startTime, LocalDateTime endTime);

    Single<?> getSessionFor(DataType type);

    void cancelAlarm(int id);

    void saveSession(String planId, String type, long sessionId, long startTime, int lengthMillis);
}
