/*
 * Holds two top-level KClass constants, LoginUser_EntryPointComponent and AppScope, whose matching
 * name prefix marks them as one hint pair.
 */
package anvil.hint.merge.com.evdarex.pro.app.login

import com.evdarex.pro.app.login.LoginUser_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Points to the component class itself, not an instance.
 */
public val com_evdarex_pro_app_login_LoginUser_EntryPointComponent_reference: KClass<LoginUser_EntryPointComponent> =
    LoginUser_EntryPointComponent::class

/**
 * Gives the scope that the reference above belongs to.
 */
public val com_evdarex_pro_app_login_LoginUser_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
