/*
 * Supplies the Android SQLDelight driver for the shared cache: createDriver opens a SQLite file
 * through the given Context and creates or upgrades it from AppDatabase.Schema.
 */
package br.com.sollebex.sherwinspmpoc

import android.content.Context

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import br.com.sollebex.sherwinspmpoc.cache.DatabaseDriverFactory
import br.com.sollebex.sherwinspoc.AppDatabase

class AndroidDatabaseDriverFactory(
    private val context: Context
) : DatabaseDriverFactory {
    override fun createDriver(): SqlDriver {
        // Each call builds a new driver over the same file name.
        return AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = context,
            name = "EOH.launch.db")
    }
}
