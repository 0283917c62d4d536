/*
 * Stand-in for com.google.android.gms.fitness.data.DataSource (Play services Fitness, which Maven Central does not
 * serve): where data points come from: this app's package, a data type, a stream name and raw or derived.
 */
package com.google.android.gms.fitness.data;

import android.content.Context;

/**
 * Unlike the real DataSource, which equals any other with the same stream identifier, this stub
 * keeps Object's identity equality, so two sources built with the same settings are not equal.
 */
public final class DataSource {

    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String appPackageName;
    private final DataType dataType;
    private final String streamName;
    private final int type;

    private DataSource(Builder builder) {
        this.appPackageName = builder.appPackageName;
        this.dataType = builder.dataType;
        this.streamName = builder.streamName;
        this.type = builder.type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamIdentifier() {
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType.getName() + ":" + appPackageName + ":" + streamName;
    }

    public static final class Builder {

        private String appPackageName;
        private DataType dataType;
        private String streamName = "";
        private int type = -1;

        public Builder setAppPackageName(Context context) {
            this.appPackageName = context.getPackageName();
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            if (streamName == null) throw new IllegalArgumentException("Must specify a valid stream name");
            this.streamName = streamName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            if (type < 0) throw new IllegalStateException("Must specify a data source type");
            return new DataSource(this);
        }
    }
}
