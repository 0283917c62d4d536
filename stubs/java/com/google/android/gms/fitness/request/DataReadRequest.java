/*
 * Stand-in for com.google.android.gms.fitness.request.DataReadRequest (Play services Fitness, which Maven Central
 * does not serve): a history read of some data types over a time range, in time buckets.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the real DataReadRequest, this stub has no getters, so nothing the builder sets can be
 * read back from the built request.
 */
public class DataReadRequest {

    private final List<DataType> dataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long bucketDurationMillis;
    private final boolean serverQueriesEnabled;

    private DataReadRequest(Builder builder) {
        this.dataTypes = new ArrayList<>(builder.dataTypes);
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
        this.bucketDurationMillis = builder.bucketDurationMillis;
        this.serverQueriesEnabled = builder.serverQueriesEnabled;
    }

    public static class Builder {

        private final List<DataType> dataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private long bucketDurationMillis;
        private boolean serverQueriesEnabled;

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(start);
            this.endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder enableServerQueries() {
            this.serverQueriesEnabled = true;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            this.bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            if (startTimeMillis <= 0 || endTimeMillis <= startTimeMillis) {
                throw new IllegalStateException("Invalid start time: " + startTimeMillis + " or end time: " + endTimeMillis);
            }
            return new DataReadRequest(this);
        }
    }
}
