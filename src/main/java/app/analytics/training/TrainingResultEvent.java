/*
 * Extends the training day event with two nullable live-stream flags, exposes them through the
 * NewLiveFlags interface and appends that interface's default bundle to the parent's bundle.
 */
package app.analytics.training;

import android.os.Bundle;

import livestream.LiveStreamContract;

public final class TrainingResultEvent extends TrainingDayEvent implements LiveStreamContract.NewLiveFlags {
    private final Boolean newLiveOther;
    private final Boolean newLiveWorkout;

    public TrainingResultEvent(Integer num, int i, Boolean bool, Boolean bool2) {
        super(num, i);
        this.newLiveWorkout = bool;
        this.newLiveOther = bool2;
    }

    @Override
    public Boolean getNewLiveWorkout() {
        return this.newLiveWorkout;
    }

    @Override
    public Boolean getNewLiveOther() {
        return this.newLiveOther;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = super.getBundle();
        // putAll copies every key from the flags bundle, so a key it shares with the parent bundle
        // is overwritten by the flags value.
        bundle.putAll(LiveStreamContract.NewLiveFlags.DefaultImpls.getBundle(this));
        return bundle;
    }
}
