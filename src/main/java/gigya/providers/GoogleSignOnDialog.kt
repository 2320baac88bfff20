package gigya.providers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.gigya.android.sdk.ui.HostActivity

@GooglePlayDirectDependency
object GoogleSignOnDialog {

    fun show(context: Context, signInIntent: Intent, callback: IProviderWrapperCallback) {
        // This request code links the result in onActivityResult back to the sign-in intent.
        val signOnCode = GOOGLE_SIGN_IN_RESULT_CODE

        // Request a new HostActivity from HostActivity manager for Google login handling.
        HostActivity.present(context, object : HostActivity.HostActivityLifecycleCallbacks() {
            override fun onCreate(activity: AppCompatActivity, savedInstanceState: Bundle?) {
                // Simply start the sign on intent.
                activity.startActivityForResult(signInIntent, signOnCode)
            }

            override fun onActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent?) {
                // Results with another code are ignored. A result with no data is reported as
                // canceled; otherwise handleSignOnResult closes the activity via the finish lambda.
                if (requestCode == signOnCode && data == null) {
                    callback.onCanceled()
                    activity.finish()
                } else if (requestCode == signOnCode) {
                    // Handle sign on provider result and finish current activity.
                    data.handleSignOnResult(callback) { activity.finish() }
                }
            }
        })
    }
}
