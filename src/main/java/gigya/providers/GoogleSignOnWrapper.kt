/*
 * Provides Google login to the provider framework: login opens GoogleSignOnDialog with the sign-in
 * intent from a lazily built client, and logout signs that same client out.
 */
package gigya.providers

import android.content.Context
import com.gigya.android.sdk.providers.external.IProviderWrapper
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.gigya.android.sdk.providers.external.ProviderWrapper
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.evdarex.pro.R

@GooglePlayDirectDependency
open class GoogleSignOnWrapper(private val context: Context)
    : ProviderWrapper(context, R.string.google_client_id), IProviderWrapper {

    /**
     * Built from the constructor context on first login or logout, then reused by both.
     */
    private val googleClient: GoogleSignInClient by lazy { context.getGoogleSignOnClient() }

    override fun login(context: Context, params: Map<String, Any>, callback: IProviderWrapperCallback) {
        GoogleSignOnDialog.show(context, googleClient.signInIntent, callback)
    }

    override fun logout() {
        googleClient.signOut()
    }
}
