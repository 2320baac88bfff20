/*
 * Deletes stored temporary payment methods through the secure database helper, then closes its
 * connection; bound app-wide as DeleteTemporaryCards.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.data.SecureDatabaseHelper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DatabaseDeleteTemporaryCards @Inject constructor(
    val databaseHelper: SecureDatabaseHelper,
) : DeleteTemporaryCards {
    override fun invoke() {
        try {
            databaseHelper.getSavedTemporaryPaymentMethodDataSource().deleteTemporaryPaymentMethods()
        } finally {
            // Kept in finally, so the connection closes even if the delete throws, while the
            // exception still reaches the caller.
            databaseHelper.closeDatabaseConnection()
        }
    }
}
