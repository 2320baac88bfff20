/*
 * Checks what PlusTheme exposes through PlusTheme.plusColors and PlusTheme.colors in its dark and
 * light variants, and the global message it shows. The message test registers a fake
 * Message.Component whose FlowProvider holds the current message. The theme displays that message,
 * and clicking OK sets the flow back to null. tearDown removes the component from the shared
 * Components.all so no later test sees it.
 */
package com.evdarex.base.compose

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evdarex.pro.di.Components
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlusThemeTest {

    @get:Rule
    val compose = createComposeRule()

    private val component = object : Message.Component {
        val provider = Message.FlowProvider()
        override fun messageFlowProvider() = provider
    }

    @After
    fun tearDown() {
        Components.all.remove(component)
    }

    @Test
    fun `the dark theme provides the dark palette and the light theme the default one`() {
        lateinit var dark: PlusColors
        lateinit var darkMaterial: Colors
        lateinit var light: PlusColors
        lateinit var lightMaterial: Colors
        // Both themes compose in one setContent and the lateinit values are assigned during
        // composition, so they are read only after waitForIdle.
        compose.setContent {
            PlusTheme(isDarkTheme = true) {
                dark = PlusTheme.plusColors
                darkMaterial = PlusTheme.colors
            }
            PlusTheme {
                light = PlusTheme.plusColors
                lightMaterial = PlusTheme.colors
            }
        }
        compose.waitForIdle()

        assertSame(darkPlusColors, dark)
        assertFalse(darkMaterial.isLight)
        assertEquals(Color.White, darkMaterial.onBackground)
        assertEquals(darkMaterial.background, dark.tagBackground)
        assertEquals(dark.darkBorder, dark.border)

        assertTrue(lightMaterial.isLight)
        // A fresh PlusColors() is the light default, so matching its fields shows the light theme
        // kept them unchanged.
        assertEquals(PlusColors().border, light.border)
        assertEquals(PlusColors().tagBackground, light.tagBackground)
        assertEquals(Color.White, lightMaterial.background)
        assertEquals(light.greyText, lightMaterial.onBackground)
    }

    @Test
    fun `a themed screen shows the global message and OK clears it`() {
        // The component is registered before setContent so the theme can reach this provider when
        // it composes.
        Components.all.add(component)
        compose.setContent {
            PlusTheme { }
        }

        component.provider.update(text = "Order saved")
        compose.onNodeWithText("Order saved").assertExists()

        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        assertNull(component.provider.flow.value)
        compose.onNodeWithText("Order saved").assertDoesNotExist()
    }
}
