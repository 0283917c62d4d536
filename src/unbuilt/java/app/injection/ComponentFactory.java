/*
 * Static factory that builds a LivePlayerViewModel from a player, a live-entry use case and an
 * audio-capture notifier, passed to the constructor in that order.
 */
package app.injection;

import app.evnotix.LiveEntryUseCase;

import audio.AudioCapturedNotify;

import com.google.android.exoplayer2.k_2;

import inject.ScreenTrackable;

public abstract class ComponentFactory implements ScreenTrackable {
    /**
     * Creates a new view model on each call; nothing is cached or shared here.
     */
    public static LivePlayerViewModel create(k_2 player,
                                            LiveEntryUseCase livePlayerInjector_Declarations_liveEntryUseCase,
                                            AudioCapturedNotify livePlayerInjector_Declarations_audioCapturedNotify) {
        return new LivePlayerViewModel(player, livePlayerInjector_Declarations_liveEntryUseCase, livePlayerInjector_Declarations_audioCapturedNotify);
    }
}
