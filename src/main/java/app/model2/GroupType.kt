package app.model2

import j2.O_2

abstract class GroupType {
    companion object {
        /**
         * Descriptor registered under the name "Group"; the class itself holds no state.
         */
        val type: O_2 = O_2.a_2("Group").a()
    }
}
