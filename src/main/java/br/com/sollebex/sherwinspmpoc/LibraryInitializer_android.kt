/*
 * Sets up Koin dependency injection on Android and hands out the OrdersController from it. The
 * initializer's init starts Koin with the Android and platform modules and then registers the
 * config, so provideOrderController works only after init has run.
 */
package br.com.sollebex.sherwinspmpoc

import br.com.sollebex.sherwinspmpoc.controller.OrdersController
import br.com.sollebex.sherwinspmpoc.di.androidModule
import br.com.sollebex.sherwinspmpoc.di.platformModule

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

fun providePlatformInitializer(): PlatformInitializer {
    return object : PlatformInitializer {
        override fun init(config: PlatformConfig) {
            // startKoin fails if Koin is already running in the process, so init must run only
            // once.
            startKoin {
                printLogger()
                modules(
                    listOf(
                        androidModule(config.context),
                        platformModule
                    )
                )
                // Registers the caller's PlatformConfig as a singleton so components can inject
                // it.
                koin.loadModules(listOf(module {
                    single { config }
                }))
            }
        }
    }
}

@OptIn(KoinInternalApi::class)
fun provideOrderController() : OrdersController {
    // Resolves from the root scope of the global Koin instance, and throws if init has not started
    // Koin yet.
    return KoinJavaComponent.getKoin().scopeRegistry.rootScope.get()
}
