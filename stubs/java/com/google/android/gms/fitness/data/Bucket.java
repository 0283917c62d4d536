/*
 * Stand-in for com.google.android.gms.fitness.data.Bucket (Play services Fitness, which Maven Central does not
 * serve): the data sets of one time bucket of a history read.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {

    private final List<DataSet> dataSets;

    private Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
