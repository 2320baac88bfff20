/*
 * Backs a QA settings screen that reads and writes app preferences and shows remote config values.
 * Once injection is done, initBeans injects the fields from the application component and
 * registers the activity as the presenter's view. After the views are bound, initViews fills the
 * two endpoint spinners from stored preferences and sets the checkboxes and labels. Most checkbox
 * handlers write their new state straight into appPreferences. Endpoint changes, keystore and
 * token actions go to the presenter, which calls back through the QADashboardView methods to
 * navigate, reset dependencies or show snackbars.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.snackbar.Snackbar;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.app.qadashboard.QADashboardPresenter;
import com.evdarex.pro.app.qadashboard.QADashboardView;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.util.ViewsKt;
import com.evdarex.remoteconfig.RemoteConfig;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_qa_dashboard)
public class QADashboardActivity extends BaseActivity implements QADashboardView, GlassboxDisplayable {

    /**
     * Filled by the inject call in initBeans, so it is set before any view handler runs;
     * clearCartAndTempDataButtonClicked still checks it for null.
     */
    @Inject
    SecureDatabaseHelper databaseHelper;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @ViewById
    Spinner servicesEndpointSpinner;

    @ViewById
    Spinner revTraxServicesEndpointSpinner;

    @ViewById
    ViewGroup rootView;

    @ViewById
    AppCompatTextView buildTypeTextView;

    @ViewById
    AppCompatTextView recommendedAppVersionNumberTextView;

    @ViewById
    AppCompatTextView requiredAppVersionNumberTextView;

    @ViewById
    AppCompatCheckBox deliveryDebugInfoCheckbox;

    @ViewById
    AppCompatCheckBox disableAppVersionChecksCheckbox;

    @ViewById
    AppCompatCheckBox enableAirshipMessageCenterCheckbox;

    @ViewById
    AppCompatCheckBox enableMaskPiiSim;

    @ViewById
    AppCompatCheckBox enableGovImposedFeeCheckbox;

    @ViewById
    AppCompatCheckBox enableGovImposedFeeOrderSummaryCheckbox;

    @ViewById
    AppCompatCheckBox enableEnhancedOrderHistoryCheckbox;

    @ViewById
    AppCompatCheckBox enableCalbenoSurveyCheckbox;

    @ViewById
    AppCompatCheckBox enableCartCalculateServiceErrorCallCheckbox;

    @ViewById
    AppCompatButton forceServiceFailureButton;

    @ViewById
    AppCompatButton invalidateKeystoreButton;

    @ViewById
    AppCompatButton invalidateAuthenticationButton;

    /**
     * Read only in setAppUpdateData, to show the status of the last remote config fetch.
     */
    @Inject
    RemoteConfig remoteConfig;

    @ViewById
    AppCompatTextView remoteConfigLastFetchStatusTextView;

    @ViewById
    AppCompatTextView deviceCategoryIdentifier;

    // These booleans need to get set to true even when the state doesn't actually change.
    // The call to OnItemSelected() during initialization of the spinner has parameters nearly
    // identical to when we call it below in response to user interaction. To ignore the first
    // call to the method in order to prevent incorrectly changing the endpoint (to the default),
    // a workaround / quick hack is to track when the method is called the first time during initialization
    // subsequently ignore any calls back to the Listener coming back from the system, no matter what
    // the selection changed.
    private boolean servicesEndpointSpinnerFiredOnce;
    private boolean revTraxServicesEndpointSpinnerFiredOnce;

    @Inject
    QADashboardPresenter presenter;
    /**
     * Not injected; it stays null unless setCartRepository is called, and
     * clearCartAndTempDataButtonClicked then skips the cart part.
     */
    private CartRepository cartRepository;

    @AfterViews
    void initViews() {
        Intent restartIntent = new Intent(Intent.ACTION_VIEW);
        restartIntent.setData(Uri.parse("proapp://devsettings"));

        findViewById(R.id.settings_app_button).setOnClickListener(v -> {
            startActivity(restartIntent);
        });

        setupActionBar(R.string.title_qa_dashboard, true );
        // The loop below keeps position 0 when the stored type is not in the selectable list, so
        // the spinner falls back to the first entry. For example, with the list [A, B, C] and B
        // stored, the position is 1.
        EvdarexServiceType selectedServiceType = Utility.getSelectedEvdarexServiceType( appPreferences );
        List<EvdarexServiceType> serviceEndpointTypes = ViewsKt.getSelectableServiceTypes();
        int selectedServiceItemPosition = 0;
        for (EvdarexServiceType service : serviceEndpointTypes) {
            if (selectedServiceType == service) {
                selectedServiceItemPosition = serviceEndpointTypes.indexOf(service);
                break;
            }
        }
        ArrayAdapter<EvdarexServiceType> serviceAdapter = new ArrayAdapter<>(this,
                R.layout.view_spinner_item_line, serviceEndpointTypes );
        serviceAdapter.setDropDownViewResource(R.layout.view_spinner_dropdown_item_line);
        servicesEndpointSpinner.setAdapter(serviceAdapter);
        // setSelection sets off the initial selection callback, which
        // servicesEndpointSpinnerChanged swallows through its fired-once flag.
        servicesEndpointSpinner.setSelection(selectedServiceItemPosition);

        // When nothing is stored, the default type's name is used; a stored name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        RevTraxServiceType selectedRevTraxType = RevTraxServiceType.valueOf(appPreferences.selectedRevTraxServiceType().getOr(RevTraxServiceType.getDefaultServiceType().name()));
        int selectedRevTraxItemPosition = 0;
        // selectedRevTraxType always comes from values(), so this loop always finds it and the
        // position equals its ordinal, e.g. the third constant gives 2.
        for (int i = 0; i < RevTraxServiceType.values().length; i++) {
            if (selectedRevTraxType == RevTraxServiceType.values()[i]) {
                selectedRevTraxItemPosition = i;
                break;
            }
        }
        ArrayAdapter<RevTraxServiceType> revTraxServiceTypeAdapter = new ArrayAdapter<>(this,
                R.layout.view_spinner_item_line, RevTraxServiceType.values());
        revTraxServiceTypeAdapter.setDropDownViewResource(R.layout.view_spinner_dropdown_item_line);
        revTraxServicesEndpointSpinner.setAdapter(revTraxServiceTypeAdapter);
        revTraxServicesEndpointSpinner.setSelection(selectedRevTraxItemPosition);

        setAppUpdateData();

        buildTypeTextView.setText("");

        // A missing appPreferences or an unset flag both show as unchecked.
        deliveryDebugInfoCheckbox.setChecked(appPreferences != null && appPreferences.showDeliveryDebugInfo().getOr(false));

        // R.bool.isTablet is a resource value chosen by the device's configuration qualifiers, so
        // the label follows whichever resource set is loaded.
        deviceCategoryIdentifier.setText(getResources().getBoolean(R.bool.isTablet) ? "Tablet" : "Phone");

        setForceServiceFailureButtonText();

    }

    @Override
    String getScreenName() {
        return getString(R.string.title_qa_dashboard);
    }

    @Override
    public String displayName() {
        return "QADashboard";
    }

    @AfterInject
    void initBeans() {
        ApplicationComponentKt.appComponent(this).inject(this);

        presenter.setView(this);
    }

    void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Click
    void resetAppVersionTimestampButtonClicked() {
        if (appPreferences != null) {
            appPreferences.timestampForNextAppUpdateReccommendationDialog().put(0L);
        }
    }

    @Click
    void clearAppReviewRequestFlagsButtonClicked() {
        if (appPreferences != null) {
            // All three review-request values go back to their not-yet-set state: no purchase, the
            // dialog allowed again, and a 0 timestamp.
            appPreferences.hasUserMadeAPurchase().put(false);
            appPreferences.dontShowAppReviewRequestDialog().put(false);
            appPreferences.timestampForNextAppReviewRequestDialog().put(0L);
        }
    }

    @Click
    void clearUnlockCheckoutTimestamp() {
        presenter.clearUnlockCheckoutTimestamp();
    }

    @Click
    void clearCartAndTempDataButtonClicked() {
        // The increment and decrement bracket the clearing so Espresso tests wait for it; the
        // decrement runs even when both helpers are null.
        EspressoIdlingResource.increment();
        if (cartRepository != null) {
            cartRepository.removeAllItemsFromCart();
            // The cart-has-items flag and the cart indicator are only reset when a cart repository
            // was supplied.
            appPreferences.cartHasItems().put(false);
            hideCartStatusIndicator();
        }
        if (databaseHelper != null) {
            databaseHelper.getSavedTemporaryPaymentMethodDataSource().deleteTemporaryPaymentMethods();
            databaseHelper.getDeliveryRecipientDataSource().deleteDeliveryRecipients();
        }
        EspressoIdlingResource.decrement();
    }

    @Click
    void styleGuideActivityButtonClicked() {
        StyleGuideActivity_.intent(this).start();
    }

    @ItemSelect(R.id.servicesEndpointSpinner)
    void servicesEndpointSpinnerChanged(boolean selected, EvdarexServiceType serviceType) {
        // The first callback, from the preselection in initViews, only sets the flag; only later
        // callbacks with selected true reach the presenter.
        if (!servicesEndpointSpinnerFiredOnce) {
            servicesEndpointSpinnerFiredOnce = true;
        } else {
            if (selected) {
                // This method gets fired even when we are just preselecting the spinner value
                presenter.onServiceEndpointChanged(serviceType);
            }
        }
    }

    @ItemSelect(R.id.revTraxServicesEndpointSpinner)
    void revTraxServicesEndpointSpinnerChanged(boolean selected, RevTraxServiceType serviceType) {
        // Works the same way as the services spinner: the first callback is skipped and later
        // selections are saved to preferences.
        if (!revTraxServicesEndpointSpinnerFiredOnce) {
            revTraxServicesEndpointSpinnerFiredOnce = true;
        } else {
            if (selected) {
                appPreferences.selectedRevTraxServiceType().put(serviceType.name());

                // Reads back the name that was just stored and maps it to its constant, so the
                // message shows the base URL now in effect.
                showSnackBar("RevTrax Service endpoint changed to " + RevTraxServiceType.valueOf(appPreferences.selectedRevTraxServiceType().get()).getBaseUrl());
            }
        }
    }

    @CheckedChange(R.id.disableAppVersionChecksCheckbox)
    void disableAppVersionChecksCheckboxClicked(CompoundButton button, boolean isChecked) {
        appPreferences.appUpdateChecksDisabled().put(isChecked);
    }

    @CheckedChange(R.id.enableCalbenoSurveyCheckbox)
    void enableCalbenoSurveyCheckboxClicked(boolean isChecked) {
        appPreferences.enableCalbenoSurvey().put(isChecked);
    }

    @CheckedChange(R.id.enableEnhancedOrderHistoryCheckbox)
    void enableEnhancedOrderHistoryCheckboxClicked(CompoundButton button, boolean isChecked) {
        appPreferences.enableEnhancedOrderHistory().put(isChecked);
    }

    @CheckedChange(R.id.enableAirshipMessageCenterCheckbox)
    void enableAirshipMessageCenterCheckboxClicked(boolean isChecked) {
        appPreferences.enableAirshipMessageCenter().put( isChecked );
    }

    @CheckedChange(R.id.enableMaskPiiSim)
    void enableMaskPiiSimulation(boolean isChecked) {
        appPreferences.enableMaskPiiSim().put( isChecked );
    }

    @CheckedChange(R.id.enableGovImposedFeeCheckbox)
    void enableGovImposedFeeCheckboxClicked(CompoundButton button, boolean isChecked) {
        appPreferences.enableGovImposedFee().put(isChecked);
    }

    @CheckedChange(R.id.enableGovImposedFeeOrderSummaryCheckbox)
    void enableGovImposedFeeOrderSummaryCheckboxClicked(CompoundButton button, boolean isChecked) {
        appPreferences.enableGovImposedFeeOrderSummary().put(isChecked);
    }

    @CheckedChange(R.id.enableCartCalculateServiceErrorCallCheckbox)
    void enableCartCalculateServiceErrorCallClicked(CompoundButton button, boolean isChecked) {
        appPreferences.enableCartCalculateServiceErrorCall().put(isChecked);
    }

    @CheckedChange(R.id.deliveryDebugInfoCheckbox)
    void deliveryDebugInfoCheckboxClicked(CompoundButton button, boolean isChecked) {
        appPreferences.showDeliveryDebugInfo().put(isChecked);
    }

    @Click
    void forceServiceFailureButtonClicked() {
        if (appPreferences != null) {
            // Toggles the stored flag: with false stored it writes true, the button then shows
            // stop_forcing_service_errors, and the snackbar reports that calls are being
            // overridden.
            appPreferences.shouldForceServiceError().put(!isForcingSelectedServiceErrors());
            setForceServiceFailureButtonText();
            // Reads the flag again after the write, so the message matches the new state.
            showSnackBar(isForcingSelectedServiceErrors() ? "Selected Service calls are being overridden to fail" : "No Services are overridden for failure");
        }
    }

    @Click
    void invalidateKeystoreButtonClicked() {
        presenter.removeKeyStoreKeys();
    }

    @Click
    void invalidateJwtButtonClicked() {
        presenter.modifyAuthenticationTokens();
    }

    @Override
    void onNetworkConnectivityAvailable() {
        // Intentionally empty
    }

    /**
     * Returns false when there are no preferences, so the button text defaults to the
     * force_service_errors label.
     */
    private boolean isForcingSelectedServiceErrors() {
        if (appPreferences != null) {
            return appPreferences.shouldForceServiceError().get();
        } else {
            return false;
        }
    }

    @SuppressWarnings("unused")
    private boolean isCartCalculateServiceCallEnabled() {
        if (appPreferences != null) {
            return appPreferences.enableCartCalculateServiceErrorCall().get();
        } else {
            return false;
        }
    }

    /**
     * Called from initViews and after each toggle, so the label always follows the stored flag.
     */
    private void setForceServiceFailureButtonText() {
        forceServiceFailureButton.setText(isForcingSelectedServiceErrors() ? R.string.stop_forcing_service_errors : R.string.force_service_errors);
    }

    @Override
    public void showSnackBar(String message) {
        // getInfoSnackbar can return null, in which case nothing is shown.
        Snackbar snackbar = getInfoSnackbar(rootView, message, Snackbar.LENGTH_SHORT);

        if (snackbar != null) {
            snackbar.show();
        }
    }

    private void setAppUpdateData(){
        requiredAppVersionNumberTextView.setText(getString(R.string.required_app_version_number,
                remoteConfigHelper.getAppVersion().getRequiredVersion()));

        recommendedAppVersionNumberTextView.setText(getString(R.string.recommended_app_version_number,
                remoteConfigHelper.getAppVersion().getRecommendedVersion()));

        // Each flag below uses the same rule: no preferences or an unset value leaves the box
        // unchecked.
        disableAppVersionChecksCheckbox.setChecked(appPreferences != null && appPreferences.appUpdateChecksDisabled().getOr(false));
        enableEnhancedOrderHistoryCheckbox.setChecked(appPreferences != null && appPreferences.enableEnhancedOrderHistory().getOr(false));
        enableAirshipMessageCenterCheckbox.setChecked(appPreferences != null && appPreferences.enableAirshipMessageCenter().getOr(false));
        enableMaskPiiSim.setChecked(appPreferences != null && appPreferences.enableMaskPiiSim().getOr(false));
        enableGovImposedFeeCheckbox.setChecked(appPreferences != null && appPreferences.enableGovImposedFee().getOr(false));
        enableGovImposedFeeOrderSummaryCheckbox.setChecked(appPreferences != null && appPreferences.enableGovImposedFeeOrderSummary().getOr(false));
        enableCalbenoSurveyCheckbox.setChecked(appPreferences != null && appPreferences.enableCalbenoSurvey().getOr(false));

        // The fetch status fills the first format argument; the second is always 0 here.
        remoteConfigLastFetchStatusTextView.setText(getString(R.string.remote_config_last_fetch_status, remoteConfig.status(), 0));
    }

    @Override
    public void navigateToProScreen() {
        Intent bottomNavProIntent = new Intent(getBaseContext(), ProActivity_.class);
        // The boolean extra is set to true under this key so ProActivity_ can tell it was opened
        // through this route.
        bottomNavProIntent.putExtra("com.evdarex.pro.PRO_SCREEN_LOAD_VIA_BOTTOM_NAV", Boolean.TRUE);
        startActivity(bottomNavProIntent);
    }

    @Override
    public void resetDependencies() {
        // The cast assumes the application class is ProBuyPlusApplication; any other application
        // object throws ClassCastException.
        ProBuyPlusApplication app = (ProBuyPlusApplication) getApplication();
        app.resetDaggerDependencies();
    }

    @Override
    public void navigateToCart() {
        startActivity(CartActivity_.class);
    }

    @Override
    public void setPaddingBackground() {
        // Passes the window, the action bar height and the root view so the insets helper can pad
        // the root layout.
        InsetsHelperKt.handleVanillaIceCreamScreen(this.getWindow(),
                this.getActionBarHeight(), this.rootView);
    }

}
