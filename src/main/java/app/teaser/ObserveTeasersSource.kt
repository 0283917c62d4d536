/*
 * An injectable wrapper that passes the teaser repository's getTeasers result through unchanged.
 */
package app.teaser

import app.teaserdata.TeaserRepository
import javax.inject.Inject

class ObserveTeasersSource @Inject constructor(
    private val repository: TeaserRepository,
) {

    fun observeTeasers() = repository.getTeasers()
}
