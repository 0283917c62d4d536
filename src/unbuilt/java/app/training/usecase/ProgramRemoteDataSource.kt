package app.training.usecase

import app.graphql.queries.ProgramQuery
import app.store.DataSource
import app.store.StoreOperations
import app.training2.toTrainingDetail

internal class ProgramRemoteDataSource(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    /**
     * Each step of the response path may be null; any missing level makes the whole result null
     * rather than throwing.
     */
    suspend fun loadProgram(programId: Int): TrainingDetail? {
        val query = ProgramQuery(programId)
        val response = queryAwait(query)
        val data = response.data
        val videoWorkout = data?.videoWorkout
        val programDetails = videoWorkout?.programDetails
        val programFragment = programDetails?.programFragment
        return programFragment?.let(::toTrainingDetail)
    }
}
