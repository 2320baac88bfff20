/*
 * Pairs ShelfIncompleteStatusRepository with AppScope as an Anvil binding hint, next to the hint
 * for its complete-status counterpart.
 */
package anvil.hint.binding.com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository
import kotlin.reflect.KClass

/**
 * The class reference half of the hint, named after the full package path.
 */
public val com_evdarex_pro_registration_data_repository_tracker_shelf_ShelfIncompleteStatusRepository_reference: KClass<ShelfIncompleteStatusRepository>
  = com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository::class

/**
 * The scope half, with AppScope as the only listed scope.
 */
public val com_evdarex_pro_registration_data_repository_tracker_shelf_ShelfIncompleteStatusRepository_scope0: KClass<AppScope>
	= AppScope::class
