/*
 * Sign-in screen inside the bottom navigation. It hosts a composed login view, sets up the toolbar
 * settings button, the menu language picker and back handling, and shrinks a header image as the
 * form scrolls. start launches the LoginActivity_ subclass, which finds the views and calls
 * initViews. onCreate here injects the view model, sets the bound layout and then wires the scroll
 * listener, which relies on the views having been found during setContentView.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.languagepicker.LanguagePickerViewKt;
import com.evdarex.pro.app.login.LoginViewKt;
import com.evdarex.pro.app.login.LoginViewModel;
import com.evdarex.pro.databinding.ActivityLogInBinding;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;

import javax.inject.Inject;

import kotlin.Unit;

public class LoginActivity extends BottomNavigationActivity implements GlassboxDisplayable  {

    private static final String NAVIGATION_TYPE = "NAVIGATION_TYPE";

    public static void start(Activity activity, NavigationItemType navigationItemType){
        Intent loginIntent = new Intent(activity, LoginActivity_.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null item type defaults to SHOP, so the extra is never null; the one-argument start
        // relies on this.
        if(navigationItemType == null){
            navigationItemType = NavigationItemType.SHOP;
        }
        loginIntent.putExtra(NAVIGATION_TYPE, navigationItemType);
        // Started for result with LOGIN_REQUEST_CODE, so the caller's onActivityResult can tell
        // this screen's result apart from others.
        activity.startActivityForResult(loginIntent, ActivityRequestCodes.LOGIN_REQUEST_CODE);
    }

    public static void start(Activity activity) {
        start(activity, null);
    }

    @Inject
    LoginViewModel loginViewModel;

    Toolbar toolbar;
    AppBarLayout appBarLayout;
    BottomNavigationView bottomNavigationView;
    View coordinatorView;

    ActivityLogInBinding binding;

    NestedScrollView signInLayoutContainer;
    ImageView headerImage;

    /**
     * Current header scale, between 0 and 1. It is kept across scroll events so that each event
     * moves it one step from the last value.
     */
    private float offset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
        binding = ActivityLogInBinding.inflate(getLayoutInflater());
        // In LoginActivity_, this setContentView call looks up toolbar, signInLayoutContainer,
        // headerImage and the other views, then runs initViews. It must therefore come before
        // setOffsetChangedListener, which uses signInLayoutContainer.
        setContentView(binding.getRoot());
        // Both callbacks return Unit.INSTANCE because the Kotlin binding expects functions that
        // return Unit. The first dials customer service and the second opens the store finder.
        LoginViewKt.bindLoginScreenView(binding.composedView, () -> {
            callCustomerService();
            return Unit.INSTANCE;
        }, () -> {
            openFindYourStore();
            return Unit.INSTANCE;
        });
        setOffsetChangedListener();
    }

    private void callCustomerService() {
        openDialIntent(getString(R.string.customer_service_phone_number));
    }

    private void openFindYourStore() {
        StoresTabActivity.Companion.launch(this);
    }

    /**
     * Runs from LoginActivity_.onViewChanged once the views are found. The toolbar is made the
     * action bar before setupActionBar and the settings-button setup use it.
     */
    void initViews() {
        setSupportActionBar(toolbar);
        setupActionBar(R.string.empty_string, false);
        setUpSettingsToolBar();
        validateNetworkConnectivity(coordinatorView);
        setupBottomNavigation(bottomNavigationView);
    }

    void initBeans() {
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
    }

    public void setUpSettingsToolBar() {
        ImageView settingsButton = toolbar.findViewById(R.id.settingsBtn);
        settingsButton.setVisibility(View.VISIBLE);
        settingsButton.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                startActivity(SettingsActivity_.class);
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    @Override
    void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();
    }


    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_sign_in);
    }

    @Override
    public String displayName() {
        return "SignIn";
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCartStatusIndicator();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        LanguagePickerViewKt.bindLanguageMenuItem(this, menu, getScreenName());
        // Returning true keeps the menu shown.
        return true;
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return NavigationItemType.SIGNIN;
    }

    /**
     * Back is ignored while the UI model reports a pro user with an incomplete profile, which
     * keeps the user on this screen; otherwise normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        LoginViewModel.UiModel model = loginViewModel.getUiModel().getValue();
        if (!model.isProUserIncompleteProfile()) {
            super.onBackPressed();
        }
    }

    public void setOffsetChangedListener() {
        signInLayoutContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY 0 restores full size. Below 100, each event moves the scale by 0.1 in
                // the scroll direction, clamped to 0..1, so three downward events from the top
                // give 0.9, 0.8 and 0.7. An event with equal old and new positions changes
                // nothing. At 100 or more the image is hidden, but offset keeps its last value, so
                // scrolling back under 100 resumes from there.
                if (scrollY == 0) {
                    offset = 1;
                    headerImage.setScaleX(1.0f);
                    headerImage.setScaleY(1.0f);
                } else if (scrollY < 100) {
                    if (scrollY > oldScrollY) {
                        offset = (float) (offset - .1);
                        if (offset < 0) {
                            offset = 0;
                        }
                        headerImage.setScaleX(offset);
                        headerImage.setScaleY(offset);
                    } else if (scrollY < oldScrollY) {
                        offset = (float) (offset + .1);
                        if (offset > 1) {
                            offset = 1;
                        }
                        headerImage.setScaleX(offset);
                        headerImage.setScaleY(offset);
                    }
                } else {
                    headerImage.setScaleX(0);
                    headerImage.setScaleY(0);
                }
            }
        });
    }
}
