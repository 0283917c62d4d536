package app.model2

import j2.O_2

abstract class VideoType {
    companion object {
        /**
         * Descriptor registered under the name "Video"; other code looks this type up by that
         * string.
         */
        val type: O_2 = O_2.a_2("Video").a()
    }
}
