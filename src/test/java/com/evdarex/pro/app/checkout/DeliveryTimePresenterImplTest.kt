/*
 * Wires DeliveryTimePresenterImpl to a fake AddressRepository that records the address argument of
 * every getAvailableDeliveryWindows call, and to a view whose calls all return null. It then runs
 * initialisation followed by an activity result, and checks the addresses requested in order.
 */
package com.evdarex.pro.app.checkout

import android.app.Activity
import android.content.Intent
import com.evdarex.pro.fake
import com.evdarex.pro.model.address.Address
import com.evdarex.pro.repository.address.AddressRepository
import com.evdarex.pro.util.Constants.ActivityRequestCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The delivery time screen's presenter: which address the delivery windows are asked for. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTimePresenterImplTest {

    @Test
    fun aNewDeliveryAddressAsksForThatAddressesWindows() {
        val asked = mutableListOf<Any?>()
        val presenter = DeliveryTimePresenterImpl()
        presenter.setAddressRepository(fake<AddressRepository> { name, args ->
            if (name == "getAvailableDeliveryWindows") asked += args[1]
            null
        })
        presenter.setDeliveryTimeView(fake<DeliveryTimeView> { _, _ -> null })
        // Initialisation makes the first request, for "address-1".
        presenter.onInitViews("W7001002", "address-1")

        // The extra is stored under this key, holding an Address whose id is "address-2".
        val chosen = Intent().putExtra("com.evdarex.pro.DELIVERY_ADDRESS", Address().apply { id = "address-2" })
        // With this request code and RESULT_OK, the presenter must ask again, this time for
        // "address-2".
        presenter.onActivityResult(ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE, Activity.RESULT_OK, chosen)
        assertEquals(listOf("address-1", "address-2"), asked)
    }}
