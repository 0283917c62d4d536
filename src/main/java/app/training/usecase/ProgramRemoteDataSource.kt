/*
 * Fetches one training program over GraphQL by id and converts its program fragment into
 * TrainingProgramMetadata.
 */
package app.training.usecase

import app.graphql.queries.ProgramQuery
import app.store.StoreOperations
import app.tiles.TrainingProgramMetadata
import app.training2.toTrainingDetail
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject

internal class ProgramRemoteDataSource @Inject constructor(
    apolloClient: ApolloClient
) : StoreOperations(apolloClient) {

    suspend fun loadProgram(programId: Int): TrainingProgramMetadata? {
        val query = ProgramQuery(programId)
        val response = queryAwait(query)
        val data = response.data
        // Each step from data to videoWorkout, programDetails and programFragment is null-safe, so
        // a missing level at any point yields null instead of throwing.
        val videoWorkout = data?.videoWorkout
        val programDetails = videoWorkout?.programDetails
        val programFragment = programDetails?.programFragment
        return programFragment?.toTrainingDetail()
    }
}
