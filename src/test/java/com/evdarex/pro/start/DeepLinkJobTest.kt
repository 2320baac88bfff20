/*
 * Feeds deep links into the app through three entry points: an opened Airship push notification,
 * Airship's deep-link listener as used by in-app messages, and the campaign action
 * WCADeepLinkNotificationAction. Each test then checks which screen was started. startedScreen
 * idles and takes the next started intent from the app's shadow, so each call consumes one intent,
 * and null means nothing was started. Links naming no known screen, or a store link without a
 * number, must start nothing.
 */
package com.evdarex.pro.start

import android.content.Intent
import com.evdarex.pro.MessageCenterActivity_
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.StoreLocatorActivity_
import com.evdarex.pro.StoresTabActivity_
import com.evdarex.pro.di.Components
import com.evdarex.pro.wca.action.WCADeepLinkNotificationAction
import com.gigya.android.sdk.StandInGigya
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionValue
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Push messages and in-app messages open the screens their deep links name. */
@RunWith(AppHost::class)
class DeepLinkJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun anOpenedNotificationOpensTheProductItsLinkNames() {
        signIn()
        // Builds a push whose "^d" extra, Airship's short name for the deep-link action, holds a
        // product link and reports it as opened, with notification id 1.
        UAirship.shared().pushManager.notificationListener!!
            .onNotificationOpened(NotificationInfo(PushMessage(mapOf("^d" to ActionValue("probuyplus://deeplink/shop/pdp/10001"))), 1))
        val opened = startedScreen()!!
        assertEquals(ProductDetailPageActivity::class.java.name, opened.component!!.className)
        val product = start(opened)
        val name = "ProCover Interior Acrylic Latex Paint"
        // The name is compared ignoring case, so the test holds whatever case the page shows it
        // in.
        waitFor { texts(product).any { it.equals(name, ignoreCase = true) } }
        assertTrue(texts(product).toString(), texts(product).any { it.equals(name, ignoreCase = true) })
    }

    @Test
    fun inAppMessageLinksOpenTheirTabsAndAnUnknownLinkOpensNothing() {
        val links = UAirship.shared().deepLinkListener!!
        links.onDeepLink("probuyplus://deeplink/store-locator/store/1021")
        startedScreen()!!.let {
            assertEquals(StoresTabActivity_::class.java.name, it.component!!.className)
            // The number after /store/ in the link arrives as the SELECTED_STORE extra.
            assertEquals("1021", it.getStringExtra("com.evdarex.pro.SELECTED_STORE"))
        }
        links.onDeepLink("probuyplus://deeplink/account/message-inbox")
        assertEquals(MessageCenterActivity_::class.java.name, startedScreen()!!.component!!.className)
        // The message-inbox intent was consumed above, so the single null check after these two
        // links means neither of them started a screen.
        links.onDeepLink("probuyplus://deeplink/store-locator/store")
        links.onDeepLink("probuyplus://deeplink/garage")
        assertNull(startedScreen())
    }

    @Test
    fun campaignActionsOpenTheScreensTheirPayloadNames() {
        val action = WCADeepLinkNotificationAction()
        // Sends the JSON payload under "value" together with fixed notification and campaign ids.
        fun open(value: String) = action.handleAction(app, "deepLink", null, "n-1", "c-1", mapOf("value" to value), true)
        open("""{"screenName":"Stores"}""")
        assertEquals(StoreLocatorActivity_::class.java.name, startedScreen()!!.component!!.className)
        // PDP and Garage are sent back to back; the one null check after them means neither left a
        // started screen.
        open("""{"screenName":"PDP","productID":"A100"}""")
        open("""{"screenName":"Garage"}""")
        assertNull(startedScreen())
    }

    /**
     * idle() runs posted work first, so starts that the handlers post are in the shadow's queue
     * before it is read.
     */
    private fun startedScreen(): Intent? = idle().let { shadowOf(app).nextStartedActivity }
}
