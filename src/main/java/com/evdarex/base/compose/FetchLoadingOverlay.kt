/*
 * Shows the given content and, whenever a fetch state flow holds Fetch.Loading, lays a tinted box
 * with a centered progress spinner over it. The flow can be passed in; otherwise the default
 * expression looks up a GlobalFetchProvider by reflection and uses its flow. The container's
 * measured height is kept in Compose state and sizes the overlay to match the content.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke

import kotlin.reflect.full.cast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as mutableStateFlowOf

@Composable
fun FetchLoadingOverlay(
    flow: MutableStateFlow<Fetch<*>> = run {
        // Falls back to a fresh provider when no entry point component is available
        var provider = GlobalFetchProvider()
        // Any exception from the reflective lookup or the cast is caught and ignored, so the fresh
        // provider is kept.
        try {
            provider = tryInvoke(
                "Not found. Be sure ${GlobalFetchProvider::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}"
            ) {
                // The component class name is the provider's qualified name plus
                // "_EntryPointComponent". Its accessor is "entryPoint" plus the simple name,
                // called on the object from Components.get cast to that class.
                val component = Class.forName(GlobalFetchProvider::class.qualifiedName + "_EntryPointComponent").kotlin
                component.java.getMethod("entryPoint" + GlobalFetchProvider::class.simpleName)
                    .invoke(component.cast(Components.get(Any::class.java))) as GlobalFetchProvider
            }
        } catch (e: Exception) {
        }
        provider.flow
    },
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Stays at 0.dp until the first layout pass reports a size.
    var height by remember { mutableStateOf(0.dp) }
    val fetch = flow.collectAsState()

    Box(Modifier
        .onGloballyPositioned {
            // Each positioning pass converts the container's pixel height to dp with the current
            // density.
            height = with(density) { it.size.height.toDp() }
        }
    ) {
        content()

        // Only Fetch.Loading shows the overlay; any other Fetch value shows the content alone.
        if (fetch.value == Fetch.Loading) {
            // Placed after content() so it draws on top of it.
            Box(
                Modifier
                    .fillMaxSize()
                    .height(height)
                    .background(PlusTheme.plusColors.alternateSurface),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(80.dp),
                    color = MaterialTheme.colors.secondary,
                    strokeWidth = 5.dp,
                )
            }
        }
    }
}

@Preview
@Composable
fun FetchLoadingOverlayPreview() {
    // The flow is fixed at Loading, so the preview always shows the spinner over empty content.
    FetchLoadingOverlay(
        flow = mutableStateFlowOf<Fetch<*>>(Fetch.Loading)
    ) {
    }
}
