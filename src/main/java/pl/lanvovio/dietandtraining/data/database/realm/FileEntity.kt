package pl.lanvovio.dietandtraining.data.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One downloadable workout file: its URL, where it landed on disk, and its download status
 * ("initialized", "downloading", "completed" or "failed").
 */
open class FileEntity : RealmObject() {

    @PrimaryKey
    var id: String? = null

    var url: String? = null

    var localPath: String? = null

    var status: String? = "initialized"
}
