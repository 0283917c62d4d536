/*
 * Defines the contracts that feed entries implement, with each nested interface fixing the
 * MindfulnessType it reports and adding small display helpers. Implementers supply the data
 * fields, while most interfaces supply type themselves, so a class gets its type from the
 * interface it implements. AvatarItem and ProgressItem do not override type, so their implementers
 * must provide it.
 */
package app.feed

interface Item {
    val id: Int
    val type: MindfulnessType

    interface ArticleItem : Item {
        val image: String
        val title: String

        override val type: MindfulnessType
            get() = MindfulnessType.Simple
    }

    interface AudiobookItem : Item {
        val image: String
        val title: String
        val duration: Int
        val currentPosition: Int
        val isCompleted: Boolean
        val isPlaying: Boolean

        override val type: MindfulnessType
            get() = MindfulnessType.Audiobook
    }

    interface AvatarItem : Item

    interface DetailedItem : Item {
        val image: String
        val title: String
        val subtitle: String
        val duration: Int

        override val type: MindfulnessType
            get() = MindfulnessType.Detailed

        // Duration in seconds as mm:ss
        fun formatDuration(): String {
            // Integer division and remainder split the seconds, so 125 gives 2 and 5, formatted as
            // "02:05". %02d only pads, so 6000 seconds gives "100:00".
            val minutes = duration / 60
            val seconds = duration % 60
            return String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
        }
    }

    interface Feature: Item {
        val image: String
        val title: String
        val subtitle: String?
        val summary: String?
        val description: String?
        val duration: Int
        val currentPosition: Int
        val isCompleted: Boolean
        val isPlaying: Boolean
        val isInteractive: Boolean

        override val type: MindfulnessType
            get() = MindfulnessType.WideDetailed

        /**
         * description is not consulted here. The result is false only when subtitle and summary
         * are both null or empty.
         */
        fun hasDescription(): Boolean =
            !subtitle.isNullOrEmpty() || !summary.isNullOrEmpty()

    }

    /** A decoration card: two texts on a background drawable, with an image. */
    interface DecorationItem : Item {
        val title: String
        val subtitle: String
        val backgroundRes: Int
        val imageRes: Int

        override val type: MindfulnessType
            get() = MindfulnessType.Wide
    }

    interface FeaturedCategoryItem : Item {
        val title: String

        override val type: MindfulnessType
            get() = MindfulnessType.FeaturedCategoryHeader
    }

    interface InfoItem : Item {
        val text: String

        /**
         * This is the same type as LabelItem, so info and label entries report identically and are
         * told apart only by their own fields.
         */
        override val type: MindfulnessType
            get() = MindfulnessType.Label
    }

    interface LabelItem : Item {
        val label: String

        override val type: MindfulnessType
            get() = MindfulnessType.Label
    }

    interface ProgressItem : Item {
        val progress: Int
        val max: Int
        val count: Int
        val title: Int
    }
}
