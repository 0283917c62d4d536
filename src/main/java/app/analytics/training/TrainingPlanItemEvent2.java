/*
 * Describes a promoted live training item on the "TrainingPlanList_single" screen. The screen
 * event comes from TrainingPlanListSingleEvent, and the bundle comes from the PromotedLiveItem
 * default implementation, which is handed this instance.
 */
package app.analytics.training;

import android.os.Bundle;

import app.livestream2.LiveStream;
import livestream.LiveStreamContract.LiveState;
import livestream.LiveStreamContract.PromotedLiveItem;
import livestream.LiveStreamTracker;

public final class TrainingPlanItemEvent2 extends TrainingPlanListSingleEvent implements PromotedLiveItem {

    private String description;

    private final LiveStream.LiveStreamType type;

    private final LiveState state;

    private final String location;

    private final Integer id;

    public TrainingPlanItemEvent2(LiveStream liveStream) {
        // With a null liveStream both id and state stay null; type and location are fixed whatever
        // the argument is.
        this.id = liveStream != null ? Integer.valueOf(liveStream.getId()) : null;
        this.type = LiveStream.LiveStreamType.TRAINING;
        // The state is looked up once, here, so later changes to the stream's state do not show up
        // in this event.
        this.state = liveStream != null ? LiveStreamTracker.INSTANCE.stateOf(liveStream) : null;
        this.location = "TrainingPlanList_single";
    }

    @Override
    public Bundle getBundle() {
        return PromotedLiveItem.DefaultImpls.getBundle(this);
    }

    @Override
    public String liveTypeName(LiveStream.LiveStreamType type) {
        return PromotedLiveItem.DefaultImpls.liveTypeName(this, type);
    }

    @Override
    public String getSubType() { return description; }

    @Override
  public Integer getId() { return id; }
    @Override
  public String getLocation() { return location; }
    @Override
  public LiveStream.LiveStreamType getType() { return type; }
    @Override
  public LiveState getState() { return state; }
}
