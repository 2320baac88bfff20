/*
 * Abstract base for the app's screens that injects shared services in onCreate and then offers
 * subclasses helpers for the action bar, the options menu, navigation intents, error dialogs and
 * snackbars, progress dialogs, analytics events and sign-out. The options menu state is shared:
 * setupCartStatusIndicator, hideCartIcon, hideQrCodeIcon and setQrCodeOnClickListener look up and
 * cache the cart, search and QR menu items. Later calls such as showCart, hideQr, showQr and
 * toggleActionBarIcons act only on those cached items, so a subclass must run a setup call from
 * its options-menu callback first. The user profile captured at injection drives menu visibility,
 * the QR code account number and crash-reporting identity.
 */
package com.evdarex.pro;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.dynatrace.android.agent.Dynatrace;
import com.google.android.material.snackbar.Snackbar;
import com.melvinor.utils.StringUtils;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.cart.model.CartItemDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.legacy.product.entity.product.ProductType;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.qrcode.QrCodeFragment;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.model.dictionary.ServiceErrorType;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.GatedDialogKt;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.util.ViewsKt;
import com.evdarex.pro.view.CustomTextInputEditText;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Subclasses must implement getScreenName. Its value tags the screen view in onResume and is sent
 * as the location in add-to-cart and service-error events.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String LOG_TAG = BaseActivity.class.getCanonicalName();
    /**
     * The 7L literal keeps the product in long arithmetic; the value is 604,800,000 and is added
     * to the current time when the next update prompt is scheduled.
     */
    private static final long TIME_TO_SHOW_APP_UPDATE_DIALOG_IN_MILLIS = 7L * 24 * 60 * 60 * 1000; // a week away in milliseconds
    @Inject
    protected Analytics analytics;
    @Inject
    LyticsAnalyticsHelper lyticsAnalyticsHelper;
    @Inject
    GatedFeatureHandler gatedFeatureHandler;
    @Inject
    protected Preferences preferences;
    @Inject
    EvdarexServiceType evdarexServiceType;
    @Inject
    RemoteConfigHelper remoteConfigHelper;
    @Inject
    AppUpdateChecker appUpdateChecker;
    @Inject
    ServiceConfigProvider serviceConfigProvider;
    @Inject
    RequestReview requestReview;
    @Inject
    IsAuthenticated isAuthenticated;
    @Inject
    GovtImposedFeeFlagEnabler govtImposedFeeFlagEnabler;
    /**
     * Set through setter injection and used only by signOutUser.
     */
    private SignOutServiceProvider signOutServiceProvider;


    /**
     * The menu passed to onCreateOptionsMenu, kept for later visibility changes.
     */
    Menu menu;
    /**
     * Read from the injected Preferences in onCreate; several cart and update checks guard it
     * against null.
     */
    AppPreferences_ appPreferences;
    AccountPreferences_ accountPreferences;
    ProBuyPlusApplication application;
    /**
     * Captured from UserRepository during injection or replaced by setUserProfile; it can be null,
     * which setStateForMenuIconsBasedOnCurrentUser treats as a user with no accounts.
     */
    UserProfile userProfile;
    /**
     * Created lazily by showProgressDialog and reused for every later show and hide.
     */
    protected ProgressDialog progressDialog;
    /**
     * Found inside the cart menu item's action view by setupCartStatusIndicator; until then
     * showCartStatusIndicator and hideCartStatusIndicator do nothing.
     */
    AppCompatImageView cartIconImageView = null;
    private ImageView cartBadge = null;
    /**
     * The menu items are cached by the menu setup methods so that later show and hide calls need
     * no menu lookup.
     */
    private MenuItem cartMenuItem;
    private MenuItem searchMenuItem;
    private MenuItem qrCodeMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that the next line can read the injected preferences. It also
        // means the fields are set before super.onCreate triggers any framework work.
        ApplicationComponentKt.appComponent(this).inject(this);
        appPreferences = preferences.getApp();
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so that subclasses can reach the menu after it has been created.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        // The window padding colour is reapplied on every start, before the superclass start
        // logic.
        setPaddingBackground();
        super.onStart();
    }

    @Inject
    public void setUserRepository(UserRepository userRepository) {
        this.userProfile = userRepository != null ? userRepository.getCurrentUser() : null;
    }

    @Inject
    public void setSignOutServiceProvider(SignOutServiceProvider signOutServiceProvider) {
        this.signOutServiceProvider = signOutServiceProvider;
    }

    abstract String getScreenName();

    /**
     * Intentionally empty; the method accepts a message and shows nothing.
     */
    public void showDebugToast(String debugMessage) {
    }

    /**
     * The badge exists only after setupCartStatusIndicator has run; before that this method and
     * the next one do nothing.
     */
    public void showCartStatusIndicator() {
        if (cartBadge != null) {
            cartBadge.setVisibility(View.VISIBLE);
        }
    }

    public void hideCartStatusIndicator() {
        if (cartBadge != null) {
            cartBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Each click goes through the gating handler for CART. The success lambda opens the cart
     * screen. The failure lambda picks a dialog from the returned option: REGISTRATION opens the
     * registration gate and STORE_NOT_SELECTED opens the store prompt. Any other option shows
     * nothing.
     */
    public View.OnClickListener getCartActionIconClickListener() {
        return view -> {
            gatedFeatureHandler.handleWithResult(
                    GatedFeatureContext.CART,
                    () -> {
                        startActivity(new Intent(BaseActivity.this, CartActivity_.class));
                        return true;
                    },
                    (option) -> {
                        if (option == GatedFeatureHandler.GatedFeatureOption.REGISTRATION) {
                            GatedDialogKt.openGatedDialog(this);
                        } else if (option == GatedFeatureHandler.GatedFeatureOption.STORE_NOT_SELECTED) {
                            GatedDialogKt.openStoreNotSelectedDialog(this);
                        }
                        return false;
                    }
            );
        };
    }

    /**
     * The account number is read when the icon is tapped, so userProfile and its selected account
     * data must be non-null by then. Returning false leaves the item click unconsumed.
     */
    public MenuItem.OnMenuItemClickListener getQrCodeIconClickListener() {
        return menuItem -> {
            FragmentManager fm = getSupportFragmentManager();
            QrCodeFragment qrCodeModal =
                    QrCodeFragment.newInstance(userProfile.getSelectedAccountData().getAccountNumber());
            qrCodeModal.show(fm, null);

            return false;
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking is sent only when analytics was injected; the lytics helper call shares
        // the same guard.
        if (analytics != null) {
            analytics.setScreenName(this.getClass().getCanonicalName(), getScreenName());
            lyticsAnalyticsHelper.logScreenView(getScreenName());
        }
        // The crash and performance agent is tagged with the user's email address whenever a
        // profile is present.
        if (userProfile != null) {
            Dynatrace.identifyUser(userProfile.getEmailAddress());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button and does not use parent-activity
        // navigation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These overloads all build an explicit intent for the target class. When finish is true, this
     * activity closes right after the launch, so it is removed from the back stack.
     */
    public void startActivity(Class<?> targetClass) {
        startActivity(targetClass, false);
    }

    void startActivity(Class<?> targetClass, boolean finish) {
        startActivity(new Intent(this, targetClass));
        if (finish) {
            finish();
        }
    }

    void startActivity(Class<?> targetClass, Map<String, String> extras) {
        startActivity(targetClass, extras, false);
    }

    /**
     * A null or empty map adds no extras; otherwise each entry is added as a string extra under
     * its key.
     */
    void startActivity(Class<?> targetClass, Map<String, String> extras, boolean finish) {
        Intent intent = new Intent(this, targetClass);
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * Unlike the overload above, extras must be non-null, because isEmpty is called on it
     * directly.
     */
    public void startActivityForResult(Class<?> targetClass, Map<String, String> extras, int requestCode) {
        Intent intent = new Intent(this, targetClass);
        if (!extras.isEmpty()) {
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * A custom title layout replaces the default title. The text is set only when the back button
     * is enabled, so otherwise the layout's own text stays and pageTitle is never read. The title
     * is upper-cased with the default locale.
     */
    void setupActionBarFromFirebase(String pageTitle, boolean shouldEnableBackButton) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            View view = getLayoutInflater().inflate(R.layout.include_toolbar_title_layout, null);
            TextView toolBarTitle = view.findViewById(R.id.toolbarTitle);
            ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            ab.setCustomView(view);
            if (shouldEnableBackButton) {
                ab.setDisplayHomeAsUpEnabled(true);
                toolBarTitle.setText(pageTitle.toUpperCase());
            }
        }
    }

    void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels for the current display, and returns
     * 0 when the theme does not define it.
     */
    public int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * The title comes from a string resource and is shown in upper case. Its first
     * registered-trademark sign, or failing that its first trademark sign, is shrunk to 60% size.
     */
    void setupActionBar(int actionBarTitle, boolean shouldEnableBackButton) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            View view = getLayoutInflater().inflate(R.layout.include_toolbar_title_layout, null);
            TextView toolbarTitle = view.findViewById(R.id.toolbarTitle);
            ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            ab.setCustomView(view);
            if (shouldEnableBackButton) {
                ab.setDisplayHomeAsUpEnabled(true);
            }
            String title = getString(actionBarTitle);
            int addSymbolIndex = -1;
            int nextIndex = -1;
            if (title.contains("®")) {
                addSymbolIndex = title.indexOf('®');
                // In both branches the span covers only the symbol character. For "PRO®", the
                // index is 3 and nextIndex is 4, the string length. For "A®B", the index is 1 and
                // nextIndex is 2.
                nextIndex = (addSymbolIndex == title.length() - 1) ? title.length() : addSymbolIndex + 1;
            } else if (title.contains("™")) {
                addSymbolIndex = title.indexOf('\u2122');
                nextIndex = (addSymbolIndex == title.length() - 1) ? title.length() : addSymbolIndex + 1;
            }
            // The check is greater than zero, so a symbol at index 0 gets no span, just like a
            // title without a symbol.
            if (addSymbolIndex > 0) {
                SpannableString ss = new SpannableString(title.toUpperCase());
                ss.setSpan(new RelativeSizeSpan(0.6f), addSymbolIndex, nextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                toolbarTitle.setText(ss);
            } else {
                toolbarTitle.setText(title.toUpperCase());
            }

        }
    }

    /**
     * Returns true when the active network is connected or still connecting. It returns false when
     * the connectivity service or the active network is unavailable.
     */
    boolean isNetworkConnectionAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Empty hook that validateNetworkConnectivity calls once a connection is present; subclasses
     * override it to resume work.
     */
    void onNetworkConnectivityAvailable() {
    }

    void navigateBackToParentActivity() {
        // Navigates to the parent activity declared for this one in the manifest.
        NavUtils.navigateUpFromSameTask(this);
    }

    boolean isUserLoggedIn() {
        return isAuthenticated.invoke();
    }

    /**
     * Caches the QR item for hideQr and showQr; a menu without a qrcode item is left unchanged.
     */
    void hideQrCodeIcon(Menu menu) {
        qrCodeMenuItem = menu.findItem(R.id.qrcode);
        if (qrCodeMenuItem == null) {
            return;
        }
        qrCodeMenuItem.setVisible(false);
    }


    /**
     * The menu must contain action_cart, since the item found is used without a null check. The
     * item is also cached for showCart. The method returns true in every case.
     */
    boolean hideCartIcon(Menu menu) {
        cartMenuItem = menu.findItem(R.id.action_cart);
        cartMenuItem.setVisible(false);
        return true;
    }

    /**
     * Both methods use the cached QR item, so hideQrCodeIcon or setQrCodeOnClickListener must have
     * found one first.
     */
    void hideQr() {
        qrCodeMenuItem.setVisible(false);
    }

    void showQr() {
        qrCodeMenuItem.setVisible(true);
    }

    /**
     * The menu argument is not read; the cart item cached by an earlier setup call is shown.
     */
    void showCart(Menu menu) {
        cartMenuItem.setVisible(true);
    }

    /**
     * Caches the search and cart items and returns early when the menu has no cart item. The click
     * listener goes on the cart's action view, which is the view the item displays. A logged-out
     * user has the cart hidden. A logged-in user sees the badge when the stored cart flag is true,
     * and a missing flag counts as false. The per-user rules run last and may hide the cart and
     * search items again.
     */
    boolean setupCartStatusIndicator(Menu menu) {
        searchMenuItem = menu.findItem(R.id.action_search);
        cartMenuItem = menu.findItem(R.id.action_cart);
        if (cartMenuItem == null) {
            return true;
        }
        cartMenuItem.getActionView().setOnClickListener(getCartActionIconClickListener());
        cartIconImageView = cartMenuItem.getActionView().findViewById(R.id.cartIconImageView);
        cartBadge = cartMenuItem.getActionView().findViewById(R.id.cartBadge);
        if (!isUserLoggedIn()) {
            cartMenuItem.setVisible(false);
        } else {
            if (appPreferences != null && appPreferences.cartHasItems().getOr(false)) {
                showCartStatusIndicator();
            }
        }
        setStateForMenuIconsBasedOnCurrentUser(menu);
        return true;
    }

    /**
     * Re-reads the stored cart flag on each call and sets the badge to match; a missing flag or
     * missing preferences hides it.
     */
    void checkCartStatusIndicator() {
        if (appPreferences != null && appPreferences.cartHasItems().getOr(false)) {
            showCartStatusIndicator();
        } else {
            hideCartStatusIndicator();
        }
    }

    /**
     * Compares the installed version code with the remotely configured required version. It hides
     * the cart when the checker reports that an update is required.
     */
    void hideCartForForcedUpdate(Menu menu) {
        long requiredAppVersion = remoteConfigHelper.getAppVersion().getRequiredVersion();
        int currentAppVersion = Utility.getCurrentAppVersion(this);
        if (appUpdateChecker.isAppUpdateRequired(currentAppVersion, requiredAppVersion)) {
            hideCartIcon(menu);
        }
    }

    /**
     * A store counts as available when the selected account has a non-empty job number. For
     * PRO_USER, the checks run in order, and the first match wins. A required update or a missing
     * pickup store hides cart and search. A user who cannot buy online loses only the QR icon, and
     * cart and search stay as they were. Otherwise cart and search follow store availability. For
     * example, a PRO_USER with a pickup store and online buying but an empty job number gets both
     * icons hidden. Other profile types change nothing.
     */
    void setStateForMenuIconsBasedOnCurrentUser(Menu menu) {
        boolean isStoreAvailableForUser = false;
        SelectedAccountData selectedAccountData = userProfile != null ? userProfile.getSelectedAccountData() : null;
        if (selectedAccountData != null && !StringUtils.isNullOrEmpty(selectedAccountData.getJobNumber())) {
            isStoreAvailableForUser = true;
        }
        UserProfileType userProfileType = userProfile == null ? UserProfileType.PRO_USER_WITH_NO_ACCOUNTS : userProfile.getUserProfileType();
        switch (userProfileType) {
            case PRO_USER:
                if (appPreferences != null && appPreferences.appUpdateRequired().get()) {
                    toggleActionBarIcons(false);
                } else if (userProfile != null && userProfile.getPickupStore() == null) {
                    toggleActionBarIcons(false);
                } else if (userProfile != null && !userProfile.canUserBuyOnline()) {
                    hideQrCodeIcon(menu);
                } else {
                    toggleActionBarIcons(isStoreAvailableForUser);
                }
                break;
            case PRO_USER_WITH_NO_ACCOUNTS:
                hideQrCodeIcon(menu);
                toggleActionBarIcons(false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a snackbar with yellow message text; the caller must still show it.
     */
    Snackbar getInfoSnackbar(View view, String message, int duration) {
        final Snackbar snackbar = Snackbar.make(view, message, duration);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.YELLOW);
        return snackbar;
    }

    Snackbar getErrorSnackbar(View view, @StringRes int messageId) {
        return getErrorSnackbar(view, messageId, Snackbar.LENGTH_LONG);
    }

    /**
     * Builds an error snackbar with a red background, bold white text and white action text; the
     * caller shows it.
     */
    private Snackbar getErrorSnackbar(View view, @StringRes int messageId, int duration) {
        final Snackbar snackbar = Snackbar.make(view, messageId, duration);
        snackbar.getView().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }

    /**
     * An unauthorized error short-circuits to the session-expired dialog. Its OK button signs the
     * user out, and both given listeners are ignored. A null error is treated as UNKNOWN. The
     * error type decides the message, whether its code is appended (for example "message [code]"),
     * whether a customer-service button appears, and whether retry is offered. Retry also needs a
     * non-null listener. The dialog is not cancelable and is returned unshown.
     */
    AlertDialog getAlertForServiceError(ServiceError serviceError,
                                        DialogInterface.OnClickListener okClickListener,
                                        DialogInterface.OnClickListener retryClickListener) {

        if (serviceError != null && serviceError.isUnAuthorizedException()) {
            return getAlertForUnauthorizedExceptionError(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    signOutUser();
                }
            });
        }
        ServiceErrorType errorType = serviceError != null ? serviceError.getServiceErrorType() : ServiceErrorType.UNKNOWN;
        String message = getString(errorType.getDetailResourceId());
        if (errorType.showErrorCode()) {
            message = message + " [" + errorType.getCode() + "]";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false);
        builder.setPositiveButton(R.string.ok, okClickListener);

        if (errorType.showCustomerServiceCta()) {
            builder.setNegativeButton(R.string.call_customer_service, getServiceAlertListenerForCustomServiceCtaButton());
        }

        if (errorType.allowRetry() && retryClickListener != null) {
            builder.setNeutralButton(R.string.try_again, retryClickListener);
        }
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * Session-expired dialog that cannot be dismissed without pressing OK, so the given listener
     * always runs.
     */
    AlertDialog getAlertForUnauthorizedExceptionError(DialogInterface.OnClickListener okClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.error_message_session_expired)
                .setCancelable(false);
        builder.setPositiveButton(R.string.ok, okClickListener);
        return builder.create();
    }

    /**
     * Dials the customer-service number from string resources through openDialIntent.
     */
    protected DialogInterface.OnClickListener getServiceAlertListenerForCustomServiceCtaButton() {

        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openDialIntent(BaseActivity.this.getString(R.string.customer_service_phone_number));
            }
        };
    }

    /**
     * Skips the dialog when the activity is finishing, so no dialog is attached to a closing
     * window. OK closes the activity only when shouldFinishActivity is true.
     */
    public void showMessageWhenProductIsNotAvailableInCurrentRegion(boolean shouldFinishActivity) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.product_not_available_title)
                .setMessage(R.string.product_not_available_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (shouldFinishActivity)
                            finish();
                    }
                }).create().show();
    }

    /**
     * Launches the visualizer app when its package is installed, and otherwise opens its store
     * page by URI. If no activity can handle the store URI, the store web address opens in a
     * browser instead. Any other exception is logged and swallowed.
     */
    public void navigateToColorSnapVisualizer() {
        Log.d(LOG_TAG, "Navigating to colorsnap");
        try {
            Intent colorSnapIntent = getPackageManager().getLaunchIntentForPackage(getString(R.string.colorsnap_visualizer_package_name));
            if (colorSnapIntent != null) {
                startActivity(colorSnapIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.colorsnap_visualizer_market_url))));
            }
        } catch (ActivityNotFoundException activityNotFoundException) {
            Log.i(LOG_TAG, "PlayStore App not installed on device. Navigating to the Play Store.", activityNotFoundException);
            openBrowserIntent(getString(R.string.colorsnap_visualizer_playstore_url));
        } catch (Exception ex) {
            Logger.logInfo(LOG_TAG, "Unknown exception while trying to navigate to the ColorSnap app");
        }
    }

    public void navigateToSWPro() {
        requestReview.navigateToPlayStore(this);
    }

    /**
     * Both keyboard helpers need a focused view and the input method service; without either, they
     * do nothing.
     */
    protected void showKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * When offline, this shows an error snackbar whose try-again action re-runs the same check on
     * the same root view. It repeats until a connection is found, and then
     * onNetworkConnectivityAvailable runs. When online, the hook runs at once.
     */
    protected void validateNetworkConnectivity(View rootView) {
        if (!isNetworkConnectionAvailable()) {
            Snackbar networkConnectionSnackbar =
                    getErrorSnackbar(rootView, R.string.no_connectivity_message);
            networkConnectionSnackbar.setAction(R.string.try_again, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateNetworkConnectivity(rootView);
                }
            });
            networkConnectionSnackbar.show();
        } else {
            onNetworkConnectivityAvailable();
        }
    }

    public void navigateToMySW() {
        openBrowserIntent(getString(R.string.pro_my_sw_url));
    }

    /**
     * An empty number returns without action. The method checks that some app handles ACTION_DIAL
     * before attaching the tel URI and launching it; otherwise it shows a toast.
     */
    public void openDialIntent(String phoneNumber) {
        if (phoneNumber.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.error_message_no_dialer, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a turn-by-turn navigation URI, for example "google.navigation:q=41.5,-81.7" for 41.5
     * and -81.7, and pins it to the Google Maps package. If Maps is absent, a toast is shown
     * instead.
     */
    protected void openMapsIntentForCoordinates(double latitude, double longitude) {
        Uri mapUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this,
                    getResources().getString(R.string.store_error_maps_unavailable),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the address with whatever app handles ACTION_VIEW for it, and shows a toast when none
     * does.
     */
    public void openBrowserIntent(String webAddress) {
        Intent openWebContentsIntent;
        openWebContentsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webAddress));
        if (openWebContentsIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(openWebContentsIntent);
        } else {
            Toast.makeText(this, R.string.error_message_no_browser_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No handler check precedes this launch; the PDF address is handed straight to ACTION_VIEW.
     */
    protected void openBrowserIntentForPDF(String pdf) {
        Intent openPdf;
        openPdf = new Intent(Intent.ACTION_VIEW, Uri.parse(pdf));
        startActivity(openPdf);
    }

    /**
     * Sends plain text through the system chooser; the new-document flag opens the share target in
     * its own recents entry.
     */
    public void openShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Select share method"));
    }

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. The color argument is a colour resource id, and a null
     * drawable yields null.
     */
    Drawable applyTintOnDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            Drawable wrappedDrawable = drawable.mutate();
            wrappedDrawable.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
            return drawable;
        }
        return null;
    }

    /**
     * Returns true only when a manager is given, the hardware is present and at least one
     * fingerprint is enrolled.
     */
    protected boolean isFingerprintAuthenticationAvailable(FingerprintManagerCompat fingerprintManager) {
        return (fingerprintManager != null)
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    // Analytics Methods related to products

    protected int getDataSheetParam(String datasheetType) {
        switch (datasheetType.toLowerCase()) {
            case "ghs":
                return R.string.analytics_param_value_ghs;
            case "eds":
                return R.string.analytics_param_value_eds;
            case "pds":
                return R.string.analytics_param_value_pds;
            default:
                return 0;
        }
    }

    /**
     * Logs one add_to_cart event per cart line, all sharing the given item id and name. The colour
     * number is the SW colour number, then the custom colour text, and otherwise an empty string.
     * The value is unit price times quantity, so 12.5 × 4 gives 50.0. TINTABLE maps to "SW" and
     * any other category to "AP", while a null category omits the field.
     */
    public void logAnalyticsEventForAddToCart(String itemId, String itemName, ProductType category, List<CartItemDTO> cartlist) {

        for (CartItemDTO cartItemDTO : cartlist) {
            String color_number = "";
            if (!cartItemDTO.getSwColorNbr().isEmpty()) {
                color_number = cartItemDTO.getSwColorNbr();
            } else if (!cartItemDTO.getCustomColorText().isEmpty()) {
                color_number = cartItemDTO.getCustomColorText();
            }

            Bundle parameters = new Bundle();
            parameters.putString("item_id", itemId);
            parameters.putString("item_name", itemName);
            parameters.putDouble("price", cartItemDTO.getUnitPrice());
            parameters.putDouble("value", cartItemDTO.getUnitPrice() * cartItemDTO.getQuantity());
            parameters.putDouble("quantity", cartItemDTO.getQuantity());
            parameters.putString(getString(R.string.analytics_param_sku_id), cartItemDTO.getSku());
            parameters.putString("currency", getString(R.string.analytics_param_value_currency));
            parameters.putString(getString(R.string.analytics_param_location_type), getScreenName());
            parameters.putString(getString(R.string.analytics_param_color_number), color_number);
            if (category != null) {
                parameters.putString("item_category",
                        category == ProductType.TINTABLE ? "SW" : "AP");
            }
            analytics.logEvent("add_to_cart", parameters);
        }
    }

    /**
     * These three datasheet events differ only in event name; data_sheet_type is a string resource
     * id, such as one from getDataSheetParam.
     */
    protected void logAnalyticsEventForDataSheetCTA(String sw_Code, int data_sheet_type) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("item_id", sw_Code);
        parameters.put(getString(R.string.analytics_param_data_sheet_type), getString(data_sheet_type));
        analytics.logEvent(getString(R.string.analytics_event_view_datasheet), parameters);
    }

    protected void logAnalyticsEventForDataSheetOpenCTA(String sw_Code, int data_sheet_type) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("item_id", sw_Code);
        parameters.put(getString(R.string.analytics_param_data_sheet_type), getString(data_sheet_type));
        analytics.logEvent(getString(R.string.analytics_event_open_datasheet), parameters);
    }

    protected void logAnalyticsEventForDataSheetShareCTA(String sw_Code, int data_sheet_type) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("item_id", sw_Code);
        parameters.put(getString(R.string.analytics_param_data_sheet_type), getString(data_sheet_type));
        analytics.logEvent(getString(R.string.analytics_event_share_datasheet), parameters);
    }

    void logAnalyticsEventForHelpButton() {
        analytics.logEvent(getString(R.string.analytics_event_help_button_clicked));
    }

    /**
     * serviceError must be non-null, because its code is logged before the analytics guard; the
     * event records screen, message and code.
     */
    public void logAnalyticsEventForServiceError(ServiceError serviceError) {
        Log.d(LOG_TAG, "Logging service error: " + serviceError.getErrorCode());

        if (analytics != null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put(getString(R.string.analytics_param_location_type), getScreenName());
            parameters.put(getString(R.string.analytics_param_service_error_details), serviceError.getErrorMessage());
            parameters.put(getString(R.string.analytics_param_service_error_type), serviceError.getErrorCode());
            analytics.logEvent(getString(R.string.analytics_event_service_error), parameters);
        }

    }

    public void logAnalyticsKeepShoppingClicked(String sw_Code) {

        if (analytics != null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put(getString(R.string.analytics_param_item_id), sw_Code);
            analytics.logEvent(getString(R.string.analytics_event_pdp_keep_shopping), parameters);
        }
    }

    public void logAnalyticsGoToCartClicked(String sw_Code) {

        if (analytics != null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put(getString(R.string.analytics_param_item_id), sw_Code);
            analytics.logEvent(getString(R.string.analytics_event_pdp_go_to_cart), parameters);
        }
    }

    public void logAnalyticsForOpinionLab() {
        if (analytics != null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put(getString(R.string.analytics_interaction_type), "submit");
            analytics.logEvent(getString(R.string.analytics_event_feedback), parameters);
        }
    }

    /**
     * An empty media list opens nothing. The list is copied into an ArrayList so it can be sent as
     * an intent extra. With a shared image, the launch adds a shared-element transition under the
     * resource's transition name.
     */
    public void onProductImageClicked(View sharedImage, List<ProductMediaDTO> productMediaList) {
        if (!productMediaList.isEmpty()) {
            Intent intent = new Intent(this, ProductDetailedImagesActivity_.class);
            intent.putExtra("com.evdarex.pro.SELECTED_PRODUCT_MEDIA_LIST", new ArrayList<>(productMediaList));

            if (sharedImage == null) {
                startActivityForResult(intent, ActivityRequestCodes.PRODUCT_DETAILED_IMAGES_REQUEST_CODE);
            } else {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedImage, getString(R.string.transition_name_product_detailed_images));
                startActivityForResult(intent, ActivityRequestCodes.PRODUCT_DETAILED_IMAGES_REQUEST_CODE, options.toBundle());
            }
        }
    }

    // Cart Capacity Related Actions
    public void showAlertForExceedingItemCostLimit() {
        if (isFinishing()) {
            return;
        }

        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_item_cost_exceeded));
        }

        AlertDialog alert = getAlertDialogForOrderLimits(R.string.item_cost_alert_title,
                R.string.item_cost_alert_body);
        alert.show();
    }

    public void showAlertForExceedingOrderLimit() {
        if (isFinishing()) {
            return;
        }

        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_order_limit_exceeded));
        }

        AlertDialog alert = getAlertDialogForOrderLimits(R.string.order_limit_exceeded_alert_title,
                R.string.order_limit_exceeded_alert_body);
        alert.show();
    }

    /**
     * Unlike the capacity alerts, this one is not cancelable, and OK opens the account screen to
     * set a job number.
     */
    public void showAlertForMissingJobNumber() {
        if (isFinishing()) {
            return;
        }

        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_missing_job_number));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.missing_job_number_alert_title)
                .setMessage(R.string.missing_job_number_alert_body)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(AccountActivity_.class);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Hands the review prompt flow to the injected RequestReview with this activity.
     */
    public void showAppReviewRequestDialog() {
        requestReview.invoke(this);
    }

    /**
     * The user-property setters send nothing when analytics was not injected; booleans are sent as
     * "true" or "false".
     */
    public void setUserProperty(String propertyName, String propertyValue) {
        if (analytics != null) {
            analytics.setUserProperty(propertyName, propertyValue);
        }
    }

    //Analytics Methods related to Users
    public void setJobAccountUserProperty(boolean multipleJobsUser) {
        if (analytics != null) analytics.setUserProperty(
                "multiple_jobs",
                String.valueOf(multipleJobsUser));
    }

    public void setStoreUserProperty(String storeNumber, boolean multipleStoresUser) {
        if (analytics != null) {
            analytics.setUserProperty("store_number", storeNumber);
            analytics.setUserProperty("multiple_stores", String.valueOf(multipleStoresUser));
        }
    }

    public void setLoggedInStatusUserProperty(String loginStatus) {
        if (analytics != null)
            analytics.setUserProperty("logged_in_status", loginStatus);
    }

    /**
     * Takes string resource ids for title and body. The OK listener is empty, so pressing it only
     * dismisses the dialog.
     */
    private AlertDialog getAlertDialogForOrderLimits(int titleResImageId, int bodyResImageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleResImageId)
                .setMessage(bodyResImageId)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        return builder.create();
    }

    /**
     * This method is used to toggle visibility cart and search icons.
     * Pass true to make the icons visible and pass false to make them invisible
     *
     * @param isVisible
     */
    public void toggleActionBarIcons(boolean isVisible) {
        if (cartMenuItem != null) {
            cartMenuItem.setVisible(isVisible);
        }
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(isVisible);
        }
    }

    /**
     * Caches the QR item for hideQr and showQr and wires its tap to the QR code sheet; a menu
     * without the item is left alone.
     */
    public void setQrCodeOnClickListener(Menu menu) {
        qrCodeMenuItem = menu.findItem(R.id.qrcode);
        if (qrCodeMenuItem != null) {
            qrCodeMenuItem.setOnMenuItemClickListener(getQrCodeIconClickListener());
        }
    }

    /**
     * The dialog is not cancelable, so one of three buttons must be chosen. Each choice logs its
     * analytics value and schedules the next prompt a week ahead. Update now stores the current
     * version and opens the store. Remind me later stores 0 as the version, with skip off. Skip
     * this version stores 0 with skip on.
     */
    void showAlertForRecommendedAppUpdate(Long currentVersion, Long recommendedVersion) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_update_alert_title)
                .setMessage(R.string.app_update_alert_body)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i(LOG_TAG, "Update now clicked for " + currentVersion);
                        logAnalyticsEventForAppUpdateEvent(getString(R.string.analytics_param_value_update_now));
                        saveAppUpdateTimestampAndVersion(currentVersion, recommendedVersion, false);
                        navigateToSWPro();
                    }
                })
                .setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i(LOG_TAG, "Remind-Later clicked");
                        logAnalyticsEventForAppUpdateEvent(getString(R.string.analytics_param_value_remind));
                        saveAppUpdateTimestampAndVersion(0L, recommendedVersion, false);
                    }
                })
                .setNeutralButton(R.string.skip_this_version, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i(LOG_TAG, "Skip-This-Version clicked");
                        logAnalyticsEventForAppUpdateEvent(getString(R.string.analytics_param_value_no));
                        saveAppUpdateTimestampAndVersion(0L, recommendedVersion, true);
                        appPreferences.dontShowAppUpdateAlertForCurrentVersion().put(true);
                    }
                })
                .show();
    }

    /**
     * The event name is also used as the parameter key; its value is the button that was clicked.
     */
    private void logAnalyticsEventForAppUpdateEvent(String ctaClicked) {
        Map<String, String> appUpdateAnalyticsParameters = new HashMap<>();
        appUpdateAnalyticsParameters.put(getString(R.string.analytics_event_update_cta_clicked_on_update_recommended_alert), ctaClicked);
        analytics.logEvent(getString(R.string.analytics_event_update_cta_clicked_on_update_recommended_alert), appUpdateAnalyticsParameters);
    }

    /**
     * Writes four preferences together: the version, the next prompt time, the recommended version
     * and the skip flag. With the current time T, the next prompt time is T + 604,800,000.
     */
    private void saveAppUpdateTimestampAndVersion(Long currentAppVersion, Long recommendedAppVersion, boolean skipVersion) {
        appPreferences.appVersionWhenUserTriedToUpdate().put(currentAppVersion);
        appPreferences.timestampForNextAppUpdateReccommendationDialog().put(System.currentTimeMillis() + TIME_TO_SHOW_APP_UPDATE_DIALOG_IN_MILLIS);
        appPreferences.lastRecommendedAppVersion().put(recommendedAppVersion);
        appPreferences.dontShowAppUpdateAlertForCurrentVersion().put(skipVersion);
    }

    /**
     * Both callbacks mark the user as not logged in, hide the progress dialog and open the login
     * screen, so the user reaches login whether sign-out succeeds or fails. On failure, the
     * service error is also logged.
     */
    public void signOutUser() {
        showProgressDialog();
        signOutServiceProvider.signOutUser(new SignOutServiceProvider.SignOutServiceCallback() {
            @Override
            public void onSignOutSuccess() {
                setLoggedInStatusUserProperty("Not Logged In");
                hideProgressDialog();
                LoginActivity.start(BaseActivity.this);
            }

            @Override
            public void onSignOutFailure(ServiceError serviceError) {
                setLoggedInStatusUserProperty("Not Logged In");
                hideProgressDialog();
                logAnalyticsEventForServiceError(serviceError);
                LoginActivity.start(BaseActivity.this);
            }
        });
    }

    /**
     * Does nothing while finishing. Otherwise it creates the dialog once, sets the please-wait
     * message and shows it.
     */
    public void showProgressDialog() {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
        }
    }

    /**
     * The indeterminate and cancelable settings stay on the shared dialog, and the no-argument
     * version does not reset them.
     */
    public void showProgressDialog(boolean indeterminate, boolean cancelable) {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setIndeterminate(indeterminate);
            progressDialog.setCancelable(cancelable);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is currently showing, so calling it repeatedly is
     * harmless.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Adds the emoji-excluding input filter to the search view's inner text field; a null search
     * view is ignored.
     */
    void addSearchViewTextFilters(SearchView mSearchView){

        if(mSearchView == null){
            return;
        }

        TextView searchEditText =  mSearchView.findViewById(R.id.search_src_text);
        ViewsKt.addFilter(searchEditText, CustomTextInputEditText.EmojiExcludeFilter);
    }



    /**
     * Runs from onStart on every start. It passes this activity's window and fixed arguments to
     * the shared insets helper.
     */
    public void setPaddingBackground() {
        Window window = this.getWindow();
        InsetsHelperKt.setEdgedWindowPaddingColor(
                window,
                false,
                true,
                null
        );
    }
}
