/*
 * Builds Realm AudioEntity records from TrainingAudio data or from a bare URL. Each entity gets a
 * nested FileEntity that holds the URL and an id computed from it by
 * WorkoutDataSource.encodeBase64. The list overload applies the single mapper to each element in
 * order.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import app.training.TrainingAudio
import io.realm.RealmList
import io.realm.RealmObject
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

open class AudioEntity : RealmObject() {

    var start = 0

    var type = 0

    var typeSlug: String? = null

    var fileEntities: FileEntity? = null

    object Mapper {

        fun from(audio: TrainingAudio): AudioEntity {
            return AudioEntity().apply {
                start = audio.startTime
                type = 0
                // Stores the enum constant's name rather than a number; the numeric type is always
                // 0 here.
                typeSlug = audio.type.name
                fileEntities = FileEntity().apply {
                    url = audio.url
                    id = WorkoutDataSource.encodeBase64(audio.url)
                }
            }
        }

        /**
         * For audio known only by its URL: start is 0 and typeSlug stays null.
         */
        fun fromUrl(url: String): AudioEntity {
            return AudioEntity().apply {
                start = 0
                fileEntities = FileEntity().apply {
                    this.url = url
                    this.id = WorkoutDataSource.encodeBase64(url)
                }
            }
        }

        fun from(audios: List<TrainingAudio>): RealmList<AudioEntity> {
            val realmList = RealmList<AudioEntity>()

            audios.forEach { realmList.add(from(it)) }

            return realmList
        }

    }

}
