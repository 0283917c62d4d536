/*
 * Stand-in for com.google.android.gms.fitness.request.GoalsReadRequest (Play services Fitness, which Maven Central
 * does not serve): the data types whose current goals to read.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public class GoalsReadRequest {

    private final List<DataType> dataTypes;

    private GoalsReadRequest(List<DataType> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static class Builder {

        private final List<DataType> dataTypes = new ArrayList<>();

        public Builder addDataType(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public GoalsReadRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("At least one data type should be specified.");
            return new GoalsReadRequest(new ArrayList<>(dataTypes));
        }
    }
}
