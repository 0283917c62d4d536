/*
 * Hilt module in the singleton component that builds the schedule repository and the sign-in
 * gateway from other injected dependencies.
 */
package client.di

import android.content.Context
import app.fitness.data.GoalsDataSource
import app.googlefit.GoogleFitRepository
import app.fitness6.FitnessHistoryReader
import app.schedule.ScheduleRepository
import app.signin.GoogleSignInGateway
import app.signin.SignInGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fitness.data.FitActivityRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Passes the history reader, the Google Fit repository and the goals source by position into
     * one FitActivityRepository. Neither provider has a scope annotation, so each injection gets a
     * new instance.
     */
    @Provides
    fun provideRepository(
        historyClientRepository: FitnessHistoryReader,
        sessionClientRepository: GoogleFitRepository,
        goalClientRepository: GoalsDataSource
    ): ScheduleRepository = FitActivityRepository(
        historyClientRepository,
        sessionClientRepository,
        goalClientRepository
    )

    /**
     * Gives the injected Context to the Google sign-in gateway as appContext.
     */
    @Provides
    fun provideLocalDataSource(context: Context): SignInGateway {
        return GoogleSignInGateway(appContext = context)
    }
}
