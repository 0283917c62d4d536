/*
 * Stand-in for com.google.android.gms.fitness.request.SessionInsertRequest (Play services Fitness, which Maven
 * Central does not serve): a session with the data sets recorded during it.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionInsertRequest {

    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Session session, List<DataSet> dataSets) {
        this.session = session;
        this.dataSets = dataSets;
    }

    public static class Builder {

        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        public Builder addDataSet(DataSet dataSet) {
            if (dataSet == null) throw new IllegalArgumentException("Must specify a valid data set.");
            if (dataSets.contains(dataSet)) throw new IllegalArgumentException("Data set is already added.");
            dataSets.add(dataSet);
            return this;
        }

        public SessionInsertRequest build() {
            // Fit also rejects a session with no end time here, because an ongoing session cannot
            // be inserted; this stub does not check the end time.
            if (session == null) throw new IllegalStateException("Must specify a valid session.");
            return new SessionInsertRequest(session, new ArrayList<>(dataSets));
        }
    }
}
