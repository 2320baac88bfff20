/*
 * Runs checkout domain and network classes directly, with no screen, against a LocalBackend
 * started for each test. rangeProvider and submitOrder wire the real collaborators together, with
 * fakes for the place look-up, the payment card and the feature flags. Within a test, one
 * DefaultCheckoutModelUpdates is handed to both the range check and the submit, so the state the
 * check writes is what the submit reads. Carts are filled over plain HTTP with the user's token
 * before an order is submitted.
 */
package com.evdarex.pro.checkout

import androidx.test.core.app.ApplicationProvider
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.dictionary.BackendUrl
import com.evdarex.pro.checkout.domain.CheckRangeResult
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider
import com.evdarex.pro.checkout.domain.RangeCheckState
import com.evdarex.pro.checkout.network.AddressValidationService
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.SubmitOrderRequest
import com.evdarex.pro.checkout.network.SubmitTimeSlotRequest
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.network.UniqueNameGenerator
import com.evdarex.pro.checkout.network.ValidAddressIdProvider
import com.evdarex.pro.checkout.network.ValidPersonIdProvider
import com.evdarex.pro.checkout.network.isInvalidTimeSlotException
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.stubs.backend.LocalBackend
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The checkout domain against the local backend: range check with address validation, and order
 * submission for pickup and delivery.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {

    /**
     * Replaced for every test by startBackend.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        // backendRetrofit and BackendUrl are only used inside the tests, which run after this
        // property is set. stopBackend clears it again.
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * The user string sets which account the backend sees; the tests use it to act as different
     * pros.
     */
    private fun retrofit(user: String): Retrofit = backendRetrofit(user)

    /** Stands in for the Places SDK look-up (Google, not served here): every query finds Harbor Street. */
    private val places = AddressService(
        object : AddressBodyRepository {
            // Returns a single result with id "harbor" whose text echoes the query, so every
            // address resolves.
            override suspend fun getByQuery(queryText: String) = listOf(AddressBody(Address.Id("harbor"), queryText))
        },
        object : AddressRepository {
            // Returns the same coordinates for any id.
            override suspend fun getById(id: Address.Id) = Address(latitude = 41.504, longitude = -81.688)
        },
    )

    private fun rangeProvider(updates: DefaultCheckoutModelUpdates, retrofit: Retrofit): CheckRangeResultProvider {
        // One DeliveryLatLongProvider is used by both the range-check provider and the range
        // request's body factory.
        val latLng = DeliveryLatLongProvider(places)
        return CheckRangeResultProvider(
            updates,
            latLng,
            ValidateAddressUseCase(retrofit.create(AddressValidationService::class.java), ApplicationProvider.getApplicationContext()),
            CheckDeliveryRangeRequest(RangeCheckRequestBodyFactory(latLng, updates), retrofit.create(CheckoutService::class.java), updates),
        )
    }

    private fun submitOrder(updates: DefaultCheckoutModelUpdates, retrofit: Retrofit): SubmitOrderRequest {
        val service = retrofit.create(CheckoutService::class.java)
        // The same address-id provider serves both the order body and the time-slot request.
        val addressIds = ValidAddressIdProvider(service, UniqueNameGenerator())
        // The time-slot feature reports off for every order these tests submit.
        val noTimeSlots = object : TimeSlotFeature {
            override fun isEnabled() = false
        }
        return SubmitOrderRequest(
            service,
            SubmitOrderBodyFactory(
                addressIds,
                ValidPersonIdProvider(service),
                SubmitOrderPaymentBodyFactory(),
                object : AdyenFeatureFlag {
                    override fun isEnabled() = false
                },
                object : PaymentMethodProvider {
                    // Any request for a card throws, which fails the test.
                    override suspend fun invoke(): PaymentMethodModel = error("no card is used")
                    override fun removeTempCard() = Unit
                },
            ),
            SubmitTimeSlotRequest(updates, service, addressIds),
            noTimeSlots,
        )
    }

    /** Test set-up: two cans of a catalogue SKU in the user's cart. */
    private fun putInCart(user: String) {
        // The user goes in the WCToken header, which decides whose cart receives the two cans.
        val request = Request.Builder()
            .url(BackendUrl.get() + "mobile-api/cart/v1/@self")
            .header("WCToken", user)
            .post("""{"orderItem":[{"sku":"T800-3","quantity":2}]}""".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response. A failed add fails the test here, before checkout starts.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    private val harborStreet = AddressModel(
        addressLine1 = "1200 Harbor Street",
        city = "Cleveland",
        state = "OH",
        postalCode = "44114",
    )

    @Test
    fun `a pickup order for the store is submitted and confirmed with the cart's order number`() = runBlocking {
        // The cart is filled first, so getCart returns the order that the submit then places.
        putInCart("pat.pro@example.com")
        val retrofit = retrofit("pat.pro@example.com")
        val orderId = retrofit.create(CheckoutService::class.java).getCart().orderId
        val model = CheckoutModel(
            isDelivery = false,
            selectedStoreNumber = "1021",
            pickupPerson = PersonModel(firstName = "Pat", lastName = "Pro", phoneNumber = "2165550100"),
            pickupDate = PickUpDateType.ASAP to LocalDate.now(),
            contactPhoneNumber = "(216) 555-0100",
            specialInstructions = "Back door",
            vinylSafeOptionModel = VinylSafeOptionModel.Selected(yesNoAnswer = "yes"),
        )
        val updates = DefaultCheckoutModelUpdates(model)

        // SubmitOrderRequest is called as a function with the model. The result carries the order
        // id and the payment status.
        val result = submitOrder(updates, retrofit)(model)

        assertEquals(orderId, result.orderId)
        // The backend confirms the order with the cart's own order id and an on-account payment
        // status.
        assertEquals("ON_ACCOUNT", result.paymentStatus)
    }

    @Test
    fun `a delivery address is validated and range-checked, and the order goes out with a saved address`() = runBlocking {
        putInCart("pat.pro@example.com")
        val retrofit = retrofit("pat.pro@example.com")
        val model = CheckoutModel(
            isDelivery = true,
            selectedStoreNumber = "1021",
            deliveryAddress = harborStreet,
            deliveryNoticeNumber = "2165550100",
            contactPhoneNumber = "2165550100",
        )
        val updates = DefaultCheckoutModelUpdates(model)

        // checkAddress uses the validation service, the coordinates from the fake places service
        // and the backend's range request. Besides returning the result, it writes the range state
        // into updates.
        assertEquals(CheckRangeResult.IN_RANGE, rangeProvider(updates, retrofit).checkAddress())
        assertEquals(RangeCheckState.InRange, updates.value.rangeState)

        // Passes updates.value rather than model, so the submit sees the range state the check
        // just wrote.
        val result = submitOrder(updates, retrofit)(updates.value)
        assertTrue(result.orderId.isNotBlank())
        // The address went to the user's address book under a generated id.
        val saved = retrofit.create(CheckoutService::class.java).getDeliveryAddressList()
        // The saved list is searched as text, which needs nothing from its element type.
        assertTrue(saved.toString().contains("1200 Harbor Street"))
    }

    @Test
    fun `an address the validation service cannot confirm ends the range check as not found`() = runBlocking {
        val retrofit = retrofit("pat.pro@example.com")
        // No cart is filled here. Only the street line differs from Harbor Street, and the
        // validation service cannot confirm it.
        val updates = DefaultCheckoutModelUpdates(
            CheckoutModel(
                isDelivery = true,
                selectedStoreNumber = "1021",
                deliveryAddress = harborStreet.copy(addressLine1 = "77 Nowhere Road"),
            )
        )

        // The refusal shows both in the returned result and in the range state held by updates.
        assertEquals(CheckRangeResult.ADDRESS_NOT_FOUND, rangeProvider(updates, retrofit).checkAddress())
        assertEquals(RangeCheckState.AddressNotFound, updates.value.rangeState)
    }

    @Test
    fun `the chosen fulfilment option decides what the order body carries`() = runBlocking {
        val retrofit = retrofit("pat.pro@example.com")
        // Only the request's body factory is used. Each body below is built from the model passed
        // to it.
        val body = submitOrder(DefaultCheckoutModelUpdates(CheckoutModel()), retrofit).submitOrderBodyFactory

        val pickup = body(
            CheckoutModel(
                pickupPerson = PersonModel(firstName = "Pat", lastName = "Pro", phoneNumber = "2165550100"),
                pickupDate = PickUpDateType.ASAP to LocalDate.now(),
                contactPhoneNumber = "(216) 555-0100",
                specialInstructions = "Gate code 12",
                vinylSafeOptionModel = VinylSafeOptionModel.Selected(yesNoAnswer = "yes"),
            )
        )
        assertEquals("pickup", pickup.fulfillmentType)
        // An ASAP pickup sends an empty date; the delivery below sends no date at all.
        assertEquals("", pickup.pickupDate)
        assertEquals(null, pickup.deliveryAddressId)
        // The formatted contact number goes out as bare digits.
        assertEquals("2165550100", pickup.contactPhoneNumber)
        // A chosen vinyl-safe answer is put in front of the instructions. "yes" gives "VINYL Y "
        // before "Gate code 12", and "no" with no instructions gives just "VINYL N ".
        assertEquals("VINYL Y Gate code 12", pickup.specialInstructions)
        // With Adyen off and no card, the body carries exactly one payment, of type SW_ACCOUNT.
        assertEquals("SW_ACCOUNT", pickup.payment.single().type)

        val delivery = body(
            CheckoutModel(
                isDelivery = true,
                selectedStoreNumber = "1021",
                deliveryAddress = harborStreet,
                deliveryNoticeNumber = "2165550100",
                vinylSafeOptionModel = VinylSafeOptionModel.Selected(yesNoAnswer = "no"),
            )
        )
        assertEquals("delivery", delivery.fulfillmentType)
        assertEquals(null, delivery.pickupDate)
        // The delivery address goes out as an id from the address-id provider, never as null or
        // blank.
        assertFalse(delivery.deliveryAddressId.isNullOrBlank())
        assertEquals("VINYL N ", delivery.specialInstructions)
    }

    @Test
    fun `an account that may not buy online cannot submit the order`() = runBlocking {
        // The backend refuses this account's submit.
        val retrofit = retrofit("lee.crew@example.com")
        val model = CheckoutModel(
            selectedStoreNumber = "1021",
            pickupPerson = PersonModel(firstName = "Lee", lastName = "Crew", phoneNumber = "2165550199"),
            contactPhoneNumber = "2165550199",
        )
        // The call must throw; reaching fail means the order went through.
        try {
            submitOrder(DefaultCheckoutModelUpdates(model), retrofit)(model)
            fail("submitted")
        } catch (e: HttpException) {
            assertEquals(403, e.code())
            // A 403 refusal is not taken for an invalid time slot.
            assertFalse(e.isInvalidTimeSlotException())
        }
    }
}
