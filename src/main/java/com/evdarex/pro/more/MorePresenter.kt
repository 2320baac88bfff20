/*
 * Relays card clicks to the attached view and asks a registration display rule whether to show the
 * QR code and the cart. Calls made before attachView reach no view, because view is still null.
 */
package com.evdarex.pro.more

import android.view.Menu

import com.evdarex.pro.model.procard.ProAdvantagesCardData
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule

import javax.inject.Inject

class MorePresenter @Inject constructor(
    private val rule: RegistrationFlagDisplayRule
) : MoreContract.Presenter {

    private var view: MoreContract.View? = null

    override fun attachView(view: MoreContract.View) {
        this.view = view
    }

    override fun handleProAdvantagesCardClick(data: ProAdvantagesCardData) {
        view?.onProAdvantageCardClicked(data)
    }

    override fun handleQrVisibility() {
        if (rule.shouldDisplayQrCode()) {
            view?.showQr()
        } else {
            view?.hideQr()
        }
    }

    /**
     * Unlike the QR case, there is no hide branch: when the rule says no, the menu is left as it
     * is.
     */
    override fun handleCartVisibility(menu: Menu) {
        if (rule.shouldDisplayCart()) {
            view?.showCart(menu)
        }
    }
}
