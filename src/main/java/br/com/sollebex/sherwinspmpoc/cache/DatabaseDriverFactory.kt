/*
 * Abstraction for creating the SQLDelight SqlDriver, so each platform can supply its own.
 */
package br.com.sollebex.sherwinspmpoc.cache

import app.cash.sqldelight.db.SqlDriver

interface DatabaseDriverFactory {
    fun createDriver(): SqlDriver
}
