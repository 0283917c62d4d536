/*
 * Defines the closed set of entries a feed can show, each of which is an Item and a Parcelable, so
 * it can be written into an Android Parcel and rebuilt later. Two kinds carry no media: a header
 * wrapping a Section, and a line of info text. The other kinds describe playable content, each
 * reporting one fixed ContentCategory, exposing its audio and video strings, and able to copy
 * itself with a new selectedPosition. Every concrete class writes its fields to the Parcel in its
 * own fixed order, and its nested Creator reads them back in exactly that order, so the two must
 * always change together. Booleans travel as 1 or 0 ints, and the nullable selectedPosition
 * travels as a presence int followed by the value only when it is present.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import app.brilezo.Section
import app.feed.Item.ArticleItem
import app.feed.Item.AudiobookItem
import app.feed.Item.DetailedItem
import app.feed.Item.Feature
import app.feed.Item.FeaturedCategoryItem
import app.feed.Item.InfoItem
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import app.mindfulness.ScopedSource
import app.mindfulness4.Chapter

/**
 * Every feed entry reports an optional content category and whether it is featured, and a when
 * over FeedItem can be checked for exhaustiveness against the nested classes below.
 */
sealed class FeedItem : Item, Parcelable {
    /**
     * Null for the header and info entries; each playable class returns one constant value
     * regardless of its fields.
     */
    abstract val category: ContentCategory?

    abstract val isFeatured: Boolean

    /**
     * Being abstract rather than sealed, BaseItem can be extended outside this file, so an
     * exhaustive when over FeedItem has to cover it as a whole instead of listing its subclasses.
     */
    abstract class BaseItem : FeedItem()

