/*
 * Settings screen that forwards most user actions to SettingsPresenter and carries out the
 * presenter's navigation requests as SettingsView. initBeans must run before initViews, because it
 * injects the presenter and registers this activity as its view. initViews sets up the toolbar,
 * the device-authentication switch and two Compose sections. onResume shows or hides the sign-out
 * button from a stored login flag. Sign-out clears login state and analytics session data before
 * opening the login screen.
 */
package com.evdarex.pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.agent.Dynatrace;
import com.evdarex.base.ui.DeviceAuth;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.languagepicker.LanguagePickerViewKt;
import com.evdarex.pro.app.settings.SettingsPresenter;
import com.evdarex.pro.app.settings.SettingsView;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.util.ActivitiesKt;
import com.evdarex.settings.view.TroubleshootSettingsKt;
import com.evdarex.utils.ExtensionsKt;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity
               implements SettingsView, GlassboxDisplayable {

	/**
	 * Self-reference that is assigned in initViews and not read anywhere in this class.
	 */
	SettingsActivity settingsActivity;
	
	@Inject
	SettingsPresenter settingsPresenter;

	@Inject
	DeviceAuth deviceAuth;

	/**
	 * Injection must precede setView, and both must precede initViews. Otherwise settingsPresenter
	 * is still null when onInitViews is called.
	 */
	void initBeans() {
		//noinspection ConstantConditions
		ApplicationComponentKt.appComponent(this).inject(this);
		settingsPresenter.setView(this);
	}

	void initViews() {
		setSupportActionBar(toolbar);
		setupActionBar(R.string.title_settings, true);
		settingsPresenter.onInitViews();
		settingsActivity = this;
		initDeviceAuthSwitch();

		ComposeView languageContainer = findViewById(R.id.languageSettings);
		LanguagePickerViewKt.bindLanguagePickerView(languageContainer, getScreenName());

        ComposeView troubleshootingContainer = findViewById(R.id.troubleshootingComposeView);
        TroubleshootSettingsKt.bindSettingsTroubleshoot(
                troubleshootingContainer,
                () -> {
                    hideCartStatusIndicator();
                    return null;
                }
        );
	}

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_settings);
    }

	/**
	 * Returns a fixed literal, unlike getScreenName, which is read from a localized string
	 * resource.
	 */
	@Override
	public String displayName() {
		return "Settings";
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is read on every resume, so returning from login or sign-out updates the
		// button. A missing key counts as logged out, which hides the button.
		SharedPreferences userLoginPreferences = getApplicationContext().getSharedPreferences("user_login_preferences", Context.MODE_PRIVATE);
		boolean isUserLoggedIn = userLoginPreferences.getBoolean("isUserLoggedIn",false);
		if(isUserLoggedIn) {
			showSignOutButton();
		}else {
			hideSignOutButton();
		}
	}

	@SuppressWarnings("unused")
	void aboutCTAClicked() {
		settingsPresenter.onAboutCTAClicked();
	}

	@SuppressWarnings("unused")
	void conatctUsCTAClicked() {
		settingsPresenter.onContactUsCTAClicked();
	}

	@SuppressWarnings("unused")
	void onlineTCOfSaleCTAClicked() {
		settingsPresenter.onOnlineTermsAndConditionSaleCtaClicked();
	}

	@SuppressWarnings("unused")
	void termsAndConditionsCTAClicked() {
		if (analytics != null){
			analytics.logEvent(getString(R.string.analytics_event_terms_and_conditions));
		}
		settingsPresenter.onTermsAndConditionsCTAClicked();
	}

	@SuppressWarnings("unused")
	void privacyPolicyCTAClicked() {
		if (analytics != null){
			analytics.logEvent(getString(R.string.analytics_event_privacy_policy));
		}
		settingsPresenter.onPrivacyPolicyCTAClicked();
	}

	@SuppressWarnings("unused")
	void rateAppCTAClicked() {
		if (analytics != null) {
			analytics.logEvent(getString(R.string.analytics_event_rate_app));
		}
		navigateToSWPro();
	}

	@SuppressWarnings("unused")
	void qaDashboardCTAClicked() {
		settingsPresenter.onQaDashboardCTAClicked();
	}

	/**
	 * Order matters: the analytics event and the Dynatrace visit end are recorded before login
	 * state is cleared and the login screen opens.
	 */
	@SuppressWarnings("unused")
	void signOutButtonClicked() {
		analytics.logEvent(getString(R.string.analytics_event_sign_out));
		Dynatrace.endVisit();
		settingsPresenter.onSignOutButtonClicked();
		ExtensionsKt.setLoginStatus(this,false);
		appPreferences.enableAirshipMessageCenter().put(false);
		startActivity(LoginActivity_.class);
	}

	@Override
	public void showQADashboardCTA() {
		qaDashboardCTA.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideQADashboardCTA() {
		qaDashboardCTA.setVisibility(View.GONE);
	}

	@Override
	public void showSignOutButton(){
		signOutButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideSignOutButton(){
		signOutButton.setVisibility(View.GONE);
	}

	@Override
	public void navigateToAboutScreen() {
		startActivity(AboutActivity_.class);
	}

	@Override
	public void navigateToContactUsScreen() {
		startActivity(ContactUsActivity_.class);
	}

	@Override
	public void navigateToTermsAndConditionsScreen() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.terms_of_use_url)));
		startActivity(intent);
	}

	/**
	 * Sets the analytics screen name before leaving the app, because the page opens in an external
	 * browser.
	 */
	@Override
	public void navigateToTermsAndConditionsSaleScreen() {
		if (analytics != null) {
			analytics.setScreenName("External browser", getString(R.string.analytics_screen_name_terms_and_conditions));
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.terms_and_conditions_sale)));
		startActivity(intent);
	}

	@Override
	public void navigateToPrivacyPolicyScreen() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
		startActivity(intent);
	}

	@Override
	public void navigateToQADashboardScreen() {
		startActivity(new Intent(this, QADashboardActivity_.class));
	}

	@Override
	public void navigateToProScreen() {
		Intent intent = new Intent(getBaseContext(), ProActivity_.class);
		// The extra tells ProActivity_ that it was opened the same way as from the bottom
		// navigation.
		intent.putExtra("com.evdarex.pro.PRO_SCREEN_LOAD_VIA_BOTTOM_NAV", Boolean.TRUE);
		startActivity(intent);
	}

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(
                getWindow(),
                true,
                true,
                null
        );
    }

    @Override
	public void showGenericErrorAlert() {
		ActivitiesKt.showGenericErrorAlert(this);
	}
	
	/**
	 * The switch is shown only when the device supports authentication, and its checked state
	 * mirrors the stored app preference.
	 */
	private void initDeviceAuthSwitch() {
		if (deviceAuth.isEnabledForDevice()) {
			deviceAuthSwitchView.setVisibility(View.VISIBLE);
			deviceAuthSwitchView.setChecked(preferences.isDeviceAuthEnabledForApp());
			// The listener returns true for every event, so the switch never toggles itself. The
			// only change comes from the prompt callback after a finger lift (ACTION_UP).
			deviceAuthSwitchView.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					deviceAuth.prompt(
							getString(R.string.device_authentication),
							"",
							() -> {
								// Flips the stored preference and redraws the switch from it. For
								// example, stored false becomes true and the switch shows checked.
								// If the callback never runs, both stay unchanged.
								preferences.setDeviceAuthEnabledForApp(!preferences.isDeviceAuthEnabledForApp());
								deviceAuthSwitchView.setChecked(preferences.isDeviceAuthEnabledForApp());
							});
				}
				return true;
			});
		} else {
			deviceAuthSwitchView.setVisibility(View.GONE);
		}
	}

	AppCompatTextView signOutButton;

	AppCompatTextView qaDashboardCTA;

	Toolbar toolbar;

	LinearLayout settingsContainer;

	SwitchCompat deviceAuthSwitchView;
}
