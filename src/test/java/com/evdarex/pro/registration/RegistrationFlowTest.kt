/*
 * Builds each registration step's view model by hand around one shared InputDataCollector and
 * ProfileTypeRepository, one in-memory token store, and one Retrofit aimed at a LocalBackend
 * started for each test, so what one step enters or saves is there for the next. Results are
 * checked on the backend through ProfileService. awaitUntil stands between a view model's
 * asynchronous work and the assertions that follow it. Tokens fetched during registration go into
 * the store, and the Retrofit config reads its WC tokens from there on every request.
 */
package com.evdarex.pro.registration

import android.os.Looper
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.dictionary.BackendUrl
import com.evdarex.gigya.GigyaConfiguration
import com.evdarex.gigya.GigyaGetProfileCountry
import com.evdarex.gigya.GigyaGetProfileEmail
import com.evdarex.gigya.GigyaGetProfileId
import com.evdarex.gigya.GigyaIsSocialLogin
import com.evdarex.gigya.GigyaJWTService
import com.evdarex.gigya.GigyaProvider
import com.evdarex.gigya.GigyaRegisterUser
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.authentication.AppTokenFetcher
import com.evdarex.pro.network.authentication.AuthenticationTokens
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import com.evdarex.pro.network.authentication.WCTService
import com.evdarex.pro.network.buildRetrofit
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBodyFactory
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory
import com.evdarex.pro.registration.data.network.profile.ProfessionalTypeCodeMapper
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository
import com.evdarex.pro.registration.data.repository.profile.ProfileFactory
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository
import com.evdarex.stubs.backend.LocalBackend
import com.gigya.android.sdk.StandInGigya
import com.toddway.shelf.FileStorage
import com.toddway.shelf.MoshiSerializer
import com.toddway.shelf.Shelf
import java.nio.file.Files
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Registration as RegistrationActivity's screens drive it, through their view models with the real
 * repositories, the sign-in stand-in and the local backend: e-mail and password, contact and
 * business information (the profile is created), then the account information that links an
 * account.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationFlowTest {

    private lateinit var backend: LocalBackend

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val getString = GetString { resId, args -> app.getString(resId, *args) }
    private val analytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }
    /**
     * Plain in-memory store; saved tokens reach the backend through the Retrofit config's getters.
     */
    private val tokens = object : AuthenticationTokensDatasource {
        var saved = AuthenticationTokens()
        override fun save(tokens: AuthenticationTokens) {
            saved = tokens
        }
        override fun get() = saved
        override fun clear() {
            saved = AuthenticationTokens()
        }
    }

    private val gigya by lazy { GigyaProvider(app, GigyaConfiguration("api-key")) }
    /**
     * One collector for all steps and helpers, holding the inputs the flow gathers.
     */
    private val collector = InputDataCollector()
    private val profileTypes = ProfileTypeRepository()
    /**
     * Built on first use, which falls after startBackend has set the backend URL property. No JWT,
     * API key or authenticator is sent, only the WC tokens from the store.
     */
    private val retrofit by lazy {
        buildRetrofit(
            object : ServiceConfigProvider {
                override val baseUrl = BackendUrl.get()
                override val environmentName = "local"
                override val cookies = emptyList<Cookie>()
                override val WCToken: String? get() = tokens.saved.wc
                override val WCTrustedToken: String? get() = tokens.saved.wct
                override val locale: Locale = Locale.US
                override val JWTToken: String? = null
                override val apiKey: String? = null
                override val authenticator: Authenticator? = null
            },
            Cache(Files.createTempDirectory("registration").toFile(), 1024 * 1024),
        )
    }
    private val profileService by lazy { retrofit.create(ProfileService::class.java) }
    private val tokenFetcher by lazy {
        AppTokenFetcher(GigyaJWTService(gigya), retrofit.create(WCTService::class.java), tokens)
    }
    private val getProfileId by lazy { GigyaGetProfileId(gigya) }
    private val isSocialLogin by lazy { GigyaIsSocialLogin(gigya) }
    /**
     * State choices from the collector and the profile country, shared by the business and account
     * steps.
     */
    private val stateOptions by lazy { StateOptionsProvider(collector, GigyaGetProfileCountry(gigya, collector)) }
    /**
     * Business focus options, which depend on the chosen profile type.
     */
    private val businessFocus by lazy { BusinessFocusProvider(getString, profileTypes) }

    /** Stands in for the Places look-up (Google, not served here): every query finds one address. */
    private val places = AddressService(
        object : AddressBodyRepository {
            override suspend fun getByQuery(queryText: String) = listOf(AddressBody(Address.Id("harbor"), queryText))
        },
        object : AddressRepository {
            override suspend fun getById(id: Address.Id) = Address(addressLine1 = "1 Harbor St", city = "Cleveland")
        },
    )

    @Before
    fun startBackend() {
        // A new backend for each test; the URL is taken from the started server and published as a
        // system property.
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
        StandInGigya.reset()
    }

    /** Runs the main looper (viewModelScope) until the view model's IO work has answered. */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails the test after ten seconds rather than waiting forever.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Idles, then sleeps 20 ms so the IO threads can finish before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun emailPassword() = EmailPasswordViewModel(
        Message.FlowProvider(),
        analytics,
        profileTypes,
        GigyaRegisterUser(
            gigya,
            profileService,
            tokenFetcher,
            analytics,
            ShelfIncompleteStatusRepository(getProfileId, Shelf(FileStorage(Files.createTempDirectory("shelf").toFile()), MoshiSerializer())),
        ),
        collector,
        getString,
    )

    /**
     * Fills in a valid e-mail, matching passwords and both consent boxes, asserts that the button
     * is enabled and registers, then waits until the status is no longer IN_PROGRESS; the outcome
     * is left to the caller.
     */
    private fun register(model: EmailPasswordViewModel, email: String) {
        model.onEmailInputChange(email)
        model.onPasswordInputChange("Paint#2024")
        model.onConfirmPasswordInputChange("Paint#2024")
        model.onCheckboxClick(R.string.agree_to_digital_terms_of_use)
        model.onCheckboxClick(R.string.agree_to_privacy_policy)
        assertTrue(model.stateFlow.value.isButtonEnabled)
        model.register()
        awaitUntil { model.stateFlow.value.status != EmailPasswordViewModel.Status.IN_PROGRESS }
    }

    /**
     * A new contact step on the shared collector and profile types.
     */
    private fun contactInfo() = ContactInfoViewModel(analytics, Message.FlowProvider(), isSocialLogin, collector, profileTypes, getString)

    @Test
    fun registrationCreatesTheProfileAndLinksTheAccount() = runBlocking {
        register(emailPassword(), "new.painter@example.com")

        val contact = contactInfo()
        contact.onInputChange(ContactInfoInputId.firstNameId, "Alex")
        contact.onInputChange(ContactInfoInputId.lastNameNameId, "Morgan")
        contact.onInputChange(ContactInfoInputId.countryId, "United States")
        contact.onInputChange(ContactInfoInputId.zipCodeId, "44114")
        contact.onInputChange(ContactInfoInputId.mobileNumberId, "2165550123")
        // Valid only once first name, last name, country, ZIP code and a full mobile number are
        // in.
        assertTrue(contact.stateFlow.value.isValid)
        // The navigation callback is ignored; the test builds the next step itself.
        contact.onSubmit {}

        // The places stub stands in for the address look-up; profile creation goes through
        // AppCreateProfile, with the same token fetcher and the local backend's profile service.
        val business = BusinessInfoViewModel(
            analytics, isSocialLogin, Message.FlowProvider(), collector, profileTypes, places,
            AppCreateProfile(
                tokenFetcher,
                ProfileRepository(
                    profileService, getProfileId, GigyaGetProfileEmail(gigya, collector),
                    CreateProfileRequestBodyFactory(ProfessionalTypeCodeMapper(getString)),
                ),
                ProfileFactory(), collector, profileTypes,
            ),
            GigyaGetProfileCountry(gigya, collector), stateOptions, getString, businessFocus,
        )
        // Business focus is given as the displayed string of its option.
        business.onInputChange(BusinessInfoInputId.businessFocusId, getString(R.string.contractor_residential))
        business.onInputChange(BusinessInfoInputId.businessNameId, "Morgan Painting")
        business.onInputChange(BusinessInfoInputId.addressLine1Id, "1 Harbor St")
        business.onInputChange(BusinessInfoInputId.cityId, "Cleveland")
        business.onInputChange(BusinessInfoInputId.stateId, "Ohio")
        business.onInputChange(BusinessInfoInputId.zipCodeId, "44114")
        var profileCreated = false
        // The callback sets the flag, which awaitUntil polls while the looper runs.
        business.onSubmit { profileCreated = true }
        awaitUntil { profileCreated }
        // The profile exists under the sign-in uid, not yet linked to an account.
        assertEquals(listOf("UNVERIFIED"), profileService.accounts(getProfileId()).single().status)

        val account = AccountInfoViewModel(
            analytics, profileTypes,
            LinkAccountRepository(profileService, getProfileId, LinkRequestBodyFactory(), analytics),
            Message.FlowProvider(), isSocialLogin, collector, InMemoryAddressStateRepository(),
            LinkAccountFactory(collector), stateOptions, getString, businessFocus,
        )
        account.showAccountInfoScreen()
        account.onAccountNumberChanged("012345678")
        account.onInvoiceNumberChanged("INV-1021-88341")
        account.onInvoiceAmountChanged("12345")
        account.onInvoiceDateEntered("01/31/2026")
        // Account number, invoice number, amount and date are all filled in, yet the step stays
        // disabled until a business address option is chosen.
        assertFalse(account.stateFlow.value.isEnabled)
        account.onBusinessAddressSelected(R.string.same_as_business_address)
        assertTrue(account.stateFlow.value.isEnabled)
        var completed = false
        // Completion links the account; the flag marks that the callback ran.
        account.onComplete { completed = true }
        awaitUntil { completed }

        // Read back under the same sign-in uid: one account, with the entered number and now
        // LINKED.
        val linked = profileService.accounts(getProfileId())
        assertEquals(listOf("012345678"), linked.map { it.accountNumber })
        assertEquals(listOf("LINKED"), linked.single().status)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        // Registers one address, then tries it again with a capital T; the test expects the second
        // attempt to be refused, so the check ignores case.
        register(emailPassword(), "taken@example.com")

        val again = emailPassword()
        register(again, "Taken@example.com")

        // The refusal shows both in the status and as the e-mail field's error.
        assertEquals(EmailPasswordViewModel.Status.ALREADY_REGISTERED, again.stateFlow.value.status)
        assertEquals(R.string.email_already_used_error, again.stateFlow.value.emailInputState.errorMessageId)
    }

    @Test
    fun theEmailStepStaysClosedUntilItsFieldsAreFilledIn() {
        // Only the consent boxes are ticked; with no e-mail or password the button stays disabled.
        val model = emailPassword()
        model.onCheckboxClick(R.string.agree_to_digital_terms_of_use)
        model.onCheckboxClick(R.string.agree_to_privacy_policy)
        assertFalse(model.stateFlow.value.isButtonEnabled)
    }

    @Test
    fun contactInformationNeedsEveryRequiredField() {
        // All contact fields but the last name are filled in, so the form is not yet valid.
        val contact = contactInfo()
        contact.onInputChange(ContactInfoInputId.firstNameId, "Alex")
        contact.onInputChange(ContactInfoInputId.countryId, "United States")
        contact.onInputChange(ContactInfoInputId.zipCodeId, "44114")
        contact.onInputChange(ContactInfoInputId.mobileNumberId, "2165550123")
        assertFalse(contact.stateFlow.value.isValid)

        // Adding the last name completes the required fields.
        contact.onInputChange(ContactInfoInputId.lastNameNameId, "Morgan")
        assertTrue(contact.stateFlow.value.isValid)
        // A short phone number is refused with its own message.
        contact.onInputChange(ContactInfoInputId.mobileNumberId, "216555")
        assertEquals(
            R.string.mobile_number_error_message,
            contact.stateFlow.value.inputs.single { it.labelId == ContactInfoInputId.mobileNumberId }.errorId,
        )
    }
}
