/*
 * Wires the Android orders stack into Koin as a chain of singletons: AppDatabase feeds a
 * DatabaseInterface, which backs the local data source, then the repository, then eight use cases,
 * and finally one OrdersController built from all of them. Each single is created lazily on its
 * first request and then shared, so every use case works against the same repository and database.
 * The Context comes from a PlatformConfig that another loaded module must provide.
 */
package br.com.sollebex.sherwinspmpoc.di

import android.content.Context
import br.com.sollebex.sherwinspmpoc.AndroidDatabaseDriverFactory
import br.com.sollebex.sherwinspmpoc.PlatformConfig
import br.com.sollebex.sherwinspmpoc.cache.Database
import br.com.sollebex.sherwinspmpoc.cache.DatabaseDriverFactory
import br.com.sollebex.sherwinspmpoc.cache.DatabaseInterface
import br.com.sollebex.sherwinspmpoc.controller.OrdersController
import br.com.sollebex.sherwinspmpoc.controller.OrdersControllerImpl
import br.com.sollebex.sherwinspmpoc.data.repository.OrdersRepositoryImpl
import br.com.sollebex.sherwinspmpoc.data.source.OrdersLocalDataSource
import br.com.sollebex.sherwinspmpoc.data.source.OrdersLocalDataSourceImpl
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetAvailableFiltersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetAvailableFiltersUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrderBySearchTermUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrderBySearchTermUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersAndSearchTermUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersAndSearchTermUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetSavedOrdersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetSavedOrdersUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.RemoveOrdersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.RemoveOrdersUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrderUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrderUseCaseImpl
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrdersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrdersUseCaseImpl
import br.com.sollebex.sherwinspoc.AppDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is a getter, every read builds a new Module with the same definitions.
 */
val platformModule: Module get() = module {
    // The argument type of get() is inferred from AppDatabase's constructor, so a binding of
    // exactly that type must exist when the database is first resolved.
    single<AppDatabase> { AppDatabase(get()) }
    // Reads the shared AppDatabase singleton through an inferred get(), so all data access below
    // goes through one database instance.
    single<DatabaseInterface> { br.com.sollebex.sherwinspmpoc.cache.Database(get()) }
    // Resolution throws at first use if no PlatformConfig is registered; nothing here supplies
    // one.
    single<Context> { get<PlatformConfig>().context }

    single<DatabaseDriverFactory> {
        // Takes the Context bound above, so it inherits the PlatformConfig requirement.
        AndroidDatabaseDriverFactory(get<Context>())
    }

    single<OrdersLocalDataSource> {
        // Depends on the interface rather than AppDatabase, so any DatabaseInterface binding can
        // replace the cache Database.
        OrdersLocalDataSourceImpl(get<DatabaseInterface>())
    }

    single<OrdersRepository> {
        // The get() type is inferred from OrdersRepositoryImpl's constructor.
        OrdersRepositoryImpl(get())
    }

    //Use Cases
    single<GetSavedOrdersUseCase> { GetSavedOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<RemoveOrdersUseCase> { RemoveOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<SaveOrdersUseCase> { SaveOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<SaveOrderUseCase> { SaveOrderUseCaseImpl(get<OrdersRepository>()) }
    single<GetAvailableFiltersUseCase> { GetAvailableFiltersUseCaseImpl(get<OrdersRepository>()) }
    single<GetOrdersByFiltersUseCase> { GetOrdersByFiltersUseCaseImpl(get<OrdersRepository>()) }
    single<GetOrderBySearchTermUseCase> { GetOrderBySearchTermUseCaseImpl(get<OrdersRepository>()) }
    // The controller below takes these eight use cases positionally, in the order of
    // OrdersControllerImpl's parameters.
    single<GetOrdersByFiltersAndSearchTermUseCase> { GetOrdersByFiltersAndSearchTermUseCaseImpl(get<OrdersRepository>()) }

    // Controller
    single<OrdersController> { OrdersControllerImpl(
        get<GetSavedOrdersUseCase>(),
        get<SaveOrdersUseCase>(),
        get<RemoveOrdersUseCase>(),
        get<SaveOrderUseCase>(),
        get<GetAvailableFiltersUseCase>(),
        get<GetOrdersByFiltersUseCase>(),
        get<GetOrderBySearchTermUseCase>(),
        get<GetOrdersByFiltersAndSearchTermUseCase>()
    ) }
}
fun androidModule(context: Context) = module { }
