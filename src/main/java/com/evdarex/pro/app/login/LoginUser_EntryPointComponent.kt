/*
 * Anvil adds this to the AppScope component, exposing LoginUser from that graph.
 */
package com.evdarex.pro.app.login

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface LoginUser_EntryPointComponent {
  public fun entryPointLoginUser(): LoginUser
}
