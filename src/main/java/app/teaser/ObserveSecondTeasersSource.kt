/*
 * An injectable wrapper that returns the teaser repository's getSecondTeasers result unchanged.
 */
package app.teaser

import app.teaserdata.TeaserRepository
import javax.inject.Inject

class ObserveSecondTeasersSource @Inject constructor(
    private val repository: TeaserRepository,
) {

    fun observeSecondTeasers() = repository.getSecondTeasers()
}
