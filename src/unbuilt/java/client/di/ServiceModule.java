/*
 * Static provider that forwards the local data source, fit repository and goals data source to
 * RepositoryModule.provideRepository and returns the result, passed through b_2.c, as a
 * ScheduleRepository.
 */
package client.di;

import Q9.a_2;

import W8.b_2;

import app.fitness.data.GoalsDataSource;
import app.googlefit.GoogleFitRepository;
import app.schedule.ScheduleRepository;

import storage.LocalDataSource;

public abstract class ServiceModule implements a_2 {
    public static ScheduleRepository provideService(LocalDataSource localDataSource, GoogleFitRepository googleFitRepository, GoalsDataSource goalsDataSource) {
        return (ScheduleRepository) b_2.c(RepositoryModule.instance.provideRepository(localDataSource, googleFitRepository, goalsDataSource));
    }
}
