/*
 * Interface exposing a shared PairProvider constant; the provider builds a Kotlin Pair with v_2.a
 * from two I_2.b lookups of SuspendRouter's class.
 */
package app.navigation2;

import R9.v_2;

import app.navigation4.SuspendRouter;

import ca.I_2;

import kotlin.Pair;

public interface PairRegistry {
    PairProvider INSTANCE = PairProvider.INSTANCE;

    final class PairProvider {
        static final PairProvider INSTANCE = new PairProvider();

        private PairProvider() {
        }

        // Pairs the router's class with itself.
        public final Pair getPair() {
            return v_2.a(I_2.b(SuspendRouter.class), I_2.b(SuspendRouter.class));
        }
    }
}
