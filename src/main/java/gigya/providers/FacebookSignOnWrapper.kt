package gigya.providers

import android.content.Context
import com.facebook.AccessToken
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.gigya.android.sdk.providers.external.IProviderWrapper
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.gigya.android.sdk.providers.external.ProviderWrapper
import com.evdarex.pro.R

/**
 * Dedicated Facebook Login Provider Wrapper.
 */
open class FacebookSignOnWrapper(private val context: Context)
    : ProviderWrapper(context, R.string.facebook_app_id_for_gigya), IProviderWrapper {

    companion object {
        const val TOKEN_KEY = "token"
        const val EXPIRATION_KEY = "expiration"
        const val FB_LOGIN_BEHAVIOR = "facebookLoginBehavior"
        const val DEFAULT_READ_PERMISSIONS = "email"
        private const val SECONDS_IN_MILLISECOND = 1000
        internal fun getFBAccessToken(): AccessToken? {
            return AccessToken.getCurrentAccessToken()
        }

        internal fun AccessToken.generateTokenMap(): Map<String, Any> {
            // Expiration is sent in whole seconds: expires.time in milliseconds divided by 1000,
            // so 5500 ms becomes 5 and the remainder is dropped.
            return mapOf(TOKEN_KEY to token, EXPIRATION_KEY to expires.time / SECONDS_IN_MILLISECOND)
        }

        internal fun getLoginManager(): LoginManager {
            return LoginManager.getInstance()
        }
    }

    private val loginManager: LoginManager by lazy { getLoginManager() }

    /**
     * A valid token is reused without showing any screen. Otherwise the dialog uses this wrapper's
     * context, not the one passed in, and a null params counts as empty.
     */
    override fun login(context: Context?, params: Map<String, Any>?, wrapperCallback: IProviderWrapperCallback) {
        // Check if valid access token found or not.
        val token = validFBAccessToken()
        if (token != null) {
            wrapperCallback.onLogin(token.generateTokenMap())
        } else {
            // No valid access token found.
            // Use FacebookSignOnDialog in order open a FB login screen.
            FacebookSignOnDialog.show(this.context, wrapperCallback, extractLoginBehavior(params ?: mapOf()))
        }
    }

    /**
     * Extract FB valid access token.
     * Returns null if token expired or not contain default permission.
     */
    private fun validFBAccessToken(): AccessToken? {
        getFBAccessToken()?.let {
            // A token counts only if it is unexpired and was granted "email".
            if (it.isExpired || !it.permissions.contains(DEFAULT_READ_PERMISSIONS))
                return null
            return it
        }
        return null
    }

    private fun extractLoginBehavior(params: Map<String, Any>): LoginBehavior {
        val filteredMap = mutableMapOf<String, LoginBehavior>()
        // Only entries whose value is a LoginBehavior are kept. If "facebookLoginBehavior" is
        // missing or has another type, NATIVE_WITH_FALLBACK is used.
        params.entries.forEach {
            if (it.value is LoginBehavior) {
                filteredMap[it.key] = it.value as LoginBehavior
            }
        }
        return filteredMap.getOrDefault(FB_LOGIN_BEHAVIOR, LoginBehavior.NATIVE_WITH_FALLBACK) as LoginBehavior
    }

    override fun logout() {
        // Call logout only in case there is a valid FB session.
        getFBAccessToken()?.let { loginManager.logOut() }
    }
}
