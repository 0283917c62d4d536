package pl.lanvovio.dietandtraining.architecture.billing

import api.operations.ApplicationCreateListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import pl.lanvovio.dietandtraining.architecture.billing.init.BillingInitModule
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObserveBillingDelegateUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface BillingModule {

    @Binds
    @IntoSet
    fun bindBillingInitModule(billingInitModule: BillingInitModule): ApplicationCreateListener

    /**
     * Multibound into a set, so several implementations may be contributed alongside this one.
     */
    @Binds
    @IntoSet
    fun bindObserveBillingDelegateUseCase(observeBillingDelegateUseCaseImpl: ObserveBillingDelegateUseCaseImpl): ObserveBillingDelegateUseCase
}
