// A stand-in for SAP CDC (Gigya)'s HostActivity (not served here): the host screen of a provider's sign-in; the provider's own screen is answered from the stand-in's accounts.
package com.gigya.android.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.gigya.android.sdk.StandInGigya;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;

import java.util.Date;

/**
 * The screen that hosts a social provider's login: {@link #present} starts it, and it hands its
 * creation and its results to the given callbacks (the app's provider dialogs). The provider's own
 * sign-in screen (Google's, Facebook's) can't run here: when the callbacks start it, this host
 * answers as that screen would, signed in as the provider's user that the stand-in keeps
 * ({@link StandInGigya}): the user's token is Google's server auth code or Facebook's access token.
 */
public final class HostActivity extends AppCompatActivity {

    private static HostActivityLifecycleCallbacks presented;

    private HostActivityLifecycleCallbacks callbacks;

    public static void present(Context context, HostActivityLifecycleCallbacks callbacks) {
        presented = callbacks;
        context.startActivity(new Intent(context, HostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbacks = presented;
        presented = null;
        if (callbacks == null) {
            finish();
            return;
        }
        callbacks.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbacks.onActivityResult(this, requestCode, resultCode, data);
    }

    /** The provider's sign-in screen answers at once with its user's token, as it returns. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Intent answer = intent.hasExtra(LoginFragment.REQUEST_KEY) ? facebookAnswer(intent) : googleAnswer();
        new Handler(Looper.getMainLooper()).post(() -> onActivityResult(requestCode, RESULT_OK, answer));
    }

    /** Facebook's login result: an access token with the permissions asked for. */
    private static Intent facebookAnswer(Intent intent) {
        LoginClient.Request request = intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken(StandInGigya.providerToken("facebook"), request.getApplicationId(),
                "stand-in-facebook-user", request.getPermissions(), null, null, null,
                new Date(System.currentTimeMillis() + 3_600_000L), null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }

    /** Google's sign-in result: the account with its server auth code, read as Play services stores accounts (zab). */
    private static Intent googleAnswer() {
        String code = StandInGigya.providerToken("google");
        try {
            GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"stand-in-google-user\",\"serverAuthCode\":\""
                    + code + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                    + "\",\"obfuscatedIdentifier\":\"stand-in-google-user\",\"grantedScopes\":[]}");
            return new Intent().putExtra("googleSignInAccount", account);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the host screen calls while it is shown. */
    public abstract static class HostActivityLifecycleCallbacks {

        public void onCreate(AppCompatActivity activity, Bundle savedInstanceState) {
        }

        public void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
