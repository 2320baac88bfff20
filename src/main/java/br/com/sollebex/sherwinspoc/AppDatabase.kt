/*
 * SQLDelight database entry point: a Transacter that exposes the query object. Its companion gives
 * the schema and builds an instance from a SqlDriver through the newInstance extension on the
 * class.
 */
package br.com.sollebex.sherwinspoc

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import br.com.sollebex.sherwinspoc.cache.AppDatabaseQueries
import br.com.sollebex.sherwinspoc.shared.schema
import br.com.sollebex.sherwinspoc.shared.newInstance

interface AppDatabase : Transacter {

  val appDatabaseQueries: AppDatabaseQueries

  companion object {

    /**
     * A getter, so the schema is looked up again on each read.
     */
    val Schema: SqlSchema<QueryResult.Value<Unit>> get() = AppDatabase::class.schema

    operator fun invoke(
      driver: SqlDriver,
    ): AppDatabase {
      return AppDatabase::class.newInstance(
        driver,
      )
    }
  }
}
