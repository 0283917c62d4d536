/*
 * Wraps a list of training notifications as a tile item whose appearance is fixed at the
 * notifications type and normal size, so the list lays it out like its other tiles.
 */
package pl.lanvovio.dietandtraining.ui.trainings.model.program

import app.tiles.AppearanceProvider
import app.tiles.TileSize
import app.tiles.TileType
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification

/**
 * The training notifications shown above the program list (the list's `app.tiles.ProgramNotifications`
 * header tile).
 */
data class TrainingProgramNotifications(val notifications: List<TrainingNotification>) : AppearanceProvider {
    override val appearance = AppearanceProvider.Appearance(TileType.NOTIFICATIONS, TileSize.NORMAL)
}
