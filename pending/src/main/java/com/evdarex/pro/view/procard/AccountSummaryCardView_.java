package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;

import unnamed.as1;
import unnamed.bs1;
import unnamed.dl;
import unnamed.zr1;

/**
 * Adds injection, layout inflation and click wiring on top of AccountSummaryCardView.
 */
public final class AccountSummaryCardView_
    extends AccountSummaryCardView
    implements zr1, as1
{

    public boolean alreadyInflated_;
    public final bs1 onViewChangedNotifier_ = new bs1();

    public AccountSummaryCardView_(Context context) {
        super(context);
        alreadyInflated_ = false;
        init_();
    }

    public AccountSummaryCardView_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        alreadyInflated_ = false;
        init_();
    }

    private void init_()
    {
        // Make this view's notifier the current one while registering and injecting, then restore the previous one
        bs1 previousNotifier = bs1.b;
        bs1.b = onViewChangedNotifier_;
        appPreferences = new AppPreferences_(getContext());
        bs1.b(this);
        // This runs in the constructor, before onFinishInflate reaches initViews. That ordering
        // lets fetchAccountInformation see the current user.
        setUserRepository(UserRepositoryImpl_.getInstance_(getContext(), null));
        bs1.b = previousNotifier;
    }

    public static AccountSummaryCardView build(Context context)
    {
        // A view created in code gets no framework onFinishInflate call, so build() makes it here
        // to inflate and bind.
        AccountSummaryCardView_ accountsummarycardview_ = new AccountSummaryCardView_(context);
        accountsummarycardview_.onFinishInflate();
        return accountsummarycardview_;
    }

    public static AccountSummaryCardView build(Context context, AttributeSet attributeset)
    {
        AccountSummaryCardView_ accountsummarycardview_ = new AccountSummaryCardView_(context, attributeset);
        accountsummarycardview_.onFinishInflate();
        return accountsummarycardview_;
    }

    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    public void onFinishInflate()
    {
        // Only the first call inflates and notifies. This guards against a second inflation when
        // the framework also calls onFinishInflate.
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_account_summary_card, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(zr1 views)
    {
        accountSummaryViewImpl = (AccountSummaryViewImpl)views.internalFindViewById(R.id.accountSummaryViewImpl);
        storeInfoView = (StoreInfoViewImpl)views.internalFindViewById(R.id.storeInfoView);
        View view = views.internalFindViewById(R.id.editCTAButton);
        if (view != null)
        {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    // dl.i sits in finally so it always pairs with dl.g, even if the handler
                    // throws.
                    dl.c clickEvent = dl.c.Clicked;
                    dl.g(clickEvent, view1);
                    try
                    {
                        editCTAButtonClicked();
                    }
                    finally
                    {
                        dl.i(clickEvent);
                    }
                }

            });
        }
        // The listener is attached even though initViews later sets this view to GONE.
        if (storeInfoView != null)
        {
            storeInfoView.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    dl.c clickEvent = dl.c.Clicked;
                    dl.g(clickEvent, view1);
                    try
                    {
                        storeInfoViewClicked();
                    }
                    finally
                    {
                        dl.i(clickEvent);
                    }
                }

            });
        }
        // Called after both child fields are assigned, because initViews uses them directly.
        initViews();
    }
}
