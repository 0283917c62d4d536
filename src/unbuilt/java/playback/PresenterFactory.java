/*
 * Static factory that builds a MindfulnessPlayerViewModel. It passes a player controller, the get
 * and set loop-state use cases, a suspend router and a brand use case straight through in
 * constructor order.
 */
package playback;

import mindfulness.settings.GetLoopStateUseCase;
import mindfulness.settings.SetLoopStateUseCase;

import tracking.ScreenTrackable;

import app.navigation4.SuspendRouter;

import runtimeconfig.GetBrandUseCase;

public abstract class PresenterFactory implements ScreenTrackable {
    /**
     * Adds no caching, so each call returns a new view model.
     */
    public final static MindfulnessPlayerViewModel create(PlayerController2 playerController2, GetLoopStateUseCase getLoopStateUseCase, SetLoopStateUseCase setLoopStateUseCase, SuspendRouter suspendRouter, GetBrandUseCase getBrandUseCase) {
        return new MindfulnessPlayerViewModel(playerController2, getLoopStateUseCase, setLoopStateUseCase, suspendRouter, getBrandUseCase);
    }
}
