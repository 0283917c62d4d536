/*
 * Returns the repository's settings value as the unseen-teaser status in one synchronous call.
 */
package app.evnotix

import app.notification2.NotificationRepository
import javax.inject.Inject

class LiveStatusUseCase @Inject constructor(
    private val repository: NotificationRepository
) : Action<Unit, HasUnseenLiveTeasers>() {

    /**
     * The Unit argument is ignored.
     */
    fun observeStatus(type: Unit): HasUnseenLiveTeasers = repository.getSettings()

    override fun run(params: Unit): HasUnseenLiveTeasers = observeStatus(params)
}
