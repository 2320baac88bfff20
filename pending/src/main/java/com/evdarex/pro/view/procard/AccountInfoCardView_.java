package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;

import unnamed.as1;
import unnamed.bs1;
import unnamed.zr1;

/**
 * Adds layout inflation and child lookup to AccountInfoCardView; nothing is injected during
 * construction.
 */
public final class AccountInfoCardView_
    extends AccountInfoCardView
    implements zr1, as1
{

    /**
     * Keeps the layout from being inflated twice when both the framework and build() call
     * onFinishInflate.
     */
    public boolean alreadyInflated_;
    public final bs1 onViewChangedNotifier_ = new bs1();

    public AccountInfoCardView_(Context context) {
        super(context);
        alreadyInflated_ = false;
        init_();
    }

    public AccountInfoCardView_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        alreadyInflated_ = false;
        init_();
    }

    private void init_()
    {
        // Make this view's notifier the current one while registering, then restore the previous one
        bs1 previousNotifier = bs1.b;
        bs1.b = onViewChangedNotifier_;
        bs1.b(this);
        bs1.b = previousNotifier;
    }

    public static AccountInfoCardView build(Context context)
    {
        // A view created in code gets no framework onFinishInflate call, so build() makes it here.
        AccountInfoCardView_ accountinfocardview_ = new AccountInfoCardView_(context);
        accountinfocardview_.onFinishInflate();
        return accountinfocardview_;
    }

    public static AccountInfoCardView build(Context context, AttributeSet attributeset)
    {
        AccountInfoCardView_ accountinfocardview_ = new AccountInfoCardView_(context, attributeset);
        accountinfocardview_.onFinishInflate();
        return accountinfocardview_;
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
            inflate(getContext(), R.layout.view_button_selector, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(zr1 views)
    {
        // The view found here may be null if the id is absent. initViews then calls setListener on
        // it.
        accountInfoViewImpl = (AccountSummaryInfoViewImpl)views.internalFindViewById(R.id.accountLabel);
        initViews();
    }
}
