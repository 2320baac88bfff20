/*
 * Connects Google Sign-In to a Gigya provider callback. getGoogleSignOnClient builds the sign-in
 * client. The result Intent of its flow goes to handleSignOnResult, which unpacks it through
 * extractGoogleAccount. The outcome reaches the callback as a login map, a failure or a cancel.
 */
package gigya.providers

import android.content.Context
import android.content.Intent
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.evdarex.pro.R

fun Context.getGoogleSignOnClient(builder: GoogleSignInOptions.Builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)): GoogleSignInClient {
    // onLogin later forwards this server auth code, not an ID token, under the key "code".
    val gso = builder.requestServerAuthCode(getString(R.string.google_client_id))
        .requestEmail()
        .build()
    return GoogleSignIn.getClient(this, gso)
}

/**
 * Throws ApiException when the sign-in task failed, and handleSignOnResult catches it.
 */
fun Intent.extractGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(this)
        .getResult(ApiException::class.java)

fun Intent?.handleSignOnResult(signOnCallback: IProviderWrapperCallback, onFinalize: () -> Unit) {
    try {
        this?.extractGoogleAccount()?.apply {
            serverAuthCode?.let {
                val data = mutableMapOf("code" to it)
                signOnCallback.onLogin(data)
            } ?: signOnCallback.onFailed("Id token not available")
        } ?: signOnCallback.onFailed("Account unavailable")
    } catch (ex: ApiException) {
        // Only cancellation maps to onCanceled, and every other status reaches onFailed with its
        // status string.
        when (ex.statusCode) {
            GoogleSignInStatusCodes.SIGN_IN_FAILED -> signOnCallback.onFailed(GoogleSignInStatusCodes.getStatusCodeString(ex.statusCode))
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> signOnCallback.onCanceled()
            else -> signOnCallback.onFailed(GoogleSignInStatusCodes.getStatusCodeString(ex.statusCode))
        }
    } finally {
        // Runs after every outcome, even when an exception other than ApiException propagates.
        onFinalize.invoke()
    }
}

const val GOOGLE_SIGN_IN_RESULT_CODE = 9001
