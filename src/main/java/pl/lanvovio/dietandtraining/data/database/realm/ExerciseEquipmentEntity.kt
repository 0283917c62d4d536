/*
 * Copies the id, name and icon of a TrainingExerciseEquipment into a Realm object. The list
 * overload maps each element in order and returns a RealmList, which ExerciseDetailsEntity stores
 * as its equipment.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import app.training.model.TrainingExerciseEquipment
import io.realm.RealmList
import io.realm.RealmObject

open class ExerciseEquipmentEntity : RealmObject() {

    var id = 0

    var name: String? = null

    var icon: String? = null

    object Mapper {

        fun from(trainingExerciseEquipment: TrainingExerciseEquipment): ExerciseEquipmentEntity {
            return ExerciseEquipmentEntity().apply {
                id = trainingExerciseEquipment.id
                name = trainingExerciseEquipment.name
                icon = trainingExerciseEquipment.icon
            }
        }

        /**
         * An empty input list yields an empty RealmList.
         */
        fun from(trainingExerciseEquipments: List<TrainingExerciseEquipment>): RealmList<ExerciseEquipmentEntity> {
            val realmList = RealmList<ExerciseEquipmentEntity>()

            trainingExerciseEquipments.forEach { realmList.add(from(it)) }

            return realmList
        }

    }

}
