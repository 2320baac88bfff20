/*
 * Shows the tutorial screen's title and copy, taking them from a remote config JSON message and
 * falling back to string resources. Its two buttons lead to the login screen or to ProActivity_.
 * initViews marks the tutorial as seen each time it runs, and the lifecycle overrides report to
 * Callback before delegating to the parent.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.util.Constants.RemoteConfigKeys;
import com.dynatrace.android.callback.Callback;


public class TutorialActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_tutorial);
    }

    public Gson gson = new Gson();

    /**
     * Both must be bound before initViews runs, since it writes to each of them.
     */
    public AppCompatTextView titleTextView;
    public AppCompatTextView copyTextView;

    public void initViews() {
        // Recorded before any text is chosen, so the flag is set even if parsing below throws.
        appPreferences.userHasSeenTutorialScreen().put(true);
        String jsonString = FirebaseRemoteConfig.getInstance().getString(RemoteConfigKeys.DYNAMIC_MESSAGING_ANONYMOUS_SPLASH_SCREEN);
        // Gson yields null when the string contains no JSON, which selects the all-defaults branch
        // below; malformed JSON throws instead of returning null.
        DynamicMessagingWrapper dynamicMessage = gson.fromJson(jsonString, DynamicMessagingWrapper.class);
        if (dynamicMessage == null) {
            titleTextView.setText(getString(R.string.tutorial_title));
            copyTextView.setText(getString(R.string.tutorial_copy));
        } else {
            // Each text falls back on its own: for example, a message with a header but an empty
            // description shows the remote header alongside the default copy.
            if (dynamicMessage.getHeaderText().isEmpty()) {
                titleTextView.setText(getString(R.string.tutorial_title));
            } else {
                titleTextView.setText(dynamicMessage.getHeaderText());
            }
            if (dynamicMessage.getDescriptionText().isEmpty()) {
                copyTextView.setText(getString(R.string.tutorial_copy));
            } else {
                copyTextView.setText(dynamicMessage.getDescriptionText());
            }
        }
    }

    @Override
    public void onNetworkConnectivityAvailable() {

    }

    public void signInButtonClicked() {
        LoginActivity.start(this);
    }

    public void singInLaterButtonClicked() {
        // Built from the base context; the extra flags ProActivity_ to play its animation.
        Intent i = new Intent(getBaseContext(), ProActivity_.class);
        i.putExtra("com.evdarex.pro.PLAY_PRO_SCREEN_ANIMATION", Boolean.TRUE);
        startActivity(i);
        // Finishing removes the tutorial, so Back from ProActivity_ does not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
