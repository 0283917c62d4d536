package app.model2

import j2.O_2

abstract class VideoWorkoutMutationType {
    companion object {
        /**
         * Descriptor registered under the name "VideoWorkoutMutation"; the class itself holds no
         * state.
         */
        val type: O_2 = O_2.a_2("VideoWorkoutMutation").a()
    }
}
