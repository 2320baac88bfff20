// A stand-in for SAP CDC (Gigya)'s HostActivity (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that hosts a social provider's login. Here no screen is shown: the stand-in Gigya
 * answers social logins itself and never hands them to a provider wrapper.
 */
public final class HostActivity {

    private HostActivity() {
    }

    public static void present(Context context, HostActivityLifecycleCallbacks callbacks) {
    }

    /** What the host screen would call while it is shown. */
    public abstract static class HostActivityLifecycleCallbacks {

        public void onCreate(AppCompatActivity activity, Bundle savedInstanceState) {
        }

        public void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
