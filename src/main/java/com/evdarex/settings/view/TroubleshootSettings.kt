/*
 * Renders the troubleshoot settings section into a ComposeView: a tappable header row that expands
 * a sub menu holding a clear-cart item. bindSettingsTroubleshoot gets a TroubleshootViewModel from
 * a generated entry point component, found by reflection, and wraps the menu in PlusTheme.
 * TroubleshootMenu holds the only UI state, an expanded flag that both rotates the header arrow
 * and shows the animated sub menu. The clear-cart tap goes to the view model along with the
 * caller's hideCartStatusIndicator callback.
 */
package com.evdarex.settings.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import com.evdarex.settings.R
import com.evdarex.settings.viewmodel.TroubleshootViewModel
import kotlin.reflect.full.cast

/**
 * Arrow rotation in degrees while the sub menu is open; when closed, animatedIconRotation targets
 * 1 degree rather than 0.
 */
private const val NINETY_DEGREES_ANGLE = 90f

/**
 * hideCartStatusIndicator is not called here; it is passed through to
 * TroubleshootViewModel.clearCart when the user taps clear cart.
 */
fun bindSettingsTroubleshoot(
    view: ComposeView,
    hideCartStatusIndicator: () -> Unit
) {
    view.setContent {
        // The component class name is the view model's qualified name plus _EntryPointComponent,
        // and the accessor is entryPoint plus its simple name, so renaming or moving the view
        // model changes both lookups. The block runs inside tryInvoke with a hint about the
        // annotation.
        val viewModelProducer: Context.() -> TroubleshootViewModel = {
            tryInvoke(
                "Not found. Be sure ${TroubleshootViewModel::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}"
            ) {
                // The generated entry point component exposes an "entryPoint<ViewModel>" accessor
                val componentClass = Class.forName(
                    "${TroubleshootViewModel::class.qualifiedName}_EntryPointComponent"
                ).kotlin
                // Components.get is asked for Any, and the result is cast to the loaded component
                // class; KClass.cast throws if the object is not an instance of it.
                val component = componentClass.cast(Components.get(Any::class.java))
                componentClass.java
                    .getMethod("entryPoint${TroubleshootViewModel::class.simpleName}")
                    .invoke(component) as TroubleshootViewModel
            }
        }
        // Read here rather than inside the producer lambda, because LocalContext can only be read
        // during composition.
        val context = LocalContext.current
        // Without a store owner the view model is created directly
        val troubleshootViewModel: TroubleshootViewModel = LocalViewModelStoreOwner.current?.let { owner ->
            ViewModelLazy(
                TroubleshootViewModel::class,
                { owner.viewModelStore },
                { VMFactory { viewModelProducer(context) } }
            ).value
        } ?: viewModelProducer(context)
        PlusTheme {
            TroubleshootMenu(
                troubleshootViewModel = troubleshootViewModel,
                hideCartStatusIndicator = hideCartStatusIndicator
            )
        }
    }
}

@Composable
private fun TroubleshootMenu(troubleshootViewModel: TroubleshootViewModel,
                     hideCartStatusIndicator: () -> Unit) {
    // Remembered per composition, so the menu starts collapsed and resets whenever the view's
    // content is set again.
    var showSubMenu by remember { mutableStateOf(false) }

    Column(Modifier.background(Color.White)) {
        TroubleshootMenuRow(
            onMenuRowClick = {
                showSubMenu = !showSubMenu
            },
            isOpen = showSubMenu
        )
        // When collapsed, the sub menu leaves composition through AnimatedVisibility's default
        // enter and exit transitions.
        AnimatedVisibility(visible = showSubMenu) {
            TroubleshootSubMenu(
                onClearCartClick = {
                    troubleshootViewModel.clearCart(hideCartStatusIndicator = hideCartStatusIndicator)
                }
            )
        }
    }
}

@Composable
private fun TroubleshootSubMenu(onClearCartClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        ClearCartSubMenuItem(onClearCartClick = onClearCartClick)
    }
}

@Composable
private fun TroubleshootMenuRow(
    onMenuRowClick: () -> Unit,
    isOpen: Boolean
) {
    // Moves from 1 to 90 degrees as isOpen becomes true, so the right-pointing arrow ends up
    // pointing down.
    val iconRotation by animatedIconRotation(isOpen)
    Box(modifier = Modifier.clickable { onMenuRowClick() }) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the title all the width left after the 20 dp icon, which keeps the
            // arrow at the end even with long text.
            Box(Modifier.weight(1f)) {
                SettingsMenuOption(stringResource(R.string.troubleshoot_title))
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_blue),
                contentDescription = stringResource(id = R.string.ic_ic_arrow_right_blue_description),
                modifier = Modifier
                    .size(20.dp)
                    .rotate(iconRotation),
                tint = PlusTheme.colors.secondary
            )
        }
    }
}


/**
 * Each change of isOpen starts a 300 ms tween after a 50 ms delay. If an animation is still
 * running, the tween starts from the current value.
 */
@Composable
private fun animatedIconRotation(isOpen: Boolean): State<Float> =
    animateFloatAsState(
        targetValue = if (isOpen) NINETY_DEGREES_ANGLE else 1.0f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 50,
            easing = LinearOutSlowInEasing
        )
    )

/**
 * Shows the header collapsed, with a click that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTroubleshootMenuRow() {
    PlusTheme {
        TroubleshootMenuRow(onMenuRowClick = { }, isOpen = false)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTroubleshootSubMenu() {
    PlusTheme {
        TroubleshootSubMenu(onClearCartClick = {})
    }
}
