/*
 * Hilt supplies LoginViewModel wherever an activity-scoped injection asks for LoginPresenter;
 * @Binds adds no scope, so each request follows LoginViewModel's own scope.
 */
package app.auth.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The login screen's presenter (AbstractLoginActivity injects a LoginPresenter) is LoginViewModel. */
@Module
@InstallIn(ActivityComponent::class)
interface LoginModule {
    @Binds
    fun bindLoginPresenter(viewModel: LoginViewModel): LoginPresenter
}
