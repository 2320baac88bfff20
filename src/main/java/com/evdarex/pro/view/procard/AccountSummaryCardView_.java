/*
 * Builds AccountSummaryCardView with its preferences, user data, layout and click wiring. init_
 * creates AppPreferences_, registers the view on its own notifier, and passes a new user
 * repository to setUserRepository, so the current user is loaded before any layout exists. The
 * first onFinishInflate inflates R.layout.view_account_summary_card and fires the notifier.
 * onViewChanged then stores the summary and store child views, hooks the edit button and store
 * view to their click methods inside Callback enter and exit calls, and calls initViews last. The
 * build factories repeat that sequence for cards created in code.
 */
package com.evdarex.pro.view.procard;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;


public final class AccountSummaryCardView_
    extends AccountSummaryCardView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so later calls skip inflation and only run super.
     */
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Created before inflation, so it is already available when initViews runs.
        appPreferences = new AppPreferences_(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs in the constructor, before onFinishInflate, so currentUser is already read when
        // initViews binds the account data.
        setUserRepository(UserRepositoryImpl_.getInstance_(getContext(), null));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AccountSummaryCardView build(Context context)
    {
        AccountSummaryCardView_ accountsummarycardview_ = new AccountSummaryCardView_(context);
        // Triggers inflation and onViewChanged for a card built in code; without it initViews
        // never runs.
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
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_account_summary_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews views)
    {
        accountSummaryViewImpl = (AccountSummaryViewImpl)views.internalFindViewById(R.id.accountSummaryViewImpl);
        storeInfoView = (StoreInfoViewImpl)views.internalFindViewById(R.id.storeInfoView);
        // The edit button is looked up only to attach its listener and is not stored.
        View view = views.internalFindViewById(R.id.editCTAButton);
        if (view != null)
        {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    // onClick_exit sits in finally so it always pairs with onClick_enter, even if the handler
                    // throws.
                    Callback.onClick_enter(view1);
                    try
                    {
                        editCTAButtonClicked();
                    }
                    finally
                    {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (storeInfoView != null)
        {
            storeInfoView.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    // Same enter and exit pairing as the edit button, here around
                    // storeInfoViewClicked.
                    Callback.onClick_enter(view1);
                    try
                    {
                        storeInfoViewClicked();
                    }
                    finally
                    {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Runs after both child fields and their click listeners are in place, so initViews can
        // bind and hide them.
        initViews();
    }
}
