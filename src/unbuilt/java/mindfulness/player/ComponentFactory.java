/*
 * Builds a MindfulnessPlayerViewModel from its seven collaborators, handing them to the
 * constructor in the same order they arrive. Each call creates a new view model.
 */
package mindfulness.player;

import com.google.android.exoplayer2.k_2;

import mindfulness.settings.GetLoopStateUseCase;
import mindfulness.settings.SetLoopStateUseCase;

import player.listener.PlayerEventListener;

import audio.AudioCapturedNotify;

public abstract class ComponentFactory implements Q9.a_2 {

    /**
     * Both players share type k_2, and both listeners share type PlayerEventListener. Swapping
     * exoPlayer with backgroundPlayer, or the error listener with the event listener, would still
     * compile but would wire them wrongly.
     */
    public static MindfulnessPlayerViewModel create(k_2 exoPlayer,
                                                    k_2 backgroundPlayer,
                                                    GetLoopStateUseCase getLoopState,
                                                    SetLoopStateUseCase setLoopState,
                                                    PlayerEventListener playerErrorListener,
                                                    PlayerEventListener playerEventListener,
                                                    AudioCapturedNotify audioCapturedNotify) {
        return new MindfulnessPlayerViewModel(
                exoPlayer,
                backgroundPlayer,
                getLoopState,
                setLoopState,
                playerErrorListener,
                playerEventListener,
                audioCapturedNotify
        );
    }
}
