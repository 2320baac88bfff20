/*
 * Backs the AppDatabase entry point with a SqlDriver, inheriting transaction handling from
 * TransacterImpl and exposing queries bound to the same driver. The nested Schema creates the
 * single OrderHistory table, reports version 1, and leaves migration empty. That table must exist,
 * via Schema.create, before queries use it.
 */
package br.com.sollebex.sherwinspoc.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import br.com.sollebex.sherwinspoc.AppDatabase
import br.com.sollebex.sherwinspoc.cache.AppDatabaseQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Shares the driver handed to TransacterImpl, so queries and transactions act on one connection
   * source.
   */
  override val appDatabaseQueries: AppDatabaseQueries = AppDatabaseQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // IF NOT EXISTS makes a repeated create a no-op, and UNIQUE rejects a second row with the
      // same id; the null identifier skips statement caching and 0 is the bind-parameter count.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS OrderHistory (
          |    id TEXT NOT NULL UNIQUE,
          |    orderType TEXT,
          |    accountNumber TEXT NOT NULL,
          |    storeName TEXT NOT NULL,
          |    storeNumber TEXT NOT NULL,
          |    poNumber TEXT NOT NULL,
          |    omsOrder TEXT,
          |    orderDateTime INTEGER,
          |    orderNumber TEXT,
          |    orderNumberFormatted TEXT,
          |    orderStatus TEXT,
          |    itemCount INTEGER,
          |    jobName TEXT,
          |    jobNumber TEXT,
          |    totalCost REAL,
          |    transactionDate INTEGER,
          |    transactionDescription TEXT,
          |    transactionNumber TEXT,
          |    transactionType TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Ignores both versions and does not invoke the callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
