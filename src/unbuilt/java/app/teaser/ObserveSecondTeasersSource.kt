package app.teaser

import app.teaserdata.TeaserRepository

class ObserveSecondTeasersSource(
    private val repository: TeaserRepository,
) {

    /**
     * Returns the repository's second teaser stream as is, with no mapping.
     */
    fun observeSecondTeasers() = repository.getSecondTeasers()
}
