package app.schedule;

import fitness.DataType;

import app.util.DeviceInfo;

import java.time.LocalDateTime;

public interface ScheduleRepository {
    DeviceInfo getSchedulesBetween(DataType type, LocalDateTime startTime, LocalDateTime endTime);

    DeviceInfo getSessionFor(DataType type);

    void cancelAlarm(int id);

    /**
     * The length is given in milliseconds.
     */
    void saveSession(String planId, String type, long sessionId, long startTime, int lengthMillis);
}
