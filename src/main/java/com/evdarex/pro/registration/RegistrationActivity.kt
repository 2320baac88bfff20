/*
 * Hosts the registration flow as a Compose navigation graph. open starts the activity, optionally
 * putting a route in the route extra. onCreate finds RegistrationNav by reflection on its
 * generated entry point component, lets it choose the start route from that extra, and lets it
 * register its destinations inside the NavHost.
 */
package com.evdarex.pro.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.compose.BackNavEffect
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import kotlin.reflect.cast

class RegistrationActivity : SwAppCompatActivity() {
  companion object {
    fun open(context: Context, route: String?) {
      Intent(context, RegistrationActivity::class.java).apply {
        // This flag lets callers start the activity from a Context that is not an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (route != null) {
          putExtra(route_extra, route)
        }
      }.run { context.startActivity(this) }
    }
    const val route_extra = "route"
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      // The failure message points to the missing annotation, since that annotation is what
      // generates the looked-up component.
      val nav =
        tryInvoke("Not found. Be sure ${RegistrationNav::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}") {
          // The entry point component is generated next to the annotated class and looked up by name
          val component = Class.forName("${RegistrationNav::class.qualifiedName}_EntryPointComponent").kotlin
          // Calls entryPointRegistrationNav on the app component from Components, after casting it
          // to the generated interface.
          component.java
            .getMethod("entryPoint${RegistrationNav::class.simpleName}")
            .invoke(component.cast(Components.get(Any::class.java))) as RegistrationNav
        }
      // When open was given no route, the extra is null and is passed to startRoute unchanged.
      val startRoute = nav.startRoute(intent.getStringExtra(route_extra))
      val navController = rememberNavController()
      PlusTheme {
          NavHost(
            navController,
            startRoute
          ) {
            nav.create(this, navController)
          }
        BackNavEffect(navController)
      }
    }
  }
}
