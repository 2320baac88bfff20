/*
 * Lets Anvil's merge step see SaveNewPickupPerson as a binding contributed under AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.app.persons

import com.evdarex.pro.app.persons.SaveNewPickupPerson
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Points to the contributed class.
 */
val com_evdarex_pro_app_persons_SaveNewPickupPerson_reference: KClass<SaveNewPickupPerson> =
        SaveNewPickupPerson::class

/**
 * Only declared scope, so the binding applies to AppScope.
 */
val com_evdarex_pro_app_persons_SaveNewPickupPerson_scope0: KClass<AppScope> =
        AppScope::class
