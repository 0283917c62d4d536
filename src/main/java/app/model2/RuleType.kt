package app.model2

import j2.O_2

abstract class RuleType {
    companion object {
        /**
         * Descriptor registered under the name "Rule"; renaming the string changes the lookup key.
         */
        val type: O_2 = O_2.a_2("Rule").a()
    }
}
