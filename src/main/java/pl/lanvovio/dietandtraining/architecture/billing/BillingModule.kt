/*
 * Hilt bindings installed in the singleton component. Every binding here is a multibinding: three
 * add implementations to sets and one adds a factory to the class-keyed map that AppWorkerFactory
 * reads.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import api.operations.ApplicationCreateListener
import api.operations.WorkoutTypeAdapters
import billing.PricingPrefetchScheduler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import pl.lanvovio.dietandtraining.architecture.billing.init.BillingInitModule
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObserveBillingDelegateUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface BillingModule {

    /**
     * Adds BillingInitModule to the injected set of ApplicationCreateListener.
     */
    @Binds
    @IntoSet
    fun bindBillingInitModule(billingInitModule: BillingInitModule): ApplicationCreateListener

    @Binds
    @IntoSet
    fun bindObserveBillingDelegateUseCase(observeBillingDelegateUseCaseImpl: ObserveBillingDelegateUseCaseImpl): ObserveBillingDelegateUseCase

    /** The pricing prefetch the launcher schedules when it is created. */
    @Binds
    @IntoSet
    fun bindPricingPrefetchScheduler(scheduler: PricingPrefetchScheduler): WorkoutTypeAdapters

    /** Puts the prefetch worker's factory into AppWorkerFactory's worker map. */
    @Binds
    @IntoMap
    @WorkerKey(PricingPrefetchWorker::class)
    fun bindPricingPrefetchWorker(factory: PricingPrefetchWorker.Factory): ChildWorkerFactory
}
