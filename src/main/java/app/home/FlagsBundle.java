/*
 * Bottom-menu tap event that also carries two nullable Boolean flags, exposes them through
 * LiveStreamContract.NewLiveFlags, and merges the interface's default bundle into the parent
 * event's bundle.
 */
package app.home;

import android.os.Bundle;

import livestream.LiveStreamContract;

public final class FlagsBundle extends BottomMenuTapEvent implements LiveStreamContract.NewLiveFlags {
    private final Boolean firstFlag;
    private final Boolean secondFlag;

    public FlagsBundle(String firstLabel, String secondLabel, Boolean firstFlag, Boolean secondFlag) {
        super(firstLabel, secondLabel);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // livestream.LiveStreamContract.NewLiveFlags
    public Boolean getNewLiveOther() {
        // The fourth constructor argument backs this getter and the third backs getNewLiveWorkout,
        // so the order of the arguments matters.
        return this.secondFlag;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = super.getBundle();
        // putAll overwrites, so any key produced both here and by the parent ends up with the
        // flags' value.
        bundle.putAll(LiveStreamContract.NewLiveFlags.DefaultImpls.getBundle(this));
        return bundle;
    }

    @Override // livestream.LiveStreamContract.NewLiveFlags
    public Boolean getNewLiveWorkout() {
        return this.firstFlag;
    }
}
