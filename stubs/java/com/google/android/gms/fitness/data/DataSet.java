/*
 * Stand-in for com.google.android.gms.fitness.data.DataSet (Play services Fitness, which Maven Central does not
 * serve): the data points of one data source.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    /**
     * The real DataSet.Builder throws on a second build or on an add after build; this stub's
     * builder allows both and returns the same set each time.
     */
    public static final class Builder {

        private final DataSet dataSet;

        private Builder(DataSource dataSource) {
            this.dataSet = new DataSet(dataSource);
        }

        public Builder add(DataPoint dataPoint) {
            if (dataPoint.getDataSource() != dataSet.dataSource) {
                throw new IllegalArgumentException("Conflicting data sources found " + dataPoint.getDataSource().getStreamIdentifier()
                        + " vs " + dataSet.dataSource.getStreamIdentifier());
            }
            dataSet.dataPoints.add(dataPoint);
            return this;
        }

        public DataSet build() {
            return dataSet;
        }
    }
}
