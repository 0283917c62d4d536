/*
 * Defines a closed set of list sections that can pass through an Android Parcel. Each section has
 * an id, title, heading, a view type taken from ResourceIds, and a list of nullable Parcelable
 * items. Each subclass writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order, so the two must change together. Featured writes only its items. Every other
 * subclass writes id, then title, then the item count, then each item. Sleep, SleepStories and
 * Audiobook all report ResourceIds.sleep, so viewType alone does not tell them apart.
 */
package app.brilezo

import android.os.Parcel
import android.os.Parcelable
import api.operations.ResourceIds

/**
 * Because the class is sealed, all subclasses live in this file, so a when over Section can be
 * exhaustive without an else branch.
 */
sealed class Section : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val heading: String
    abstract val viewType: Int
    /**
     * Entries may be null. writeParcelable stores a null marker for them and readParcelable
     * returns null, so item count and positions survive a round trip.
     */
    abstract val items: List<Parcelable?>

    /**
     * Only items is a constructor property, so equals, hashCode and copy look at items alone. id,
     * title, heading and viewType are the same for every instance.
     */
    data class Featured(
        override val items: List<Parcelable?>
    ) : Section() {
        // This id is never written to the parcel. Construction alone restores it after reading.
        override val id: Int = -1
        override val title: String = ""
        // Unlike the other subclasses, heading is a fixed literal instead of a copy of title.
        override val heading: String = "Featured"
        override val viewType: Int = ResourceIds.featured

        // Zero declares that the parceled data holds no special contents such as file descriptors.
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count must come first, because createFromParcel reads it to learn how many items
            // follow.
            out.writeInt(items.size)
            // Each writeParcelable records the item's class name before its data, which is why
            // reading needs a class loader.
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        // The Parcelable contract finds a static field named CREATOR to rebuild instances, so this
        // name cannot change.
        companion object CREATOR : Parcelable.Creator<Featured> {
            override fun createFromParcel(`in`: Parcel): Featured {
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    // The class loader of Featured resolves the recorded item class names. An item
                    // class it cannot load makes reading fail.
                    val item = `in`.readParcelable<Parcelable?>(Featured::class.java.classLoader)
                    items.add(item)
                }
                return Featured(items)
            }

            /**
             * Parcel uses this to build typed arrays of this class, with every slot starting as
             * null.
             */
            override fun newArray(size: Int): Array<Featured?> = arrayOfNulls(size)
        }
    }

    /**
     * id, title and items are constructor properties, so data class equality covers exactly those
     * three.
     */
    data class Sleep(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        /**
         * heading is copied from title at construction. copy with a new title runs the body again
         * and so gets a matching heading.
         */
        override val heading: String = title
        override val viewType: Int = ResourceIds.sleep

        override fun describeContents(): Int = 0
        /**
         * Example: Sleep(5, "Deep", [a, null]) writes int 5, the string, int 2, then a, then a
         * null marker. createFromParcel reads 5, the string and 2, then loops twice to get [a,
         * null].
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Sleep> {
            override fun createFromParcel(`in`: Parcel): Sleep {
                val id = `in`.readInt()
                // The non-null assertion throws if the string read is null. writeToParcel never
                // writes null here because title is non-null.
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                // A count of zero runs no iterations and yields an empty list. Any other count is
                // used exactly as read.
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Sleep::class.java.classLoader)
                    // Items are appended in read order, so positions match those written.
                    items.add(item)
                }
                return Sleep(id, title, items)
            }

            override fun newArray(size: Int): Array<Sleep?> = arrayOfNulls(size)
        }
    }

    /**
     * Same parcel layout and viewType as Sleep. Only the concrete class, which Parcel resolves to
     * pick this CREATOR, distinguishes the two.
     */
    data class SleepStories(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        /**
         * Shared with Sleep and Audiobook, so any code choosing a layout by viewType treats all
         * three alike.
         */
        override val viewType: Int = ResourceIds.sleep

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<SleepStories> {
            override fun createFromParcel(`in`: Parcel): SleepStories {
                val id = `in`.readInt()
                // Title is read second because writeToParcel wrote it right after the id.
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(SleepStories::class.java.classLoader)
                    items.add(item)
                }
                return SleepStories(id, title, items)
            }

            override fun newArray(size: Int): Array<SleepStories?> = arrayOfNulls(size)
        }
    }

    /**
     * Parceled exactly like Sleep and SleepStories, with the same viewType.
     */
    data class Audiobook(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.sleep

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            // Nested items use the same flags the caller passed in.
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Audiobook> {
            override fun createFromParcel(`in`: Parcel): Audiobook {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Audiobook::class.java.classLoader)
                    items.add(item)
                }
                // Arguments follow the order they were read, which matches the order writeToParcel
                // wrote them.
                return Audiobook(id, title, items)
            }

            override fun newArray(size: Int): Array<Audiobook?> = arrayOfNulls(size)
        }
    }

    /**
     * Breath has the same layout as the other titled subclasses. Only its viewType,
     * ResourceIds.breath, sets it apart.
     */
    data class Breath(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.breath

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match createFromParcel below. Swapping two writes would make
            // each read consume the wrong field.
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Breath> {
            override fun createFromParcel(`in`: Parcel): Breath {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Breath::class.java.classLoader)
                    items.add(item)
                }
                // The rebuilt list is a fresh MutableList exposed as List, so callers see it as
                // read-only.
                return Breath(id, title, items)
            }

            override fun newArray(size: Int): Array<Breath?> = arrayOfNulls(size)
        }
    }

    /**
     * Music differs from the titled pattern only in its viewType, ResourceIds.music.
     */
    data class Music(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.music

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Music> {
            override fun createFromParcel(`in`: Parcel): Music {
                val id = `in`.readInt()
                // Reads the title written after the id in writeToParcel.
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Music::class.java.classLoader)
                    items.add(item)
                }
                return Music(id, title, items)
            }

            override fun newArray(size: Int): Array<Music?> = arrayOfNulls(size)
        }
    }

    /**
     * Nature follows the titled pattern, with ResourceIds.nature as its viewType.
     */
    data class Nature(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.nature

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            // A null entry here still takes one slot, keeping the written count accurate.
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Nature> {
            override fun createFromParcel(`in`: Parcel): Nature {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    // Nature's own class loader resolves each item's recorded class name.
                    val item = `in`.readParcelable<Parcelable?>(Nature::class.java.classLoader)
                    items.add(item)
                }
                return Nature(id, title, items)
            }

            override fun newArray(size: Int): Array<Nature?> = arrayOfNulls(size)
        }
    }

    /**
     * Meditation follows the titled pattern, with ResourceIds.meditation as its viewType.
     */
    data class Meditation(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.meditation

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Meditation> {
            override fun createFromParcel(`in`: Parcel): Meditation {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                // The loop runs once per item counted by writeToParcel.
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Meditation::class.java.classLoader)
                    items.add(item)
                }
                return Meditation(id, title, items)
            }

            override fun newArray(size: Int): Array<Meditation?> = arrayOfNulls(size)
        }
    }

    /**
     * Podcasts follows the titled pattern, with ResourceIds.podcasts as its viewType.
     */
    data class Podcasts(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.podcasts

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Podcasts> {
            override fun createFromParcel(`in`: Parcel): Podcasts {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                // The count read here must be the one writeToParcel wrote right after the title.
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Podcasts::class.java.classLoader)
                    items.add(item)
                }
                return Podcasts(id, title, items)
            }

            override fun newArray(size: Int): Array<Podcasts?> = arrayOfNulls(size)
        }
    }

    /**
     * Reels follows the titled pattern, with ResourceIds.reels. A new subclass needs its own
     * writeToParcel and CREATOR, because the Parcelable contract looks up CREATOR on each concrete
     * class.
     */
    data class Reels(
        override val id: Int,
        override val title: String,
        override val items: List<Parcelable?>
    ) : Section() {
        override val heading: String = title
        override val viewType: Int = ResourceIds.reels

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(items.size)
            // Each item is written with its class name, so items of different Parcelable types can
            // be mixed in one list.
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Reels> {
            override fun createFromParcel(`in`: Parcel): Reels {
                val id = `in`.readInt()
                val title = `in`.readString()!!
                val items = mutableListOf<Parcelable?>()
                repeat(`in`.readInt()) {
                    val item = `in`.readParcelable<Parcelable?>(Reels::class.java.classLoader)
                    items.add(item)
                }
                return Reels(id, title, items)
            }

            /**
             * Returns an array of the given size with every slot null.
             */
            override fun newArray(size: Int): Array<Reels?> = arrayOfNulls(size)
        }
    }
}