    /**
     * Heading row for a Section: id and title are read from the wrapped Section on each access
     * rather than stored, and the Parcel carries only that Section.
     */
    data class FeaturedCategoryHeader(
        val mindfulnessCategory: Section,
    ) : FeedItem(), FeaturedCategoryItem {
        override val id: Int get() = mindfulnessCategory.id

        override val title: String get() = mindfulnessCategory.title

        override val category: ContentCategory?
            get() = null

        override val isFeatured: Boolean
            get() = false

        /**
         * Zero declares that the Parcel content holds no file descriptors; every class in this
         * file returns the same value.
         */
        override fun describeContents(): Int = 0

        /**
         * writeParcelable records the Section's class before its content, which lets
         * readParcelable find the matching creator when reading back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(mindfulnessCategory, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeaturedCategoryHeader> = FeaturedCategoryHeaderCreator()
        }

        class FeaturedCategoryHeaderCreator : Parcelable.Creator<FeaturedCategoryHeader> {
            /**
             * Resolves the Section's creator with this class's class loader; the !! throws a
             * NullPointerException if the Parcel held null at this position.
             */
            override fun createFromParcel(parcel: Parcel): FeaturedCategoryHeader =
                FeaturedCategoryHeader(parcel.readParcelable<Section>(FeaturedCategoryHeader::class.java.classLoader)!!)
            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<FeaturedCategoryHeader?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain text entry: the text is its only state and the only value written to the Parcel.
     */
    data class Info(
        override val text: String,
    ) : FeedItem(), InfoItem {
        /**
         * Every Info reports the same id, -1; because this is a data class, two Info entries are
         * still equal only when their text matches.
         */
        override val id: Int get() = -1

        override val category: ContentCategory?
            get() = null

        override val isFeatured: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = InfoCreator()
        }

        class InfoCreator : Parcelable.Creator<Info> {
            /**
             * readString returns null where null was written, and the !! would then throw;
             * writeToParcel here only writes the non-null text.
             */
            override fun createFromParcel(parcel: Parcel): Info =
                Info(parcel.readString()!!)

            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }

    /**
     * A sleep sound. Unlike Music, Nature and Meditation, it takes no duration argument, defaults
     * autoPlay to false, and presents as an ArticleItem.
     */
    data class Sleep(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val currentPosition: Int = 0,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = false,
        override val isFeatured: Boolean,
        override val selectedPosition: Int? = null
    ) : FeedItem(),
        ArticleItem,
        ScopedSource {
        override val category: ContentCategory get() = ContentCategory.SLEEP

        /**
         * A sleep sound carries no length of its own: the sleep player runs it for the duration
         * option the user picks.
         */
        override val duration: Int get() = 0

        /**
         * audioUrl and videoUrl forward the raw audio and video strings unchanged, so videoUrl is
         * null whenever video is.
         */
        override val audioUrl get() = audio

        override val videoUrl get() = video

        /**
         * Returns a new Sleep equal to this one except for selectedPosition and leaves the
         * receiver unchanged; each withSelectedPosition below works the same way.
         */
        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        /**
         * Field order is id, title, image, currentPosition, audio, video, autoPlay, isFeatured,
         * then selectedPosition. SleepCreator reads the same sequence, so adding or moving a field
         * means editing both.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(currentPosition)
            out.writeString(audio)
            out.writeString(video)
            // Booleans are written as 1 or 0 and read back as true for any nonzero int.
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            // Presence flag, followed by the value only when present
            with(selectedPosition) {
                // For example, selectedPosition 3 writes the two ints 1 and 3, while null writes a
                // single 0, so a reader consumes one or two ints depending on the flag.
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sleep> = SleepCreator()
        }

        class SleepCreator : Parcelable.Creator<Sleep> {
            /**
             * Constructor arguments are positional and must follow writeToParcel's order; the
             * three non-null strings use !!, while video stays nullable.
             */
            override fun createFromParcel(parcel: Parcel): Sleep =
                Sleep(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        // A zero flag means no value follows, so the second readInt must happen
                        // only in the else branch, or every later read from this Parcel would be
                        // shifted.
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<Sleep?> = arrayOfNulls(size)
        }
    }

    /**
     * A music track with its own duration; it defaults autoPlay to true and currentPosition to 0,
     * and presents as a DetailedItem.
     */
    data class Music(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val currentPosition: Int = 0,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = true,
        override val isFeatured: Boolean,
        override val selectedPosition: Int? = null
    ) : FeedItem(),
        DetailedItem,
        MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.MUSIC

        /** The detailed row's second line: the item's length, as DetailedItem formats it. */
        override val subtitle: String get() = formatDuration()

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        /**
         * Same layout as Sleep, but with duration written between image and currentPosition;
         * MusicCreator mirrors this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeInt(currentPosition)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Music> = MusicCreator()
        }

        class MusicCreator : Parcelable.Creator<Music> {
            /**
             * Both duration and currentPosition are plain ints, so swapping their readInt calls
             * would still compile but load each into the other.
             */
            override fun createFromParcel(parcel: Parcel): Music =
                Music(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<Music?> = arrayOfNulls(size)
        }
    }

    /**
     * Same fields, defaults and Parcel layout as Music, differing only in the reported category.
     * Being a separate data class, a Nature is never equal to a Music with identical fields.
     */
    data class Nature(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val currentPosition: Int = 0,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = true,
        override val isFeatured: Boolean,
        override val selectedPosition: Int? = null
    ) : FeedItem(),
        DetailedItem,
        MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.NATURE

        /** The detailed row's second line: the item's length, as DetailedItem formats it. */
        override val subtitle: String get() = formatDuration()

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        /**
         * Order: id, title, image, duration, currentPosition, audio, video, autoPlay, isFeatured,
         * then the selectedPosition flag and value; NatureCreator reads the same.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeInt(currentPosition)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Nature> = NatureCreator()
        }

        class NatureCreator : Parcelable.Creator<Nature> {
            override fun createFromParcel(parcel: Parcel): Nature =
                Nature(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<Nature?> = arrayOfNulls(size)
        }
    }

    /**
     * Identical in fields, defaults and Parcel layout to Music and Nature; only the category it
     * reports differs.
     */
    data class Meditation(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val currentPosition: Int = 0,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = true,
        override val isFeatured: Boolean,
        override val selectedPosition: Int? = null
    ) : FeedItem(),
        DetailedItem,
        MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.MEDITATION

