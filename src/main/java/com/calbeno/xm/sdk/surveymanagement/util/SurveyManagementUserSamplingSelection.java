/*
 * Survey-management variant of user sampling that keeps its state in its own private
 * SharedPreferences file and decides enrollment by a fresh random draw against the target
 * percentage.
 */
package com.calbeno.xm.sdk.surveymanagement.util;

import android.app.Application;
import android.content.Context;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;

/**
 * @hide
 */
public class SurveyManagementUserSamplingSelection extends UserSamplingSelection {
    private final String preferencesName = "com.calbeno.xm.sdk.surveymanagement.util.SMUserSamplingSelection";
    public SurveyManagementUserSamplingSelection(Application currentApplication, IConfiguration configuration) {
        super(currentApplication, configuration);

        // Replaces the preferences the base class uses, so sampling state is stored apart from
        // other sampling selections.
        setSharedPreferences(currentApplication.getSharedPreferences(preferencesName, Context.MODE_PRIVATE));
    }

    @Override
    protected boolean checkIsUserEnabledState(final int targetGroupPercentage) {
        // Inclusive comparison: a draw equal to the target percentage still enables the user.
        return generateRandomPercentage() <= targetGroupPercentage;
    }

    @Override
    protected int getCurrentPercentage(IConfiguration newConfig) {
        return -1;
    }
}
