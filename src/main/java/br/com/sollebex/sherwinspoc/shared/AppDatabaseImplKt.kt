/*
 * Extension members on AppDatabase::class that expose the Schema and build the internal
 * implementation for callers.
 */
@file:JvmName("AppDatabaseImplKt")

package br.com.sollebex.sherwinspoc.shared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import br.com.sollebex.sherwinspoc.AppDatabase

import kotlin.reflect.KClass

public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema

/**
 * Each call wraps the driver in a new AppDatabaseImpl.
 */
public fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase =
    AppDatabaseImpl(driver)
