/*
 * Pairs ShelfCompleteStatusRepository with AppScope as an Anvil binding hint, through one
 * top-level class reference and one top-level scope reference.
 */
package anvil.hint.binding.com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfCompleteStatusRepository
import kotlin.reflect.KClass

/**
 * The long name is the full package path with underscores, which keeps it distinct from the hint
 * for ShelfIncompleteStatusRepository in the same package.
 */
public val com_evdarex_pro_registration_data_repository_tracker_shelf_ShelfCompleteStatusRepository_reference: KClass<ShelfCompleteStatusRepository>
  = com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfCompleteStatusRepository::class

public val com_evdarex_pro_registration_data_repository_tracker_shelf_ShelfCompleteStatusRepository_scope0: KClass<AppScope>
	= AppScope::class
