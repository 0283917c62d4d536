package pl.lanvovio.dietandtraining.data.database.realm

import app.training.TrainingVideo
import io.realm.RealmList
import io.realm.RealmObject
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

/**
 * One exercise video: its files, played in order, and how often the sequence repeats (-1 loops).
 */
open class VideoEntity : RealmObject() {

    var repeat = 1

    var description: String? = null

    var fileEntities = RealmList<FileEntity>()

    object Mapper {

        fun from(video: TrainingVideo): VideoEntity {
            return VideoEntity().apply {
                repeat = video.repeatCount ?: 1
                description = video.description
                video.urls.forEach { url ->
                    fileEntities.add(FileEntity().apply {
                        this.url = url
                        id = WorkoutDataSource.encodeBase64(url)
                    })
                }
            }
        }

        fun from(videos: List<TrainingVideo>): RealmList<VideoEntity> {
            val realmList = RealmList<VideoEntity>()

            videos.forEach { realmList.add(from(it)) }

            return realmList
        }
    }
}
