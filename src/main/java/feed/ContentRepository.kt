/*
 * Keeps the last fetched feed sections in a state flow shared through the singleton. The flow
 * starts empty until a refresh succeeds.
 */
package feed

import app.brilezo.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ContentRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    private val items: MutableStateFlow<List<Section>> = MutableStateFlow(emptyList())

    /**
     * If fetchContent throws, also never runs and the cached list is unchanged.
     */
    suspend fun refresh(): List<Section> =
        remoteDataSource.fetchContent().also { items.value = it }

    fun getItems(): Flow<List<Section>> = items
}
