package com.evdarex.pro.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.evdarex.dictionary.BackendUrl
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.pro.ProBuyPlusApplication
import com.evdarex.pro.R
import com.evdarex.pro.app.login.LoginDetails
import com.evdarex.pro.di.Components
import com.evdarex.pro.registration.LinkAccountNav
import com.evdarex.pro.registration.RegistrationActivity
import com.gigya.android.sdk.StandInGigya
import com.gigya.android.sdk.account.models.Profile
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

private const val SAM = "sam.new@example.com"

/**
 * Registration's account step as a signed-in pro without accounts (sam) reaches it, from the add-account dialog's "link
 * account": the account number, the invoice number and amount as typed, the invoice date, the address; the account links.
 */
@RunWith(AppHost::class)
class LinkAccountJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun anAmountIsTypedAndASeededAccountLinks() {
        signInSam()
        val link = start(Intent(app, RegistrationActivity::class.java).putExtra(RegistrationActivity.route_extra, LinkAccountNav.route))
        type(link, "", "345678901")
        type(link, "", "104417")
        type(link, "", "14250")
        tap(link, app.getString(R.string.select_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        tap(link, app.getString(R.string.same_as_business_address))
        tap(link, app.getString(R.string.submit_button))

        val confirmed = app.getString(R.string.you_re_all_set)
        waitFor { texts(link).any { it.equals(confirmed, ignoreCase = true) } }
        assertTrue(texts(link).toString(), texts(link).any { it.equals(confirmed, ignoreCase = true) })
        assertEquals("""[{"accountNumber":"345678901","status":["LINKED"]}]""", samsAccounts())
    }

    /** Sam, registered with the sign-in service under the backend's uid, signs in as the login screen authenticates. */
    private fun signInSam() {
        StandInGigya.registerAccount("uid-sam-1002", PAT_PASSWORD, GigyaDataAccount().apply {
            profile = Profile().apply { email = SAM }
        }, mapOf("personaType" to "pro"))
        val component = (app as ProBuyPlusApplication).component()
        val job = CoroutineScope(Dispatchers.Main).launch { component.entryPointAuthenticateUser()(LoginDetails(SAM, PAT_PASSWORD)) }
        waitFor { job.isCompleted }
        assertTrue(job.isCompleted && !job.isCancelled)
    }

    /** Sam's profile's accounts and their link status, as the backend answers them. */
    private fun samsAccounts(): String {
        val connection = URL(System.getProperty(BackendUrl.PROPERTY) + "tag-profile-service/profiles/uid-sam-1002/accounts")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("WCToken", SAM)
        return connection.inputStream.reader().readText()
    }
}
