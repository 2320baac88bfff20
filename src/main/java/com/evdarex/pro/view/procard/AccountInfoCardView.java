/*
 * Shows an account-info card in the pro-card list by forwarding every callback from its embedded
 * AccountSummaryInfoViewImpl to the ProCardListener recorded in bind. initViews applies the card
 * spacing and installs that forwarding listener once the child view is found. Because the listener
 * field is read only when a callback fires, bind may run after initViews, as long as it runs
 * before the first callback.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenter;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;
import com.evdarex.pro.view.productcard.ProductCardListener;

public class AccountInfoCardView extends BaseProCardView
    implements ProCardView
{

    public AccountSummaryInfoViewImpl accountInfoViewImpl;
    public ProCardListener proCardListener;

    public AccountInfoCardView(Context context)
    {
        super(context);
    }

    public AccountInfoCardView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public void bind(ProCardType procardtype, ProCardListener procardlistener, ProductCardListener productcardlistener)
    {
        // The card type and the product-card listener are not kept; only the pro-card listener is
        // used.
        proCardListener = procardlistener;
    }

    public void initViews()
    {
        // Both spacing values are read from dimension resources as pixel offsets before being
        // handed to initLayoutParams.
        initLayoutParams(getResources().getDimensionPixelOffset(R.dimen.activity_spacing), getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x), true);
        accountInfoViewImpl.setListener(new AccountSummaryInfoViewImpl.AccountInfoViewListener() {

            public String getScreenName()
            {
                // Reads proCardListener on each call, so bind must have run before the child view
                // fires any callback.
                return proCardListener.getScreenName();
            }

            public void onShowAccountButtonClicked(String s)
            {
                proCardListener.onShowAccountButtonClicked(s);
            }

            public void serviceErrorForSettingSelectedValues(ServiceError serviceerror, String s, String s1, String s2, String s3, AccountSummaryInfoPresenter accountsummaryinfopresenter)
            {
                proCardListener.serviceErrorForSettingSelectedValues(serviceerror, s, s1, s2, s3, accountsummaryinfopresenter);
            }

            public void onAccountSwitched()
            {
                proCardListener.onAccountSwitched();
            }

        });
    }

    public View getView()
    {
        return this;
    }
}
