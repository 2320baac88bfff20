/*
 * Pairs DeletePickupPerson with AppScope through two KClass properties read during Anvil component
 * merging.
 */
package anvil.hint.binding.com.evdarex.pro.app.persons

import com.evdarex.pro.app.persons.DeletePickupPerson
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Class reference for the binding.
 */
val com_evdarex_pro_app_persons_DeletePickupPerson_reference: KClass<DeletePickupPerson> =
        DeletePickupPerson::class

/**
 * Single scope attached to that binding.
 */
val com_evdarex_pro_app_persons_DeletePickupPerson_scope0: KClass<AppScope> =
        AppScope::class
