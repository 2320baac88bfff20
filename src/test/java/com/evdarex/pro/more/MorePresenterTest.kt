/*
 * Builds MorePresenter on a RegistrationFlagDisplayRule whose three checkers give fixed answers,
 * attaches a view that records each call by name, and asserts on those calls in order. The account
 * checker is always true and plays no part in the assertions.
 */
package com.evdarex.pro.more

import android.view.Menu
import com.evdarex.pro.model.procard.ProAdvantagesCardData
import com.evdarex.pro.registration.feature.visibility.AccountVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.CartVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.QrCodeVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Tools tab rules: the QR code follows the registration rule both ways; the cart is only ever
 * shown, never hidden, by the presenter; with no advantages parameter in Remote Config there are
 * no advantage cards.
 */
class MorePresenterTest {

    /**
     * Keeps calls in order, so each list assertion also checks the sequence and that nothing else
     * was called.
     */
    private class RecordingView : MoreContract.View {
        val calls = mutableListOf<String>()
        override fun onProAdvantageCardClicked(data: ProAdvantagesCardData) { calls += "card" }
        override fun showQr() { calls += "showQr" }
        override fun hideQr() { calls += "hideQr" }
        override fun showCart(menu: Menu) { calls += "showCart" }
    }

    /**
     * A Menu built as a dynamic proxy whose every method returns null; RecordingView.showCart
     * never touches it.
     */
    private val menu = Proxy.newProxyInstance(Menu::class.java.classLoader, arrayOf(Menu::class.java)) { _, _, _ -> null } as Menu

    /**
     * The view is attached before the presenter is returned, so the handle calls can reach it.
     */
    private fun presenter(qr: Boolean, cart: Boolean, view: MoreContract.View) =
        MorePresenter(
            RegistrationFlagDisplayRule(
                object : AccountVisibilityChecker { override fun isVisible() = true },
                object : QrCodeVisibilityChecker { override fun isQrCodeShouldBeVisible() = qr },
                object : CartVisibilityChecker { override fun isCartVisible() = cart },
            )
        ).also { it.attachView(view) }

    @Test
    fun qrAndCartFollowTheRule() {
        val allowed = RecordingView()
        presenter(qr = true, cart = true, view = allowed).run {
            handleQrVisibility()
            handleCartVisibility(menu)
        }
        assertEquals(listOf("showQr", "showCart"), allowed.calls)

        val restricted = RecordingView()
        presenter(qr = false, cart = false, view = restricted).run {
            handleQrVisibility()
            handleCartVisibility(menu)
        }
        // With both checkers false only hideQr is recorded, because handleCartVisibility makes no
        // call when the cart is not visible.
        assertEquals(listOf("hideQr"), restricted.calls)
    }

    @Test
    fun anUnsetAdvantagesParameterGivesNoCards() {
        assertEquals(emptyList<ProAdvantagesCardData>(), ProAdvantagesDataProvider().cards)
    }
}
