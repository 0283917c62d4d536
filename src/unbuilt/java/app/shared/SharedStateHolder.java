/*
 * Holds one static t0_2, built once when the class loads by passing u_2.d a factory that returns
 * null.
 */
package app.shared;

import G.t0_2;
import G.u_2;

import kotlin.jvm.functions.Function0;

public abstract class SharedStateHolder {

    private static final t0_2 sharedLazy = u_2.d(null,
            new Function0<SharedState>() {
                @Override
                public SharedState invoke() {
                    return null;
                }

            }, 1, null);

    /**
     * Every call returns that same field instance.
     */
    public static t0_2 getShared() {
        return sharedLazy;
    }
}
