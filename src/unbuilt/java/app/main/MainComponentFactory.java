/*
 * Static factory that constructs a WorkoutPlanPresenter from eight collaborators: workout data
 * source, guide repository, preference store, sign-in gateway, last-training-date check, trainings
 * observer, date-range query and live status use case. Arguments are forwarded by position, so
 * this parameter order must match the presenter constructor.
 */
package app.main;

import training.TrainingsObserver;

import training.TrainingDatesInRange;

import training.LastTrainingDateCheck;

import app.training2.GuideRepository;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource;

import app.preferences2.PreferenceStore;

import app.signin.SignInGateway;

import app.evnotix.LiveStatusUseCase;

import inject.ScreenTrackable;

public abstract class MainComponentFactory implements ScreenTrackable {
    public static WorkoutPlanPresenter create(
            final WorkoutDataSource observeTrainingLocalUseCase,
            final GuideRepository checkBodyMeasuresUseCase,
            final PreferenceStore preferenceStore,
            final SignInGateway getUserDataUseCase,
            final LastTrainingDateCheck lastTrainingDateCheck,
            final TrainingsObserver trainingsObserver,
            final TrainingDatesInRange trainingDatesInRange,
            final LiveStatusUseCase liveStatusUseCase
    ) {
        // Returns a new presenter on each call; no instance is kept here.
        return new WorkoutPlanPresenter(observeTrainingLocalUseCase, checkBodyMeasuresUseCase, preferenceStore, getUserDataUseCase, lastTrainingDateCheck, trainingsObserver, trainingDatesInRange, liveStatusUseCase);

    }
}
