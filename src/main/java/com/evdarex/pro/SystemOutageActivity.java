/*
 * Shows the maintenance screen with a header and a sub-header. Their text comes from a remote
 * config messaging entry, and each line falls back to its own string resource when the entry is
 * missing or that text is empty. initBeans fills remoteConfigHelper through the application
 * component before the views are set up. Back presses send the task to the background instead of
 * leaving the screen.
 */
package com.evdarex.pro;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.util.Constants.RemoteConfigKeys;
import com.evdarex.pro.util.RemoteConfigHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Display system outage
 */
@EActivity(R.layout.activity_system_outage)
public class SystemOutageActivity extends BaseActivity implements GlassboxDisplayable {

    private static final String LOG_TAG = SystemOutageActivity.class.getName();

    @ViewById
    AppCompatTextView headerTextView;
    @ViewById
    AppCompatTextView subHeaderTextView;

    /**
     * Set by initBeans and read in initViews, so injection has to finish before the views are set
     * up.
     */
    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_system_outage);
    }

    @Override
    public void onBackPressed() {
        Log.d(LOG_TAG, "onBackPressed");
        // super.onBackPressed is not called, so the activity is not finished. The whole task moves
        // behind other apps and this screen stays on top when the user returns.
        moveTaskToBack(true);
    }

    @AfterInject
    void initBeans() {
        ApplicationComponentKt.appComponent(this).inject(this);
    }

    @AfterViews
    void initViews() {
        // Example: a wrapper with an empty header and description "Back soon" gives the header
        // resource plus "Back soon". A null wrapper gives both resources. isEmpty is called
        // directly, so a returned wrapper must have non-null texts.
        DynamicMessagingWrapper wrapper = remoteConfigHelper
                .getRemoteConfigMessagingWrapper(RemoteConfigKeys.DYNAMIC_MESSAGING_MAINTENANCE_SCREEN,
                        DynamicMessagingWrapper.class);
        if (wrapper == null) {
            headerTextView.setText(R.string.system_outage_header);
            subHeaderTextView.setText(R.string.system_outage_sub_header);
        } else {
            if (wrapper.getHeaderText().isEmpty()) {
                headerTextView.setText(R.string.system_outage_header);
            } else {
                headerTextView.setText(wrapper.getHeaderText());
            }
            if (wrapper.getDescriptionText().isEmpty()) {
                subHeaderTextView.setText(R.string.system_outage_sub_header);
            } else {
                subHeaderTextView.setText(wrapper.getDescriptionText());
            }
        }
    }

    @Override
    public String displayName() {
        return "SystemOutage";
    }
}
