package com.evdarex.pro.start

import com.evdarex.dictionary.BackendUrl
import com.evdarex.pro.di.ApplicationComponent
import com.evdarex.pro.di.Components
import com.evdarex.pro.util.Utility
import com.gigya.android.sdk.StandInGigya
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The order summary the checkout shows for a signed-in pro's cart, from the app's own graph. */
@RunWith(AppHost::class)
class CheckoutTotalsTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    /** The backend's own figures for pat's cart: product total, fees, tax. */
    private fun calculated(): Triple<Double, Double, Double> {
        val connection = URL(System.getProperty(BackendUrl.PROPERTY) + "mobile-api/cart/v1/calculate").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("WCToken", EMAIL)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{}".toByteArray()) }
        val json = JsonParser.parseString(connection.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        return Triple(json["totalProductPrice"].asDouble, json["totalFees"].asDouble, json["totalTax"].asDouble)
    }

    @Test
    fun theCheckoutSummaryAddsThePaintFeeAndTaxToTheCartsSubtotal() {
        signIn()
        addToCart("A100-111", 2)
        val summary = Components.get(ApplicationComponent::class.java).orderSummaryViewViewModel()
        val zero = Utility.formatCurrency(0.0)
        waitFor { summary.orderSummaryDataModel.value.estimatedTotal != zero }

        val shown = summary.orderSummaryDataModel.value
        val (product, paintFee, tax) = calculated()
        assertTrue(paintFee > 0)
        // The paint fee is the government-imposed fee: its own line, or folded into the subtotal
        // when the fee flag is on; never an item fee.
        assertNull(shown.itemFee)
        if (shown.ecoFee != null) {
            assertEquals(Utility.formatCurrency(paintFee), shown.ecoFee)
            assertEquals(Utility.formatCurrency(product), shown.subTotal)
        } else {
            assertEquals(Utility.formatCurrency(product + paintFee), shown.subTotal)
        }
        assertEquals(Utility.formatCurrency(tax), shown.tax)
        assertEquals(Utility.formatCurrency(product + paintFee + tax), shown.estimatedTotal)
    }
}
