/*
 * Combines four interfaces into an abstract type; the unqualified a_2 refers to the imported
 * dagger managers class.
 */
package api.operations;

import dagger.hilt.android.internal.managers.a_2;

public abstract class AppModuleBase implements P8.b_2, a_2.a_3,
                                               dagger.hilt.android.internal.managers.b_2.d_2,
                                               V8.a_2 {
}
