/*
 * Stand-in for com.google.android.gms.fitness.data.Session (Play services Fitness, which Maven Central does not
 * serve): a named activity over a time interval, as the app inserts it.
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class Session {

    private final String name;
    private final String description;
    private final String activity;
    private final String identifier;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private Session(Builder builder) {
        this.name = builder.name;
        this.description = builder.description;
        this.activity = builder.activity;
        this.identifier = builder.identifier;
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
    }

    public static class Builder {

        private String name;
        private String description;
        private String activity;
        private String identifier;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder setName(String name) {
            if (name.length() > 100) throw new IllegalArgumentException("Session name cannot exceed 100 characters");
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            if (description.length() > 1000) throw new IllegalArgumentException("Session description cannot exceed 1000 characters");
            this.description = description;
            return this;
        }

        public Builder setActivity(String activity) {
            // Fit turns the activity name into its int code, but this stub keeps the string as
            // given and does not check it.
            this.activity = activity;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            if (time <= 0) throw new IllegalStateException("Start time should be positive.");
            this.startTimeMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            if (time < 0) throw new IllegalStateException("End time should be positive.");
            this.endTimeMillis = timeUnit.toMillis(time);
            return this;
        }

        public Session build() {
            if (startTimeMillis <= 0) throw new IllegalStateException("Start time should be specified.");
            if (endTimeMillis != 0 && endTimeMillis <= startTimeMillis) {
                throw new IllegalStateException("End time should be later than start time.");
            }
            if (identifier == null) {
                identifier = (name == null ? "" : name) + startTimeMillis;
            }
            return new Session(this);
        }
    }
}
