// A stand-in for the survey SDK's UserSamplingSelection (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

import android.app.Application;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;

import java.util.Random;

/** Decides whether this user belongs to the sampled group that may get surveys. */
public abstract class UserSamplingSelection {

    private static final Random RANDOM = new Random();

    private SharedPreferences sharedPreferences;

    protected UserSamplingSelection(Application application, IConfiguration configuration) {
    }

    protected void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** A whole number from 1 to 100. */
    protected int generateRandomPercentage() {
        return RANDOM.nextInt(100) + 1;
    }

    protected abstract boolean checkIsUserEnabledState(int targetGroupPercentage);

    protected abstract int getCurrentPercentage(IConfiguration newConfig);
}
