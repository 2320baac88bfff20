/*
 * Reads, filters and writes rows of the OrderHistory table through a SQLDelight SqlDriver. Each
 * read is a Query that maps cursor columns 0 to 18 either into a caller-supplied mapper or into
 * the OrderHistory row type. Every write ends with notifyQueries on "OrderHistory", and every read
 * registers its listeners on that same table name, so live queries re-run after any replace or
 * delete. Queries with no parameters use the generic Query factory; those that bind runtime values
 * are private inner classes whose execute builds the SQL and binds arguments in placeholder order.
 * The cursor indices and the REPLACE value order both rely on the table's column order.
 */
package br.com.sollebex.sherwinspoc.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Inheriting TransacterImpl provides transactions and the notifyQueries method used after each
 * write; the single driver is shared by every query and inner class.
 */
public class AppDatabaseQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Rows come newest first, keyed on orderDateTime with transactionDate as the fallback when it is
   * null; a row with orderDateTime null and transactionDate 500 sorts at 500. Columns 0, 2, 3, 4
   * and 5 are read with !!, so a null in any of them throws while mapping instead of reaching the
   * mapper.
   */
  public fun <T : Any> selectAllOrders(mapper: (
    id: String,
    orderType: String?,
    accountNumber: String,
    storeName: String,
    storeNumber: String,
    poNumber: String,
    omsOrder: String?,
    orderDateTime: Long?,
    orderNumber: String?,
    orderNumberFormatted: String?,
    orderStatus: String?,
    itemCount: Long?,
    jobName: String?,
    jobNumber: String?,
    totalCost: Double?,
    transactionDate: Long?,
    transactionDescription: String?,
    transactionNumber: String?,
    transactionType: String?,
  ) -> T): Query<T> = Query(-1376591973, arrayOf("OrderHistory"), driver, "AppDatabase.sq",
      "selectAllOrders", """
  |SELECT *
  |FROM OrderHistory
  |ORDER BY COALESCE(orderDateTime, transactionDate) DESC
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getDouble(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)
    )
  })

  /**
   * Passes the 19 columns straight into OrderHistory in the same order the mapper receives them.
   */
  public fun selectAllOrders(): Query<OrderHistory> = selectAllOrders { id, orderType,
      accountNumber, storeName, storeNumber, poNumber, omsOrder, orderDateTime, orderNumber,
      orderNumberFormatted, orderStatus, itemCount, jobName, jobNumber, totalCost, transactionDate,
      transactionDescription, transactionNumber, transactionType ->
    OrderHistory(
      id,
      orderType,
      accountNumber,
      storeName,
      storeNumber,
      poNumber,
      omsOrder,
      orderDateTime,
      orderNumber,
      orderNumberFormatted,
      orderStatus,
      itemCount,
      jobName,
      jobNumber,
      totalCost,
      transactionDate,
      transactionDescription,
      transactionNumber,
      transactionType
    )
  }

  /**
   * Uses the same column mapping as selectAllOrders but delegates to FindOrderByIdQuery, which
   * binds id each time it executes; there is no ORDER BY, so several matching rows come back in
   * whatever order the database returns.
   */
  public fun <T : Any> findOrderById(id: String, mapper: (
    id: String,
    orderType: String?,
    accountNumber: String,
    storeName: String,
    storeNumber: String,
    poNumber: String,
    omsOrder: String?,
    orderDateTime: Long?,
    orderNumber: String?,
    orderNumberFormatted: String?,
    orderStatus: String?,
    itemCount: Long?,
    jobName: String?,
    jobNumber: String?,
    totalCost: Double?,
    transactionDate: Long?,
    transactionDescription: String?,
    transactionNumber: String?,
    transactionType: String?,
  ) -> T): Query<T> = FindOrderByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getDouble(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  /**
   * The lambda names its first parameter id_ so it does not shadow this function's id argument.
   */
  public fun findOrderById(id: String): Query<OrderHistory> = findOrderById(id) { id_, orderType,
      accountNumber, storeName, storeNumber, poNumber, omsOrder, orderDateTime, orderNumber,
      orderNumberFormatted, orderStatus, itemCount, jobName, jobNumber, totalCost, transactionDate,
      transactionDescription, transactionNumber, transactionType ->
    OrderHistory(
      id_,
      orderType,
      accountNumber,
      storeName,
      storeNumber,
      poNumber,
      omsOrder,
      orderDateTime,
      orderNumber,
      orderNumberFormatted,
      orderStatus,
      itemCount,
      jobName,
      jobNumber,
      totalCost,
      transactionDate,
      transactionDescription,
      transactionNumber,
      transactionType
    )
  }

  /**
   * MIN ignores NULL, so values from both date columns are gathered with UNION ALL and the
   * smallest non-null one wins: rows (orderDateTime 300, transactionDate null) and (orderDateTime
   * null, transactionDate 120) give 120. An empty table, or one where every date is null, still
   * yields one row holding null, which is why the mapper takes Long?.
   */
  public fun <T : Any> getOldestOrderDate(mapper: (smallest_value: Long?) -> T): Query<T> =
      Query(-1990204490, arrayOf("OrderHistory"), driver, "AppDatabase.sq", "getOldestOrderDate",
      """
  |SELECT MIN(value) AS smallest_value
  |FROM (
  |SELECT orderDateTime AS value FROM OrderHistory
  |UNION ALL
  |SELECT transactionDate AS value FROM OrderHistory
  |) AS combined_values
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun getOldestOrderDate(): Query<GetOldestOrderDate> = getOldestOrderDate { smallest_value
        ->
    GetOldestOrderDate(
      smallest_value
    )
  }

  /**
   * DISTINCT collapses repeated types and treats null as one distinct value, so stored types A, A
   * and null yield two rows, A and null; without ORDER BY their sequence is not fixed.
   */
  public fun <T : Any> getOrderTypes(mapper: (orderType: String?) -> T): Query<T> = Query(2034952018,
      arrayOf("OrderHistory"), driver, "AppDatabase.sq", "getOrderTypes", """
  |SELECT DISTINCT orderType
  |FROM OrderHistory
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun getOrderTypes(): Query<GetOrderTypes> = getOrderTypes { orderType ->
    GetOrderTypes(
      orderType
    )
  }

  /**
   * Delegates to GetOrdersByFiltersQuery, which expands typesFilter into one placeholder per
   * element on every execution, so the Query keeps using the collection it was created with.
   */
  public fun <T : Any> getOrdersByFilters(
    typesFilter: Collection<String?>,
    minDateFilter: Long?,
    maxDateFilter: Long?,
    mapper: (
      id: String,
      orderType: String?,
      accountNumber: String,
      storeName: String,
      storeNumber: String,
      poNumber: String,
      omsOrder: String?,
      orderDateTime: Long?,
      orderNumber: String?,
      orderNumberFormatted: String?,
      orderStatus: String?,
      itemCount: Long?,
      jobName: String?,
      jobNumber: String?,
      totalCost: Double?,
      transactionDate: Long?,
      transactionDescription: String?,
      transactionNumber: String?,
      transactionType: String?,
    ) -> T,
  ): Query<T> = GetOrdersByFiltersQuery(typesFilter, minDateFilter, maxDateFilter) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getDouble(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  public fun getOrdersByFilters(
    typesFilter: Collection<String?>,
    minDateFilter: Long?,
    maxDateFilter: Long?,
  ): Query<OrderHistory> = getOrdersByFilters(typesFilter, minDateFilter, maxDateFilter) { id,
      orderType, accountNumber, storeName, storeNumber, poNumber, omsOrder, orderDateTime,
      orderNumber, orderNumberFormatted, orderStatus, itemCount, jobName, jobNumber, totalCost,
      transactionDate, transactionDescription, transactionNumber, transactionType ->
    OrderHistory(
      id,
      orderType,
      accountNumber,
      storeName,
      storeNumber,
      poNumber,
      omsOrder,
      orderDateTime,
      orderNumber,
      orderNumberFormatted,
      orderStatus,
      itemCount,
      jobName,
      jobNumber,
      totalCost,
      transactionDate,
      transactionDescription,
      transactionNumber,
      transactionType
    )
  }

  /**
   * Delegates to GetOrderBySearchTermQuery; an empty term turns each pattern into '%%', which
   * matches any non-null value in the searched columns.
   */
  public fun <T : Any> getOrderBySearchTerm(searchTerm: String, mapper: (
    id: String,
    orderType: String?,
    accountNumber: String,
    storeName: String,
    storeNumber: String,
    poNumber: String,
    omsOrder: String?,
    orderDateTime: Long?,
    orderNumber: String?,
    orderNumberFormatted: String?,
    orderStatus: String?,
    itemCount: Long?,
    jobName: String?,
    jobNumber: String?,
    totalCost: Double?,
    transactionDate: Long?,
    transactionDescription: String?,
    transactionNumber: String?,
    transactionType: String?,
  ) -> T): Query<T> = GetOrderBySearchTermQuery(searchTerm) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getDouble(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  public fun getOrderBySearchTerm(searchTerm: String): Query<OrderHistory> =
      getOrderBySearchTerm(searchTerm) { id, orderType, accountNumber, storeName, storeNumber,
      poNumber, omsOrder, orderDateTime, orderNumber, orderNumberFormatted, orderStatus, itemCount,
      jobName, jobNumber, totalCost, transactionDate, transactionDescription, transactionNumber,
      transactionType ->
    OrderHistory(
      id,
      orderType,
      accountNumber,
      storeName,
      storeNumber,
      poNumber,
      omsOrder,
      orderDateTime,
      orderNumber,
      orderNumberFormatted,
      orderStatus,
      itemCount,
      jobName,
      jobNumber,
      totalCost,
      transactionDate,
      transactionDescription,
      transactionNumber,
      transactionType
    )
  }

  /**
   * Combines the type filter, the date bounds and the search term through
   * GetOrdersByFiltersAndSearchTermQuery; a row must satisfy all three to appear.
   */
  public fun <T : Any> getOrdersByFiltersAndSearchTerm(
    typesFilter: Collection<String?>,
    minDateFilter: Long?,
    maxDateFilter: Long?,
    searchTerm: String,
    mapper: (
      id: String,
      orderType: String?,
      accountNumber: String,
      storeName: String,
      storeNumber: String,
      poNumber: String,
      omsOrder: String?,
      orderDateTime: Long?,
      orderNumber: String?,
      orderNumberFormatted: String?,
      orderStatus: String?,
      itemCount: Long?,
      jobName: String?,
      jobNumber: String?,
      totalCost: Double?,
      transactionDate: Long?,
      transactionDescription: String?,
      transactionNumber: String?,
      transactionType: String?,
    ) -> T,
  ): Query<T> = GetOrdersByFiltersAndSearchTermQuery(typesFilter, minDateFilter, maxDateFilter,
      searchTerm) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getDouble(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)
    )
  }

  public fun getOrdersByFiltersAndSearchTerm(
    typesFilter: Collection<String?>,
    minDateFilter: Long?,
    maxDateFilter: Long?,
    searchTerm: String,
  ): Query<OrderHistory> = getOrdersByFiltersAndSearchTerm(typesFilter, minDateFilter,
      maxDateFilter, searchTerm) { id, orderType, accountNumber, storeName, storeNumber, poNumber,
      omsOrder, orderDateTime, orderNumber, orderNumberFormatted, orderStatus, itemCount, jobName,
      jobNumber, totalCost, transactionDate, transactionDescription, transactionNumber,
      transactionType ->
    OrderHistory(
      id,
      orderType,
      accountNumber,
      storeName,
      storeNumber,
      poNumber,
      omsOrder,
      orderDateTime,
      orderNumber,
      orderNumberFormatted,
      orderStatus,
      itemCount,
      jobName,
      jobNumber,
      totalCost,
      transactionDate,
      transactionDescription,
      transactionNumber,
      transactionType
    )
  }

  /**
   * Every column is written, so a field passed as null overwrites whatever was stored rather than
   * keeping it.
   */
  public fun insertOrUpdateOrder(
    id: String,
    orderType: String?,
    accountNumber: String,
    storeName: String,
    storeNumber: String,
    poNumber: String,
    omsOrder: String?,
    orderDateTime: Long?,
    orderNumber: String?,
    orderNumberFormatted: String?,
    orderStatus: String?,
    itemCount: Long?,
    jobName: String?,
    jobNumber: String?,
    totalCost: Double?,
    transactionDate: Long?,
    transactionDescription: String?,
    transactionNumber: String?,
    transactionType: String?,
  ) {
    // REPLACE resolves a uniqueness conflict by deleting the existing row and inserting the new
    // one. VALUES names no columns, so the 19 bindings must follow the table's column order
    // exactly.
    driver.execute(290697402, """
    |REPLACE INTO OrderHistory
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 19) {
          // Bind indices are zero-based and line up with cursor indices 0 to 18 in the read
          // mappers.
          bindString(0, id)
          bindString(1, orderType)
          bindString(2, accountNumber)
          bindString(3, storeName)
          bindString(4, storeNumber)
          bindString(5, poNumber)
          bindString(6, omsOrder)
          // A null argument is bound as SQL NULL.
          bindLong(7, orderDateTime)
          bindString(8, orderNumber)
          bindString(9, orderNumberFormatted)
          bindString(10, orderStatus)
          bindLong(11, itemCount)
          bindString(12, jobName)
          bindString(13, jobNumber)
          // totalCost is the only Double column; it is read back with getDouble(14).
          bindDouble(14, totalCost)
          bindLong(15, transactionDate)
          bindString(16, transactionDescription)
          bindString(17, transactionNumber)
          bindString(18, transactionType)
        }
    // Runs after the statement so every query listening on OrderHistory re-runs and sees the new
    // row; without it, live queries would keep stale results.
    notifyQueries(290697402) { emit ->
      emit("OrderHistory")
    }
  }

  public fun deleteAllOrders() {
    // The statement has no placeholders, so the parameter count is 0 and no binder is passed.
    driver.execute(-50732084, """DELETE FROM OrderHistory""", 0)
    // Notifies OrderHistory listeners so observing queries see the emptied table.
    notifyQueries(-50732084) { emit ->
      emit("OrderHistory")
    }
  }

  /**
   * Matches rows on both id and orderType, and treats a null orderType as a value to match.
   */
  public fun deleteOrderByIdAndType(id: String, orderType: String?) {
    // Comparing with = against NULL is never true and would delete nothing, so a null orderType
    // switches the operator to IS. Because the SQL text changes with orderType, the statement gets
    // a null identifier instead of a fixed cache key.
    driver.execute(null, """
        |DELETE FROM OrderHistory
        |WHERE id = ? AND orderType ${ if (orderType == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          bindString(0, id)
          // When orderType is null this binds NULL, which IS then matches against rows whose
          // orderType is null.
          bindString(1, orderType)
        }
    // This identifier only keys the notification; listeners on OrderHistory still fire.
    notifyQueries(647783083) { emit ->
      emit("OrderHistory")
    }
  }

  /**
   * Keeps id so each execute binds the current value. Listeners attach per table name, so any
   * write that notifies OrderHistory re-runs this query.
   */
  private inner class FindOrderByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderHistory", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderHistory", listener = listener)
    }

    /**
     * The SQL text never changes, so a fixed identifier lets the driver reuse the prepared
     * statement.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1436973080, """
    |SELECT *
    |FROM OrderHistory
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "AppDatabase.sq:findOrderById"
  }

  /**
   * Uses the same listener wiring as FindOrderByIdQuery, keyed to the same table.
   */
  private inner class GetOrderBySearchTermQuery<out T : Any>(
    public val searchTerm: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderHistory", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderHistory", listener = listener)
    }

    /**
     * Each pattern wraps the term in % on both sides and upper-cases it, so the term ab1 becomes
     * '%AB1%'. Rows are ordered by transactionDate when present, otherwise orderDateTime. That is
     * the reverse of selectAllOrders: a row with transactionDate 100 and orderDateTime 200 sorts
     * at 100 here and at 200 there.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1916375822, """
    |SELECT *
    |FROM OrderHistory
    |WHERE (orderNumber LIKE UPPER('%' || ? || '%')
    |OR poNumber LIKE UPPER('%' || ? || '%')
    |OR jobName LIKE UPPER('%' || ? || '%')
    |OR transactionNumber LIKE UPPER('%' || ? || '%'))
    |ORDER BY
    |  CASE
    |      WHEN transactionDate IS NOT NULL THEN transactionDate
    |      ELSE orderDateTime
    |  END DESC
    """.trimMargin(), mapper, 4) {
      // The same term fills all four placeholders, one for each searched column, in the order the
      // SQL lists them.
      bindString(0, searchTerm)
      bindString(1, searchTerm)
      bindString(2, searchTerm)
      bindString(3, searchTerm)
    }

    override fun toString(): String = "AppDatabase.sq:getOrderBySearchTerm"
  }

  /**
   * Holds every filter value so the SQL and its bindings are rebuilt from the same inputs on each
   * execution.
   */
  private inner class GetOrdersByFiltersAndSearchTermQuery<out T : Any>(
    public val typesFilter: Collection<String?>,
    public val minDateFilter: Long?,
    public val maxDateFilter: Long?,
    public val searchTerm: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderHistory", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderHistory", listener = listener)
    }

    /**
     * The placeholder count depends on typesFilter.size, so the text varies and the identifier is
     * null; with 3 types there are 3 + 8 = 11 placeholders. A row passes each date clause if
     * either date column meets the bound. A null bound makes both comparisons unknown, so no row
     * passes.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
          |SELECT *
          |FROM OrderHistory
          |WHERE orderType IN ${ createArguments(count = typesFilter.size) }
          |AND (transactionDate >= ? OR orderDateTime >= ?)
          |AND (transactionDate <= ? OR orderDateTime <= ?)
          |AND (orderNumber LIKE UPPER('%' || ? || '%')
          |    OR poNumber LIKE UPPER('%' || ? || '%')
          |    OR jobName LIKE UPPER('%' || ? || '%')
          |    OR transactionNumber LIKE UPPER('%' || ? || '%'))
          |ORDER BY
          |  CASE
          |      WHEN transactionDate IS NOT NULL THEN transactionDate
          |      ELSE orderDateTime
          |  END DESC
          """.trimMargin(), mapper, typesFilter.size + 8) {
      // Types occupy indices 0 to size - 1. A null element binds NULL, which IN never matches, so
      // rows whose orderType is null cannot be selected this way.
      typesFilter.forEachIndexed { index, typesFilter_ ->
        bindString(index, typesFilter_)
      }
      // The remaining indices are offset by the type count. With 2 types, the min date goes to 2
      // and 3, the max date to 4 and 5, and the search term to 6 through 9.
      bindLong(0 + typesFilter.size, minDateFilter)
      bindLong(1 + typesFilter.size, minDateFilter)
      bindLong(2 + typesFilter.size, maxDateFilter)
      bindLong(3 + typesFilter.size, maxDateFilter)
      // The search term is bound four times, once for each LIKE column.
      bindString(4 + typesFilter.size, searchTerm)
      bindString(5 + typesFilter.size, searchTerm)
      bindString(6 + typesFilter.size, searchTerm)
      bindString(7 + typesFilter.size, searchTerm)
    }

    override fun toString(): String = "AppDatabase.sq:getOrdersByFiltersAndSearchTerm"
  }

  /**
   * Works like GetOrdersByFiltersAndSearchTermQuery without the search clause, so only four fixed
   * placeholders follow the types.
   */
  private inner class GetOrdersByFiltersQuery<out T : Any>(
    public val typesFilter: Collection<String?>,
    public val minDateFilter: Long?,
    public val maxDateFilter: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderHistory", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderHistory", listener = listener)
    }

    /**
     * With one type the statement has 1 + 4 = 5 placeholders: the type at 0, the min date at 1 and
     * 2, and the max date at 3 and 4. Ordering prefers transactionDate and falls back to
     * orderDateTime.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
          |SELECT *
          |FROM OrderHistory
          |WHERE orderType IN ${ createArguments(count = typesFilter.size) }
          |AND (transactionDate >= ? OR orderDateTime >= ?)
          |AND (transactionDate <= ? OR orderDateTime <= ?)
          |ORDER BY
          |  CASE
          |      WHEN transactionDate IS NOT NULL THEN transactionDate
          |      ELSE orderDateTime
          |  END DESC
          """.trimMargin(), mapper, typesFilter.size + 4) {
      // Type values are bound first because the IN list precedes the date clauses in the SQL.
      typesFilter.forEachIndexed { index, typesFilter_ ->
        bindString(index, typesFilter_)
      }
      bindLong(0 + typesFilter.size, minDateFilter)
      bindLong(1 + typesFilter.size, minDateFilter)
      bindLong(2 + typesFilter.size, maxDateFilter)
      bindLong(3 + typesFilter.size, maxDateFilter)
    }

    override fun toString(): String = "AppDatabase.sq:getOrdersByFilters"
  }
}
