package app.model2

import j2.O_2

abstract class JoinProgramType {
    companion object {
        /**
         * Descriptor registered under the name "JoinProgram"; the class itself holds no state.
         */
        val type: O_2 = O_2.a_2("JoinProgram").a()
    }
}
