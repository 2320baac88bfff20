/*
 * Wires the orders feature into Koin as a chain of singletons. A DatabaseDriverFactory feeds the
 * database layer, which feeds the local data source, then the repository, eight use cases and
 * finally the orders controller. Each single is built lazily on its first lookup and then reused,
 * so every use case shares one repository instance. DatabaseDriverFactory is not declared in this
 * module, so a module loaded together with it must provide one, or resolving any definition that
 * depends on it fails.
 */
package br.com.sollebex.sherwinspmpoc.di

import app.cash.sqldelight.db.SqlDriver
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
import org.koin.dsl.module

val sharedModule = module {
    // The factory is called only when SqlDriver is first resolved; later lookups return that same
    // driver.
    single<SqlDriver> { get<DatabaseDriverFactory>().createDriver() }
    single<AppDatabase> { AppDatabase(get<SqlDriver>()) }
    // Database receives the driver factory itself, not the SqlDriver or AppDatabase singles above,
    // so how it gets its connection is decided inside Database.
    single<DatabaseInterface> { Database(get<DatabaseDriverFactory>()) }
    // Everything from here down depends on the data source through the repository, so replacing
    // this binding changes what every use case and the controller read and write.
    single<OrdersLocalDataSource> { OrdersLocalDataSourceImpl(get<DatabaseInterface>()) }
    single<OrdersRepository> { OrdersRepositoryImpl(get<OrdersLocalDataSource>()) }
    single<GetSavedOrdersUseCase> { GetSavedOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<RemoveOrdersUseCase> { RemoveOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<SaveOrdersUseCase> { SaveOrdersUseCaseImpl(get<OrdersRepository>()) }
    single<SaveOrderUseCase> { SaveOrderUseCaseImpl(get<OrdersRepository>()) }
    single<GetAvailableFiltersUseCase> { GetAvailableFiltersUseCaseImpl(get<OrdersRepository>()) }
    single<GetOrdersByFiltersUseCase> { GetOrdersByFiltersUseCaseImpl(get<OrdersRepository>()) }
    single<GetOrderBySearchTermUseCase> { GetOrderBySearchTermUseCaseImpl(get<OrdersRepository>()) }
    single<GetOrdersByFiltersAndSearchTermUseCase> { GetOrdersByFiltersAndSearchTermUseCaseImpl(get<OrdersRepository>()) }
    // Arguments are positional, so their order must match the OrdersControllerImpl constructor.
    // The explicit type on each get lets the compiler reject an argument whose type does not fit
    // the parameter at that position.
    single<OrdersController> {
        OrdersControllerImpl(
            get<GetSavedOrdersUseCase>(),
            get<SaveOrdersUseCase>(),
            get<RemoveOrdersUseCase>(),
            get<SaveOrderUseCase>(),
            get<GetAvailableFiltersUseCase>(),
            get<GetOrdersByFiltersUseCase>(),
            get<GetOrderBySearchTermUseCase>(),
            get<GetOrdersByFiltersAndSearchTermUseCase>()
        )
    }
}
