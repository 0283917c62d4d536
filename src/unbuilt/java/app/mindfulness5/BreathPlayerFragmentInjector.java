/*
 * Static setters that place injected dependencies into a BreathPlayerFragment's fields: the audio
 * notifier goes to audioCapturedNotify and the presenter to presenter18. The fragment lives in
 * another package, so both fields must be public.
 */
package app.mindfulness5;

import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerFragment;

import ri.AudioCapturedNotify;

public abstract class BreathPlayerFragmentInjector {
    public static void injectTimer(BreathPlayerFragment instance, AudioCapturedNotify audioCapturedNotify) {
        instance.audioCapturedNotify = audioCapturedNotify;
    }

    public static void injectRouter(BreathPlayerFragment instance, TrainingPresenter trainingPresenter) {
        instance.presenter18 = trainingPresenter;
    }
}
