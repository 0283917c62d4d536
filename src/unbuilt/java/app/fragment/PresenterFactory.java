/*
 * Builds a new ProgramSetupPresenter on every call by forwarding nine dependencies to its
 * constructor. It holds no state and does no validation, so whatever is passed, null included,
 * reaches the presenter unchanged.
 */
package app.fragment;

import language.LanguageManager;

import Q9.a_2;

import app.data.UserApiClient;
import app.preferences2.PreferenceStore;
import account.AccountManager;
import workout.reminders.WorkoutRemindersUseCase;
import app.training.usecase.RefreshProgramsAction;
import app.account.FetchUserUseCase;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource;
import pl.lanvovio.dietandtraining.domain.notification.interactor.HideJoinProgramNotification;

public abstract class PresenterFactory implements a_2 {
    /**
     * Arguments are passed in the constructor's parameter order. Every parameter has its own type,
     * so if the constructor's order changes, the compiler flags this call until it is updated to
     * match.
     */
    public static ProgramSetupPresenter createPresenter(UserApiClient userApiClient, PreferenceStore preferenceStore, WorkoutDataSource workoutDataSource, AccountManager accountManager, LanguageManager languageManager, WorkoutRemindersUseCase workoutRemindersUseCase, HideJoinProgramNotification hideJoinProgramNotification, RefreshProgramsAction refreshProgramsAction, FetchUserUseCase fetchUserUseCase) {
        return new ProgramSetupPresenter(userApiClient, preferenceStore, workoutDataSource, accountManager, languageManager, workoutRemindersUseCase, hideJoinProgramNotification, refreshProgramsAction, fetchUserUseCase);
    }
}
