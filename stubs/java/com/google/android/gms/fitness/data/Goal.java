/*
 * Stand-in for com.google.android.gms.fitness.data.Goal (Play services Fitness, which Maven Central does not
 * serve): a user's Fit goal with its metric objective. None is ever read here (GoalsClient).
 */
package com.google.android.gms.fitness.data;

public class Goal {

    private final MetricObjective metricObjective;

    private Goal(MetricObjective metricObjective) {
        this.metricObjective = metricObjective;
    }

    public MetricObjective getMetricObjective() {
        return metricObjective;
    }

    public static class MetricObjective {

        private final double value;

        private MetricObjective(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
