/*
 * Static setters that each assign one collaborator to a BasePresenter field: an analytics tracker,
 * an analytic-event sender and an error-code helper.
 */
package app.mvp.base;

import analytics.purchase.AnalyticsTracker;

import errors.ErrorCodeHelper;

import events.SendAnalyticEvent;

public abstract class FieldInjector {

    public static void setSource(BasePresenter $this$source, AnalyticsTracker analytics) {
        $this$source.analyticManager = analytics;
    }

    public static void setTrack(BasePresenter $this$track, SendAnalyticEvent trackUseCase) {
        $this$track.sendAnalyticEvent = trackUseCase;
    }

    /**
     * Writes the presenter's errorCodeHelper field, not any audio field.
     */
    public static void setAudio(BasePresenter $this$audio, ErrorCodeHelper errorCodeHelper) {
        $this$audio.errorCodeHelper = errorCodeHelper;
    }
}
