/*
 * Merges a cached profile state with a fresh remote fetch into one Observable. Every profile that
 * passes through is written back into `state`, with `currentUri` attached as the avatar when it is
 * set.
 */
package prices

import android.net.Uri
import fitness.model.ProfileData
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class PriceRepository @Inject constructor(
    private val remoteDataSource: PriceRemoteDataSource
) {
    private val state = MutableStateFlow<ProfileData?>(null)

    private var currentUri: Uri? = null

    fun loadPrices(): Observable<ProfileData?> {
        // drop(1) skips the value the StateFlow holds at subscription, initially null, so only
        // later updates reach subscribers. A profile written by doOnNext then comes back through
        // this branch, which is why a remote result can be seen a second time carrying the avatar.
        return state
            .drop(1)
            .distinctUntilChanged()
            .filterNotNull() // RxJava 2 emits no null
            .asObservable()
            .mergeWith(remoteDataSource.fetchPrice())
            .doOnNext { profile ->
                // Replaces the stored profile, attaching the current avatar when one is set
                state.update {
                    currentUri?.let {
                        profile!!.copy(avatarUrl = it)
                    } ?: profile
                }
            }
    }

    /**
     * Passes `price` through as the weight to save. The cached state is not changed here.
     */
    fun updatePrice(price: Double, unit: String): Observable<Boolean> {
        return remoteDataSource.savePrice(
            weight = price, unit = unit
        )
    }
}
