/*
 * Stand-in for com.google.android.gms.fitness.data.DataPoint (Play services Fitness, which Maven Central does not
 * serve): the values of one data source over a time interval.
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Unlike the real DataPoint, which has getters for its start and end times, this stub keeps its
 * time interval with no way to read it back, so only its data source and field values can be read.
 */
public final class DataPoint {

    private final DataSource dataSource;
    private final Value[] values;
    private long startTimeNanos;
    private long endTimeNanos;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        DataType type = dataSource.getDataType();
        this.values = new Value[type.getFields().size()];
        for (int i = 0; i < values.length; i++) values[i] = new Value(type.getFields().get(i).getFormat());
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public Value getValue(Field field) {
        return values[dataSource.getDataType().indexOf(field)];
    }

    public static final class Builder {

        private final DataPoint point;
        private boolean built;

        private Builder(DataSource dataSource) {
            this.point = new DataPoint(dataSource);
        }

        public Builder setField(Field field, int value) {
            checkNotBuilt();
            point.getValue(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            checkNotBuilt();
            point.getValue(field).setFloat(value);
            return this;
        }

        public Builder setField(Field field, String value) {
            checkNotBuilt();
            point.getValue(field).setString(value);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            checkNotBuilt();
            point.startTimeNanos = timeUnit.toNanos(startTime);
            point.endTimeNanos = timeUnit.toNanos(endTime);
            return this;
        }

        public DataPoint build() {
            checkNotBuilt();
            if (point.endTimeNanos < point.startTimeNanos) {
                throw new IllegalStateException("DataPoint end time must not be before its start time");
            }
            built = true;
            return point;
        }

        private void checkNotBuilt() {
            if (built) throw new IllegalStateException("DataPoint#build should not be called multiple times.");
        }
    }
}
