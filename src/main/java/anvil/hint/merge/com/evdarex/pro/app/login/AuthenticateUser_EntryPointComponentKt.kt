/*
 * Publishes AuthenticateUser_EntryPointComponent and AppScope as two top-level KClass constants in
 * the anvil.hint.merge package, which are linked to each other by their shared name prefix.
 */
package anvil.hint.merge.com.evdarex.pro.app.login

import com.evdarex.pro.app.login.AuthenticateUser_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_pro_app_login_AuthenticateUser_EntryPointComponent_reference: KClass<AuthenticateUser_EntryPointComponent> =
    AuthenticateUser_EntryPointComponent::class

/**
 * Gives the scope that goes with the reference above; renaming either prefix would break the
 * pairing.
 */
public val com_evdarex_pro_app_login_AuthenticateUser_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
