/*
 * Joins seven interfaces, including AppInjector, a repository holder and a view-model registry,
 * into one abstract type.
 */
package api.operations;

import Q8.a_2;

public abstract class AppManagerBase implements a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2,
    V8.a_2,
    AppInjector,
    app.provider.RepositoryHolder,
    sandalwood.ViewModelRegistry {
}
