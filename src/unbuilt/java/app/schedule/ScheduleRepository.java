package app.schedule;

import app.goals.GoalType;

import app.util.DeviceInfo;

import java.time.LocalDateTime;

public interface ScheduleRepository {
    DeviceInfo getSchedulesBetween(GoalType type, LocalDateTime startTime, LocalDateTime endTime);

    DeviceInfo getSessionFor(GoalType type);

    void cancelAlarm(int id);

    /**
     * The length is given in milliseconds.
     */
    void saveSession(String planId, String type, long sessionId, long startTime, int lengthMillis);
}
