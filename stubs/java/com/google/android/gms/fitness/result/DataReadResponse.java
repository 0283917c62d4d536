/*
 * Stand-in for com.google.android.gms.fitness.result.DataReadResponse (Play services Fitness, which Maven Central
 * does not serve): the buckets a history read returns. None is ever returned here (HistoryClient).
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public class DataReadResponse {

    private final List<Bucket> buckets;

    private DataReadResponse(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
