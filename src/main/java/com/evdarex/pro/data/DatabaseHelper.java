package com.evdarex.pro.data;

/**
 * Interface for database implementations, e.g. <b>realm</b>.
 *
 */

public interface DatabaseHelper {

    /**
     * RealmDatabaseHelper treats a call made before initBeans as a no-op.
     */
    void closeDatabaseConnection();

}
