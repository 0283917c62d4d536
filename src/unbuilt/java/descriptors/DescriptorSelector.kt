/*
 * Picks the descriptor with the smallest comparison value, replacing the pick only when the
 * current one compares strictly greater, so ties keep the earliest.
 */
package descriptors

import descriptors.core.Descriptor
import descriptors.core.ValueComparator

abstract class DescriptorSelector {
    companion object {
        @JvmStatic
        fun findMinimum(descriptors: Collection<Descriptor>): Descriptor {
            var minimum: Descriptor? = null

            for (descriptor in descriptors) {
                // An unknown ordering (null) keeps the current pick.
                if (minimum == null || (ValueComparator.compare(minimum.comparisonValue(), descriptor.comparisonValue()) ?: 0) > 0) {
                    minimum = descriptor
                }
            }

            // An empty collection leaves this null and throws here.
            return minimum!!
        }
    }
}
