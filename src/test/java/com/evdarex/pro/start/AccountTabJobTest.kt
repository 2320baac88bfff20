/*
 * Drives the Account tab of a signed-in pro through its screens. It checks the account, job and
 * store shown; the QR code sheet for each chosen account; a job's pricing; the payments page and
 * its token; the message centre; and the registration info. It also checks that accounts refreshed
 * without a default job get one. Each test signs in and starts AccountActivity_ itself. clear()
 * then empties the component registry, the Gigya state and the inbox, so nothing carries into the
 * next test.
 */
package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import android.provider.Browser
import android.webkit.WebView
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.evdarex.pro.AccountActivity_
import com.evdarex.pro.MessageCenterActivity_
import com.evdarex.pro.MessageCenterWebViewActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.R
import com.evdarex.pro.RegistrationInfoActivity_
import com.evdarex.pro.app.account.AccountPresenterImpl
import com.evdarex.pro.app.account.AccountView
import com.evdarex.pro.app.pro.ProPresenterImpl_
import com.evdarex.pro.app.pro.ProView
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_
import com.evdarex.pro.app.qrcode.QrCodeFragment
import com.evdarex.pro.di.Components
import com.evdarex.pro.fake
import com.evdarex.pro.model.SpinnerDataWrapper
import com.evdarex.pro.model.account.Account
import com.evdarex.pro.provider.signin.SignInServiceProvider
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.StandInInbox
import java.util.Base64
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Account tab of a signed-in pro: account, job and store; payments; the QR code (of the account chosen); the message centre. */
@RunWith(AppHost::class)
class AccountTabJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
        StandInInbox.clear()
    }

    @Test
    fun accountTabShowsTheAccountJobAndPickupStore() {
        signIn()
        val account = start(Intent(app, AccountActivity_::class.java))
        // The address arrives last, so the test waits for it before reading the other texts.
        waitFor { "1450 Harbor Street" in texts(account) }
        assertTrue(texts(account).toString(), texts(account).containsAll(listOf(
            "Pat Rivera", "XXXX-5678 - Rivera Finishing - Residential", "17: Standard Pricing", "1450 Harbor Street")))

        // The QR code of the selected account, as a bottom sheet
        shadowOf(account).optionsMenu.performIdentifierAction(R.id.qrcode, 0)
        idle()
        // single() fails unless the QR sheet is the only fragment, so the sheet from the first
        // account must be dismissed before the second is opened.
        val sheet = (account as FragmentActivity).supportFragmentManager.fragments.single()
        assertTrue(sheet is QrCodeFragment)
        assertTrue(texts(sheet.requireView()).toString(), "0123-4567-8" in texts(sheet.requireView()))
        (sheet as QrCodeFragment).dismiss()

        // The other account chosen: its QR code
        val accounts = account.findViewById<Spinner>(R.id.accountSelectionSpinner)
        // Finds the one adapter position whose account number is 123456789; single() fails on none
        // or on several.
        accounts.setSelection((0 until accounts.adapter.count).single { (accounts.adapter.getItem(it) as SpinnerDataWrapper).number == "123456789" })
        idle()
        shadowOf(account).optionsMenu.performIdentifierAction(R.id.qrcode, 0)
        idle()
        val other = texts(account.supportFragmentManager.fragments.single { it is QrCodeFragment }.requireView())
        // The sheet must show the second account's code and must no longer show the first one's.
        assertTrue(other.toString(), "1234-5678-9" in other && "0123-4567-8" !in other)
    }

    @Test
    fun aPricingChosenUnderAJobKeepsThatJobsName() {
        signIn()
        val account = start(Intent(app, AccountActivity_::class.java))
        waitFor { "1450 Harbor Street" in texts(account) }
        val jobs = account.findViewById<Spinner>(R.id.jobSelectionSpinner)
        val before = jobs.selectedItemPosition
        // Chooses the job row whose pricing number is 210.
        jobs.setSelection((0 until jobs.adapter.count).single { (jobs.adapter.getItem(it) as SpinnerDataWrapper).prc?.prcNumber == "210" })
        idle()
        // Reads the choice back from the user repository rather than the spinner, so the check
        // covers what is stored, not only what is shown.
        val selection = UserRepositoryImpl_.getInstance_(app).currentUser.selectedAccountData
        assertEquals("210", selection.prcNumber)
        assertEquals("Maple Court Repaint", selection.jobName)
        // The backend keeps the choice for the class's other tests: the first one is chosen again.
        jobs.setSelection(before)
        idle()
    }

    @Test
    fun makeAPaymentOpensThePaymentsPageWithAFreshToken() {
        signIn()
        val account = start(Intent(app, AccountActivity_::class.java))
        // Earlier starts are dropped, so next() returns the activity started by the payment click.
        shadowOf(app).clearNextStartedActivities()
        account.findViewById<View>(R.id.makePaymentButton).performClick()
        val page = next(account)
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Either of the two payment URLs is accepted.
        assertTrue(page.dataString, page.dataString in listOf(app.getString(R.string.pro_make_payments_url), app.getString(R.string.pro_make_payments_url_prod)))
        // The token travels in the browser headers bundle under "jwt"; a missing bundle or header
        // fails here.
        val jwt = page.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("jwt")!!
        // The token names pat
        assertTrue(jwt, String(Base64.getUrlDecoder().decode(jwt.split(".")[1])).contains(EMAIL))
    }

    @Test
    fun messageCentreShowsTheInboxAndOpensAMessage() {
        // The message is delivered before sign-in, so the inbox already holds it when the message
        // centre opens.
        StandInInbox.deliver(Message("m-1", "Spring pricing", "New prices for spring", Date(), "https://example.com/messages/m-1", false))
        signIn()
        val account = start(Intent(app, AccountActivity_::class.java))
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.messageCenter).visibility)
        account.findViewById<View>(R.id.messageCenter).performClick()
        val inbox = start(next(account))
        assertTrue(inbox is MessageCenterActivity_)
        waitFor { "Spring pricing" in texts(inbox) }
        assertTrue(texts(inbox).toString(), texts(inbox).containsAll(listOf("Spring pricing", "New prices for spring")))
        click(inbox, "Spring pricing")
        val message = start(next(inbox))
        assertTrue(message is MessageCenterWebViewActivity_)
        val web = shadowOf(message.findViewById<WebView>(R.id.webView))
        assertEquals("https://example.com/messages/m-1", web.lastLoadedUrl)
        // The message page must load the message URL with a Basic Authorization header.
        assertTrue(web.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Basic "))
    }

    @Test
    fun signUpInfoExplainsHowToRegister() {
        val home = start(Intent(app, ProActivity_::class.java)) as ProActivity_
        shadowOf(app).clearNextStartedActivities()
        // Needs no sign-in: the info button on the home screen's login card starts the
        // registration info screen.
        home.onProLoginCardInfoButtonClicked()
        val info = start(next(home))
        assertTrue(info is RegistrationInfoActivity_)
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("To create a pro account, visit our website.",
            "You can also ask at your local store or have your sales rep contact you.")))
    }

    @Test
    fun refreshedAccountsWithoutADefaultJobTakeTheAccountsDefaultJob() {
        signIn()
        // An account as the service may answer it, with no default job or pricing: the jobs are fetched for it
        val accounts = listOf(Account(), Account()).onEach { it.accountNumber = "123456789"; it.storeNumber = "" }
        val real = SignInServiceProviderImpl_.getInstance_(app)
        // Builds a provider that answers fetchAllAccounts by calling the callback at argument 3
        // with the given account. Every other call is passed by reflection to the real provider;
        // single() assumes each method name appears only once.
        fun provider(account: Account) = fake<SignInServiceProvider> { name, args ->
            if (name == "fetchAllAccounts") (args[3] as SignInServiceProvider.AccountsServiceCallback).onAccountsServiceSuccess(mutableListOf(account))
            else SignInServiceProvider::class.java.methods.single { it.name == name }.invoke(real, *args)
            null
        }
        val alerts = mutableListOf<String>()
        val users = UserRepositoryImpl_.getInstance_(app)
        // The account presenter refreshes with the first account. Its fake view records the name
        // of every view method called, so an alert shows up in alerts.
        AccountPresenterImpl(provider(accounts[0]), null, null, users, null, TokensDataSourceImpl_.getInstance_(app),
            EvdarexServiceType.getDefault(), null, null, FirebaseCrashlytics.getInstance(), null, null, null, null, null, null)
            .apply { setView(fake<AccountView> { name, _ -> alerts += name; null }, app) }.refreshAccounts()
        // The pro presenter refreshes the second account through its own provider, and its view
        // also records into alerts.
        ProPresenterImpl_.getInstance_(app).apply { setSignInServiceProvider(provider(accounts[1])); setView(fake<ProView> { name, _ -> alerts += name; null }) }
            .refreshAccounts()
        // Stops waiting either when the no-linked-accounts alert appears or when both the stored
        // selection and the second account hold job 42. In the alert case the checks below fail
        // with the values found.
        waitFor { "showAlertForNoLinkedAccounts" in alerts || (users.currentUser.selectedAccountData.jobNumber == "42" && accounts[1].defaultJobNumber == "42") }
        // Job and pricing are checked together as "job: pricing", for both the stored selection
        // and the refreshed account.
        assertEquals("42: 420", users.currentUser.selectedAccountData.run { "$jobNumber: $prcNumber" })
        assertEquals("42: 420", "${accounts[1].defaultJobNumber}: ${accounts[1].defaultPrcNumber}")
    }}
