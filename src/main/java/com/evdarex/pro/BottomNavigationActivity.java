/*
 * Runs the bottom navigation bar shared by the screens that extend this activity. A subclass names
 * its own tab through getNavigationItemTypeForScreen and calls setupBottomNavigation once its view
 * exists. That call prunes the menu by sign-in state, installs the click listener, binds the
 * injected view model, starts new-message tracking on the account tab and marks the current tab.
 * Tab clicks are mapped back to a NavigationItemType, logged, and turned into a new activity or a
 * login screen.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.model.dictionary.NavigationItemType;

import java.util.HashMap;

import javax.inject.Inject;

public abstract class BottomNavigationActivity extends BaseActivity {

    @Inject
    BottomNavigationViewModel bottomNavigationViewModel;

    /**
     * Null means the screen belongs to no tab, and then every item is drawn unselected.
     */
    abstract NavigationItemType getNavigationItemTypeForScreen();

    BottomNavigationView bottomNavigationView;
    MenuItem navigateAccountIcon;

    /**
     * Replaces the animation of the transition just requested, so it follows super.onStart and
     * super.onBackPressed.
     */
    void fadeTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fadeTransition();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        fadeTransition();
    }

    /**
     * Pruning runs first so that the account lookup below returns null once that tab is removed.
     * bottomNavigationViewModel must already be injected, because bindActivity is called on it.
     */
    void setupBottomNavigation(BottomNavigationView bottomNavigationView) {
        configureMenuItems(bottomNavigationView);

        this.bottomNavigationView = bottomNavigationView;
        bottomNavigationView.setOnItemSelectedListener(getBottomNavigationListener());
        bottomNavigationViewModel.bindActivity(this);
        navigateAccountIcon = bottomNavigationView.getMenu().findItem(R.id.navigationAccount);
        if(navigateAccountIcon != null) {
            // DST keeps the drawable's own pixels and drops the bar's tint, so the two account
            // drawables set below show in their own colors.
            navigateAccountIcon.setIconTintMode(PorterDuff.Mode.DST);
            observeNewMessageFlow();
        }

        highlightSelectedMenuItem();
    }

    private void observeNewMessageFlow() {
        bottomNavigationViewModel.initAccountIcon();
        bottomNavigationViewModel.observeNewMessages();
    }

    /**
     * Needs navigateAccountIcon from setupBottomNavigation; it is null before that call and
     * whenever the account tab was removed.
     */
    public void showAccountIconNewMessage() {
        navigateAccountIcon.setIcon(R.drawable.ic_account_selector_notification);
    }

    public void hideAccountIconNewMessage() {
        navigateAccountIcon.setIcon(R.drawable.ic_account_selector);
    }

    /**
     * Signed in with a profile: only sign-in is removed. Signed in with a null userProfile, or
     * signed out: shop, account and tools are removed and sign-in stays.
     */
    private void configureMenuItems(BottomNavigationView bottomNavigationView) {
        if (isUserLoggedIn()) {
            if (this.userProfile == null) {
                restrictAppTabAccess(bottomNavigationView);
            } else {
                bottomNavigationView.getMenu().removeItem(R.id.navigationSignIn);
            }
        } else {
            restrictAppTabAccess(bottomNavigationView);
        }
    }

    private static void restrictAppTabAccess(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.getMenu().removeItem(R.id.navigationShop);
        bottomNavigationView.getMenu().removeItem(R.id.navigationAccount);
        bottomNavigationView.getMenu().removeItem(R.id.Tools);
    }

    private void highlightSelectedMenuItem() {
        MenuItem selectedMenuItem;
        NavigationItemType menuIdForType = getNavigationItemTypeForScreen();

        if (menuIdForType != null) {
            // Null when configureMenuItems removed this screen's tab, for example a SHOP screen
            // for a signed-out user, which then falls to unselectAll.
            selectedMenuItem = bottomNavigationView.getMenu().findItem(menuIdForType.getMenuResId());
        } else {
            selectedMenuItem = null;
        }

        if (selectedMenuItem != null) {
            selectedMenuItem.setChecked(true);
        } else {
            unselectAll();
        }
    }

    /**
     * Gives every item the unselected color list instead of unchecking, so an item the menu still
     * holds as checked looks like the rest.
     */
    private void unselectAll() {
        // make all items use the unselected color selector
        ColorStateList itemsColorSelector =
                ResourcesCompat.getColorStateList(getResources(), R.color.bottom_navigation_unselected_color, null);
        bottomNavigationView.setItemIconTintList(itemsColorSelector);
        bottomNavigationView.setItemTextColor(itemsColorSelector);
    }

    NavigationBarView.OnItemSelectedListener getBottomNavigationListener() {
        return item -> {
            int clickedMenuId = item.getItemId();
            NavigationItemType navigationItemType = NavigationItemType.Companion.getTypeByMenuId(clickedMenuId);
            // False for an id with no NavigationItemType keeps the current selection; true lets
            // the bar mark the tapped item.
            if (navigationItemType == null) {
                return false;
            }

            handleNavigationClick(navigationItemType);
            return true;
        };
    }

    private void handleNavigationClick(NavigationItemType itemType) {
        NavigationItemType destinationType = getNavigationItemTypeForScreen();

        // if this is already the activity that is clicked, don't start it again
        if (destinationType == itemType) {
            return;
        }

        // Logged before the sign-in checks, so a tap that ends on the login screen is still
        // recorded under the enum name, such as SHOP; tapping the current tab returns earlier and
        // logs nothing.
        logFooterEvent(itemType.name());

        // Enum values with no case here are logged but open nothing.
        switch (itemType) {
            case STORES:
                StoresTabActivity.Companion.launch(this);
                break;
            case SHOP:
                if (!isUserLoggedIn()) {
                    LoginActivity.start(this, itemType);
                } else {
                    startProActivity();
                }
                break;
            case TOOLS:
                if (isUserLoggedIn()) {
                    startActivity(MoreActivity_.class);
                } else {
                    LoginActivity.start(this, itemType);
                }
                break;
            case SIGNIN:
                LoginActivity.start(this, itemType);
                break;
            case ACCOUNT:
                if (isUserLoggedIn()) {
                    Class<?> intentActivity = AccountActivity_.class;
                    startActivity(intentActivity);
                } else {
                    LoginActivity.start(this, itemType);
                }
                break;
        }
    }

    private void logFooterEvent(String link) {
        String eventName = getString(R.string.analytics_event_navigation);
        // One event with two resource-keyed parameters: the footer as the source and the tapped
        // tab name.
        analytics.logEvent(eventName, new HashMap<String, String>() {{
            put(getString(R.string.analytics_parameter_nav_selection), getString(R.string.analytics_parameter_footer));
            put(getString(R.string.analytics_parameter_link), link);
        }});
    }

    /**
     * Only this path finishes the current activity, so back from the pro screen does not return
     * here; the boolean extra tells the pro screen it was opened from the bar.
     */
    private void startProActivity() {
        Intent intent = new Intent(getBaseContext(), ProActivity_.class);
        intent.putExtra("com.evdarex.pro.PRO_SCREEN_LOAD_VIA_BOTTOM_NAV", Boolean.TRUE);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
