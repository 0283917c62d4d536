/*
 * Static accessor returning PairRegistry's pair, passed through b_2.c and cast to Pair.
 */
package app.navigation2;

import Q9.a_2;

import W8.b_2;

import kotlin.Pair;

public abstract class PairLookup implements a_2 {
    public static Pair getPair() {
        return (Pair) b_2.c(PairRegistry.INSTANCE.getPair());
    }
}
