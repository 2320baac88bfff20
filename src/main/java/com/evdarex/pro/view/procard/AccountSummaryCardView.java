/*
 * Shows the current user's selected account and pickup store as a pro card. setUserRepository
 * reads the current user once, then closes the repository's database connection. initViews applies
 * spacing, binds the account data and store to the child views (null when there is no user), hides
 * the store view, and installs a listener that forwards pickup-store clicks. Edit and store-view
 * clicks reach the ProCardListener from bind only when one has been set.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;

public class AccountSummaryCardView extends BaseProCardView
    implements ProCardView
{

    public AccountSummaryViewImpl accountSummaryViewImpl;
    public AppPreferences_ appPreferences;
    /**
     * Assigned only in setUserRepository and never refreshed afterwards.
     */
    public UserProfile currentUser;
    public ProCardListener proCardListener;
    public StoreInfoViewImpl storeInfoView;

    public AccountSummaryCardView(Context context)
    {
        super(context);
    }

    public AccountSummaryCardView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    private void fetchAccountInformation()
    {
        AccountSummaryViewImpl accountsummaryviewimpl = accountSummaryViewImpl;
        // With no user, null goes to both child views, leaving empty-data handling to them.
        accountsummaryviewimpl.bindForAccountData(currentUser != null ? currentUser.getSelectedAccountData() : null);
        StoreInfoViewImpl storeinfoviewimpl = storeInfoView;
        storeinfoviewimpl.bindForStore(currentUser != null ? currentUser.getPickupStore() : null);
    }

    public void bind(ProCardType procardtype, ProCardListener procardlistener, ProductCardListener productcardlistener)
    {
        proCardListener = procardlistener;
    }

    public void editCTAButtonClicked()
    {
        if (proCardListener != null)
            proCardListener.onAccountSummaryEditClicked();
    }

    public void initViews()
    {
        initLayoutParams(getResources().getDimensionPixelOffset(R.dimen.activity_spacing), getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x), true);
        fetchAccountInformation();
        // 8 is View.GONE, so the store view takes no space even though it was just bound.
        storeInfoView.setVisibility(8);
        accountSummaryViewImpl.setListener(new AccountSummaryViewImpl.AccountSummaryViewListener() {

            public void onAccountSummaryEditButtonClicked()
            {
            }

            public void onCallStoreButtonClicked(String s)
            {
            }

            public void onPickupStoreClicked()
            {
                // Only pickup-store clicks from the summary view are forwarded; its edit and
                // call-store callbacks do nothing here.
                proCardListener.onPickUpStoreClicked();
            }

        });
    }

    public void setUserRepository(UserRepository userrepository)
    {
        if (userrepository != null)
        {
            currentUser = userrepository.getCurrentUser();
            // The connection is closed right after the single read, so the repository is not used
            // for later queries.
            userrepository.closeDatabaseConnection();
        }
    }

    public void storeInfoViewClicked()
    {
        if (proCardListener != null)
            proCardListener.onPickUpStoreClicked();
    }

    public View getView()
    {
        return this;
    }
}
