/*
 * Stand-in for com.google.android.gms.fitness.data.Value (Play services Fitness, which Maven Central does not
 * serve): the value of one field of a data point.
 */
package com.google.android.gms.fitness.data;

public final class Value {

    private final int format;
    private Object value;

    Value(int format) {
        this.format = format;
    }

    public int asInt() {
        check(Field.FORMAT_INT32);
        // Fit would return the activity's int code here, but this stub throws, because it holds
        // the name that setActivity stored.
        if (value instanceof String) throw new IllegalStateException("Value holds an activity name, not an int");
        return value == null ? 0 : (Integer) value;
    }

    public float asFloat() {
        check(Field.FORMAT_FLOAT);
        return value == null ? 0f : (Float) value;
    }

    public void setInt(int value) {
        check(Field.FORMAT_INT32);
        this.value = value;
    }

    public void setFloat(float value) {
        check(Field.FORMAT_FLOAT);
        this.value = value;
    }

    public void setString(String value) {
        check(Field.FORMAT_STRING);
        this.value = value;
    }

    /** Fit keeps an activity as its int code; the stand-in keeps the activity name the app gives. */
    public void setActivity(String activity) {
        check(Field.FORMAT_INT32);
        this.value = activity;
    }

    private void check(int expected) {
        if (format != expected) throw new IllegalStateException("Value is not in format " + expected + " but " + format);
    }
}
