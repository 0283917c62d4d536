package pl.lanvovio.dietandtraining.data.database.realm

import app.training.Teaser
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

/**
 * A workout's teaser video, keyed by the workout (training) id.
 */
open class TeaserFileEntity : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var name: String = ""

    var description: String = ""

    var duration: Int = 0

    var fileEntity: FileEntity? = null

    object Mapper {

        fun from(teaser: Teaser?, trainingId: Int): TeaserFileEntity? {
            if (teaser == null) return null
            return TeaserFileEntity().apply {
                id = trainingId
                name = teaser.name
                description = teaser.description
                duration = teaser.duration
                fileEntity = FileEntity().apply {
                    url = teaser.videoUrl
                    id = WorkoutDataSource.encodeBase64(teaser.videoUrl)
                }
            }
        }
    }
}
