/*
 * Starts the global Koin container, either from a given module list or from an app module followed
 * by platformModule and sharedModule.
 */
package br.com.sollebex.sherwinspmpoc.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

fun startKoinApplication(appModule: Module = module { }): KoinApplication {
    return startKoinApplication(
        listOf(
            appModule,
            platformModule,
            sharedModule,
        )
    )
}

/**
 * Koin holds one started global context, so a second call without stopping the first fails.
 */
fun startKoinApplication(modules: List<Module>): KoinApplication {
    return startKoin {
        modules(modules)
    }
}
