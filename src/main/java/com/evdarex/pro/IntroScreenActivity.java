/*
 * Splash screen that plays a fade-and-grow logo animation. When the animation ends, it opens
 * ProActivity_ in a fresh task, unless remote config asks to show the system outage message. While
 * setting up its views, it logs an analytics event on rooted devices and reports a notification
 * click when the launching intent carries push data. The remote config helper and push manager
 * come from the application component through initBeans, which IntroScreenActivity_ calls before
 * the views are bound and initViews uses them.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.vibes.VibesPushNotificationManager;
import com.vibes.vibes.tracking.TrackingData;

import java.util.HashMap;

import javax.inject.Inject;

public class IntroScreenActivity extends BaseActivity implements GlassboxDisplayable {

    /**
     * Replaced in initViews by the launching intent's extra, which is null when the screen was not
     * opened from a push notification.
     */
    HashMap<String,String> pushMap = new HashMap<String, String>();

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @Inject
    VibesPushNotificationManager vibesPushNotificationManager;

    AppCompatImageView evdarexProLogo;

    TrackingData trackingData;

    @Override
    void onNetworkConnectivityAvailable() {
    }

    void initBeans() {
        ApplicationComponentKt.appComponent(this).inject(this);
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    void initViews() {

        //Check if the device is rooted
        if (CommonUtils.isRooted()) {
            analytics.logEvent(getString(R.string.analytics_event_device_rooted));
        }

        // The cast is unchecked; a missing extra gives null and skips the click report below.
        pushMap = (HashMap<String, String>) getIntent().getSerializableExtra("vibesRemoteMessageData");

        if (pushMap != null) {
            vibesPushNotificationManager.reportNotificationClicked(pushMap, this);
        }
        showLogoAnimation();
    }

    private void showLogoAnimation() {
        // Navigation is triggered only by this animation's end, so without the logo view the
        // screen never moves on.
        if (evdarexProLogo == null) {
            return; //Sanity check
        }

        final Animation logoAppearAnimation = getLogoAppearAnimation();
        evdarexProLogo.startAnimation(logoAppearAnimation);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_navigation_splash_page);
    }

    @Override
    public String displayName() {
        return "IntroScreen";
    }

    private Animation getLogoAppearAnimation() {
        final Animation anim =  AnimationUtils.loadAnimation(this, R.anim.fade_in_and_grow);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //Navigate to Pro Activity unless the system outage message is to be shown
                if (!remoteConfigHelper.getShowSystemOutageMessage()){
                    startProActivity();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    private void startProActivity() {
        Intent startProActivityIntent = new Intent(this, ProActivity_.class);
        // Clearing the task removes this splash screen from the back stack, so Back from
        // ProActivity_ does not return here.
        startProActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        //Pass this activity's component name as the calling activity
        startProActivityIntent.putExtra("CALLING_ACTIVITY", getComponentName());
        startActivityForResult(startProActivityIntent, 0);
        // Must follow the start call so that the new transition uses a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, true, null);
    }
}
