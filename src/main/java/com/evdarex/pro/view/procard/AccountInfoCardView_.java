/*
 * Gives AccountInfoCardView its layout and child wiring. Construction registers the view on its
 * own notifier. The first onFinishInflate inflates R.layout.view_button_selector into the view and
 * fires that notifier. onViewChanged then takes the child with id accountLabel as the
 * AccountSummaryInfoViewImpl and calls initViews. The build factories run the same
 * construct-then-onFinishInflate sequence for cards created in code.
 */
package com.evdarex.pro.view.procard;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;


public final class AccountInfoCardView_
    extends AccountInfoCardView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs more than once.
     */
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AccountInfoCardView build(Context context)
    {
        AccountInfoCardView_ accountinfocardview_ = new AccountInfoCardView_(context);
        // Without this call a card built in code has no children, and accountInfoViewImpl stays
        // null.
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
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super runs on every call, whether or not inflation happened this time.
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews views)
    {
        // Assigned before initViews, which installs the forwarding listener on this child.
        accountInfoViewImpl = (AccountSummaryInfoViewImpl)views.internalFindViewById(R.id.accountLabel);
        initViews();
    }
}
