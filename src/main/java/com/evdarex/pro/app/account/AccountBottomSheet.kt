/*
 * Configures a help bottom sheet that shows the user's formatted account number and a styled
 * message whose link text opens an account-management screen. In onCreate, dependencies are
 * injected first, then the message and account number are set. The message is built from string
 * resources as HTML, and spans are then attached by matching text. The clickable span launches
 * ManageAccountActivity_ with a URL chosen by environment and the JWT token as extras.
 */
package com.evdarex.pro.app.account

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import com.evdarex.pro.ManageAccountActivity_
import com.evdarex.pro.R
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.di.ApplicationComponent
import com.evdarex.pro.di.Components
import com.evdarex.pro.fragment.HelpBottomSheetFragment
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.util.Utility
import com.evdarex.pro.view.util.CustomClickableSpan

import javax.inject.Inject

class AccountBottomSheet : HelpBottomSheetFragment() {

    @Inject
    lateinit var profileProvider: ProfileProvider

    @Inject
    lateinit var serviceConfigProvider: ServiceConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the calls below, because reading a lateinit provider before it
        // is set throws UninitializedPropertyAccessException.
        Components.get(ApplicationComponent::class.java).inject(this)
        setAccountTextViewCustomStyle(R.style.BodyLarge_Bold_Primary)
        setSpannableString(customizeMessageStyling(resources))
        // Users without buy-online permission get an empty string instead of a formatted account
        // id.
        setAccountNumber(
            if (profileProvider.hasBuyOnlinePermissions())
                Utility.formatAccountNumber(profileProvider.accountId) else ""
        )
    }

    /**
     * Spans are placed by searching the final text for the two inserted strings, and withSpan by
     * default styles only the first match, so an earlier duplicate of either string would take the
     * style.
     */
    private fun customizeMessageStyling(res: Resources): SpannableString {
        val stringFormat = res.getString(R.string.manage_your_accounts)
        val stringLink = res.getString(R.string.manage_accounts_bottomsheet_body_linktext)
        // The HTML is parsed before spans are added, so the match offsets refer to the rendered
        // text rather than the markup.
        return res.getString(R.string.manage_accounts_bottomsheet_body, stringFormat, stringLink)
            .fromHtmlToSpannableString()
            .withSpan(createCustomClickableSpan(ResourcesCompat.getColor(res, R.color.colorAccent, null)), stringLink)
            .withSpan(StyleSpan(Typeface.BOLD), stringFormat)
            .withSpan(ForegroundColorSpan(ResourcesCompat.getColor(res, R.color.colorPrimary, null)), stringFormat)
    }

    /**
     * The click handler ignores both arguments and does nothing once the fragment has no context.
     * Only the exact environment name PROD_SERVICES selects the production URL; any other value
     * gets the non-production one.
     */
    private fun createCustomClickableSpan(color: Int) =
        CustomClickableSpan(
            R.id.cta_my_accounts_and_acccess,
            color,
            { _, _ ->
                context?.let { context ->
                    val url = context.getString(
                        if (serviceConfigProvider.environmentName == "PROD_SERVICES")
                            R.string.pro_accounts_and_access_url_prod else R.string.pro_accounts_and_access_url
                    )
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    // The started activity receives both values as extras under the keys url and
                    // jwt.
                    bundle.putString("jwt", serviceConfigProvider.JWTToken)
                    val intent = Intent(
                        context,
                        ManageAccountActivity_::class.java
                    )
                    intent.putExtras(bundle)
                    // The fragment's own startActivity is used, with the intent built from the
                    // captured context.
                    startActivity(intent)
                }
            }
        )
}
