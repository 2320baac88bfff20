/*
 * Runs a Facebook login inside a HostActivity and relays its outcome to the given provider
 * callback. The host's onCreate sets the login behavior on the shared LoginManager, registers a
 * FacebookCallback and starts a read-permission login. The host's onActivityResult hands the
 * result to the CallbackManager, which fires the success, cancel or error branch, and each branch
 * reports to wrapperCallback and then calls onComplete.
 */
package gigya.providers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.gigya.android.sdk.ui.HostActivity
import gigya.providers.FacebookSignOnWrapper.Companion.generateTokenMap
import gigya.providers.FacebookSignOnWrapper.Companion.getFBAccessToken
import gigya.providers.FacebookSignOnWrapper.Companion.getLoginManager

object FacebookSignOnDialog {

    fun show(context: Context, wrapperCallback: IProviderWrapperCallback, loginBehavior: LoginBehavior) {

        // Both lazies are first read in onCreate, so the same CallbackManager is registered, fed
        // results and later unregistered.
        val callbackManager by lazy { getCallbackManager() }
        val loginManager by lazy { getLoginManager() }

        // Unregistering detaches this callback from the shared LoginManager instance, so a later
        // login does not reach it.
        fun onComplete(activity: AppCompatActivity) {
            // Clean state and finishing activity.
            loginManager.unregisterCallback(callbackManager)
            activity.finish()
        }

        // Request a new HostActivity for FB handling.
        HostActivity.present(context, object : HostActivity.HostActivityLifecycleCallbacks() {

            override fun onCreate(activity: AppCompatActivity, savedInstanceState: Bundle?) {
                // Registering FB login manager.
                loginManager.setLoginBehavior(loginBehavior)
                loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // User logged in successfully.
                        getFBAccessToken()?.let {
                            wrapperCallback.onLogin(it.generateTokenMap())
                        }
                        onComplete(activity)
                    }

                    override fun onCancel() {
                        // User canceled login attempt.
                        wrapperCallback.onCanceled()
                        onComplete(activity)
                    }

                    override fun onError(error: FacebookException) {
                        // Error login in.
                        wrapperCallback.onFailed(error.localizedMessage)
                        onComplete(activity)
                    }
                })
                // Login starts only after the callback is registered, so the result has a
                // listener, and email is the only permission requested.
                loginManager.logInWithReadPermissions(activity, listOf(FacebookSignOnWrapper.DEFAULT_READ_PERMISSIONS))
            }

            override fun onActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent?) {
                // Without this forwarding the CallbackManager never receives the result and no
                // branch above runs.
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        })
    }

    private fun getCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
