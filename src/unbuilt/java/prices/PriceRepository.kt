package prices

import android.net.Uri
import app.events.Flow
import fitness.model.ProfileData
import flow.MutableStateFlow
import flow.distinctUntilChanged
import flow.drop
import flow.update
import reactive.asEventFlow

class PriceRepository(
    private val remoteDataSource: PriceRemoteDataSource
) {
    private val state = MutableStateFlow<ProfileData?>(null)

    private var currentUri: Uri? = null

    /**
     * drop(1) skips the initial null held by the state, so only stored profiles plus the remote
     * fetch are emitted.
     */
    fun loadPrices(): Flow<ProfileData?> {
        return state
            .drop(1)
            .distinctUntilChanged()
            .asEventFlow()
            .mergeWith(remoteDataSource.fetchPrice())
            .doOnNext { profile ->
                // Replaces the stored profile, attaching the current avatar when one is set
                state.update {
                    // When currentUri is set, a null profile throws here through the !! operator.
                    currentUri?.let {
                        profile!!.copy(avatarUrl = it)
                    } ?: profile
                }
            }
    }

    fun updatePrice(price: Double, unit: String): Flow<Boolean> {
        return remoteDataSource.savePrice(
            weight = price, unit = unit
        )
    }
}
