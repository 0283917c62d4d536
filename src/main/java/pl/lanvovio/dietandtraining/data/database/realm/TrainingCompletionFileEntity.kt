package pl.lanvovio.dietandtraining.data.database.realm

import app.training.model.TrainingFile
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

/**
 * One file shown when a workout ends (audio, photo or video).
 */
open class TrainingCompletionFileEntity : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var title: String? = null

    var type: String? = null

    var fileEntity: FileEntity? = null

    object Mapper {

        fun from(files: List<TrainingFile>): RealmList<TrainingCompletionFileEntity> {
            val realmList = RealmList<TrainingCompletionFileEntity>()

            files.forEach { file ->
                realmList.add(TrainingCompletionFileEntity().apply {
                    id = file.id
                    title = file.title
                    type = file.type
                    fileEntity = FileEntity().apply {
                        url = file.url
                        id = WorkoutDataSource.encodeBase64(file.url)
                    }
                })
            }

            return realmList
        }
    }
}