        /** The detailed row's second line: the item's length, as DetailedItem formats it. */
        override val subtitle: String get() = formatDuration()

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeInt(currentPosition)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meditation> = MeditationCreator()
        }

        class MeditationCreator : Parcelable.Creator<Meditation> {
            override fun createFromParcel(parcel: Parcel): Meditation =
                Meditation(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<Meditation?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the media classes above, every constructor parameter is required with no default, and
     * isFeatured comes before currentPosition and autoPlay in the parameter list.
     */
    data class SleepStory(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val audio: String,
        override val video: String?,
        override val isFeatured: Boolean,
        override val currentPosition: Int,
        override val autoPlay: Boolean,
        override val selectedPosition: Int?
    ) : FeedItem(),
        DetailedItem,
        MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.SLEEP_STORY

        /** The detailed row's second line: the item's length, as DetailedItem formats it. */
        override val subtitle: String get() = formatDuration()

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        /**
         * The write order follows this constructor rather than Music's: duration, audio, video,
         * then isFeatured, currentPosition, autoPlay and selectedPosition. A SleepStory Parcel
         * therefore cannot be read by another class's creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (isFeatured) 1 else 0)
            out.writeInt(currentPosition)
            out.writeInt(if (autoPlay) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SleepStory> = SleepStoryCreator()
        }

        class SleepStoryCreator : Parcelable.Creator<SleepStory> {
            /**
             * isFeatured is read as a boolean before currentPosition and autoPlay, matching
             * writeToParcel; reading them in Music's order would mis-assign all three.
             */
            override fun createFromParcel(parcel: Parcel): SleepStory =
                SleepStory(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<SleepStory?> = arrayOfNulls(size)
        }
    }

    /**
     * An audiobook made of chapters, with completion and playing flags from which playbackState is
     * derived; it carries no video.
     */
    data class Audiobook(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val isCompleted: Boolean,
        override val duration: Int,
        override val audio: String,
        override val isFeatured: Boolean,
        override val chapters: List<Chapter>,
        val description: String?,
        override val isPlaying: Boolean,
        override val currentPosition: Int,
        override val autoPlay: Boolean,
        override val selectedPosition: Int?
    ) : FeedItem(), AudiobookItem, MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.AUDIOBOOK

        override val audioUrl get() = audio

        /**
         * Fixed to null whatever the input, so no video is stored for an audiobook or written to
         * its Parcel.
         */
        override val video: String? get() = null

        /**
         * copy also re-runs the playbackState initializer from the copied fields, so the new
         * instance's state stays consistent.
         */
        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        enum class PlaybackState {
            BEGIN,
            PLAYING,
            PAUSED,
            FINISHED,
        }

        /**
         * Computed once at construction, not on each access. It is not a constructor parameter, so
         * it takes no part in equals or hashCode, is not written to the Parcel, and is recomputed
         * on reading. isPlaying takes precedence over isCompleted. With duration 600, position 120
         * gives PAUSED, 0 gives BEGIN, and 600 also gives BEGIN because until excludes the end.
         */
        val playbackState: PlaybackState =
            if (isPlaying) {
                PlaybackState.PLAYING
            } else if (isCompleted) {
                PlaybackState.FINISHED
            } else if (currentPosition in 1 until duration) {
                PlaybackState.PAUSED
            } else {
                PlaybackState.BEGIN
            }

        /**
         * Order: id, title, image, isCompleted, duration, audio, isFeatured, the chapter count and
         * chapters, description, isPlaying, currentPosition, autoPlay, then selectedPosition.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(if (isCompleted) 1 else 0)
            out.writeInt(duration)
            out.writeString(audio)
            out.writeInt(if (isFeatured) 1 else 0)
            // The count goes first so the reader knows how many chapters follow before
            // description.
            out.writeInt(chapters.size)
            // Each chapter is written inline by its own writeToParcel, with no class name in
            // front, so the reader must call Chapter.CREATOR directly rather than readParcelable.
            chapters.forEach { it.writeToParcel(out, flags) }
            out.writeString(description)
            out.writeInt(if (isPlaying) 1 else 0)
            out.writeInt(currentPosition)
            out.writeInt(if (autoPlay) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Audiobook> = AudiobookCreator()
        }

        class AudiobookCreator : Parcelable.Creator<Audiobook> {
            /**
             * (1..n).map runs n times and yields an empty list for a count of 0; for example, a
             * count of 3 reads three chapters in the order they were written.
             */
            override fun createFromParcel(parcel: Parcel): Audiobook =
                Audiobook(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    (1..parcel.readInt()).map { Chapter.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                )

            override fun newArray(size: Int): Array<Audiobook?> = arrayOfNulls(size)
        }
    }

    /**
     * A podcast episode. Unlike Reel, its description and both participant names are required
     * non-null strings, and its creator enforces this with !!.
     */
    data class Podcast(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = true,
        override val isFeatured: Boolean,
        override val description: String,
        val participantGuest: String,
        val participantHost: String,
        override val currentPosition: Int = 0,
        override val isCompleted: Boolean = false,
        override val isPlaying: Boolean = false,
        override val selectedPosition: Int? = null
    ) : FeedItem(), Feature, MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.PODCAST

        /** The host under the title, the guest below it. */
        override val subtitle: String? get() = participantHost

        override val summary: String? get() = participantGuest

        /**
         * False for every Podcast, whatever its fields.
         */
        override val isInteractive: Boolean get() = false

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        /**
         * Order: id, title, image, duration, audio, video, autoPlay, isFeatured, description,
         * guest, host, currentPosition, isCompleted, isPlaying, then selectedPosition. Guest is
         * written before host.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            out.writeString(description)
            out.writeString(participantGuest)
            out.writeString(participantHost)
            out.writeInt(currentPosition)
            out.writeInt(if (isCompleted) 1 else 0)
            out.writeInt(if (isPlaying) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Podcast> = PodcastCreator()
        }

        class PodcastCreator : Parcelable.Creator<Podcast> {
            /**
             * The three strings after isFeatured are read as description, guest and host. Because
             * the constructor also takes guest before host, all three land in the right
             * parameters.
             */
            override fun createFromParcel(parcel: Parcel): Podcast =
                Podcast(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    }
                )

            override fun newArray(size: Int): Array<Podcast?> = arrayOfNulls(size)
        }
    }

    /**
     * Same fields and Parcel layout as Podcast, but description and both participants are nullable
     * and default to null, so a Reel can be built from its media fields alone.
     */
    data class Reel(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val duration: Int,
        override val audio: String,
        override val video: String?,
        override val autoPlay: Boolean = true,
        override val isFeatured: Boolean,
        override val description: String? = null,
        val participantGuest: String? = null,
        val participantHost: String? = null,
        override val currentPosition: Int = 0,
        override val isCompleted: Boolean = false,
        override val isPlaying: Boolean = false,
        override val selectedPosition: Int? = null
    ) : FeedItem(), Feature, MindfulnessPlayerModel {
        override val category: ContentCategory get() = ContentCategory.REEL

        /** The host under the title, the guest below it. */
        override val subtitle: String? get() = participantHost

        /**
         * Null when no guest was given, just as subtitle is null when no host was given.
         */
        override val summary: String? get() = participantGuest

        override val isInteractive: Boolean get() = false

        override val audioUrl get() = audio

        override val videoUrl get() = video

        override fun withSelectedPosition(position: Int): MindfulnessPlayerModel =
            copy(selectedPosition = position)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(image)
            out.writeInt(duration)
            out.writeString(audio)
            out.writeString(video)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (isFeatured) 1 else 0)
            // writeString accepts null, and ReelCreator reads these three strings without !!, so
            // null values survive the round trip.
            out.writeString(description)
            out.writeString(participantGuest)
            out.writeString(participantHost)
            out.writeInt(currentPosition)
            out.writeInt(if (isCompleted) 1 else 0)
            out.writeInt(if (isPlaying) 1 else 0)
            with(selectedPosition) {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reel> = ReelCreator()
        }

        class ReelCreator : Parcelable.Creator<Reel> {
            /**
             * The read order is the same as in PodcastCreator; only the missing !! on description,
             * guest and host differs.
             */
            override fun createFromParcel(parcel: Parcel): Reel =
                Reel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    }
                )

            override fun newArray(size: Int): Array<Reel?> = arrayOfNulls(size)
        }
    }
}
