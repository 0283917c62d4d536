/*
 * Static factory that constructs a WorkoutPresenter from eight collaborators: preference store,
 * workout data source, language manager, fit entry creator, workout-done saver, workout-done use
 * case, delete use case and audio-capture notifier. Arguments are forwarded by position, so this
 * parameter order must match the presenter constructor.
 */
package app.workout3;

import app.preferences2.PreferenceStore;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource;

import language.LanguageManager;

import app.fitness4.FitEntryCreator;

import training.WorkoutDoneSaver;

import training.WorkoutDoneUseCase;

import app.workout.DeleteWorkoutUseCase;

import audio.AudioCapturedNotify;

import inject.ScreenTrackable;

public abstract class WorkoutComponentFactory implements ScreenTrackable {

    public static WorkoutPresenter create(
            final PreferenceStore preferenceStore,
            final WorkoutDataSource mediaSource,
            final LanguageManager performanceManager,
            final FitEntryCreator entryCreator,
            final WorkoutDoneSaver workoutRepository,
            final WorkoutDoneUseCase checkWorkoutUseCase,
            final DeleteWorkoutUseCase removalUseCase,
            final AudioCapturedNotify audioCapturedNotify
    ) {
        // Returns a new presenter on each call; nothing is cached here.
        return new WorkoutPresenter(preferenceStore, mediaSource, performanceManager, entryCreator, workoutRepository, checkWorkoutUseCase, removalUseCase, audioCapturedNotify);
    }
}
