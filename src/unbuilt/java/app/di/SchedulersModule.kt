package app.di

import app.events.q_2

object SchedulersModule {

    /**
     * Keeps the IO and main schedulers in one place so services receive them injected.
     */
    fun provideIoScheduler(): q_2 {
        return G9.a_2.c()
    }

    fun provideMainScheduler(): q_2 {
        return k9.a_2.c()
    }
}
