/*
 * Maps each VarianceKind to its TypeVariance counterpart. Because the `when` must be exhaustive, a
 * new kind fails to compile until it is mapped.
 */
@file:JvmName("VarianceMapper")

package variance

import types.VarianceKind

fun VarianceKind.toVariance(): TypeVariance {
    return when (this) {
        VarianceKind.INVARIANT -> TypeVariance.INV
        VarianceKind.IN_VARIANCE -> TypeVariance.IN
        VarianceKind.OUT_VARIANCE -> TypeVariance.OUT
    }
}
