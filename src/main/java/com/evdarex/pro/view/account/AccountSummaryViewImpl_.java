/*
 * Adds the wiring AccountSummaryViewImpl depends on. On construction it runs injection; on the
 * first onFinishInflate it inflates view_account_summary into itself, looks up every child view,
 * attaches click handlers and runs initViews. An OnViewChangedNotifier links the two steps: init_
 * registers this object on the instance's own notifier, and onFinishInflate later fires it, which
 * calls onViewChanged. The build factories call onFinishInflate themselves, while a view inflated
 * from XML gets that call from the framework.
 */
package com.evdarex.pro.view.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountSummaryViewImpl_
    extends AccountSummaryViewImpl
    implements HasViews, OnViewChangedListener
{

    
    /**
     * Stops the layout from being inflated twice if onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;
    
    /**
     * Per-instance notifier: init_ registers onViewChanged on it, and onFinishInflate fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AccountSummaryViewImpl_(Context context) {
        super(context);
        init_();
    }

    public AccountSummaryViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Nothing else calls onFinishInflate for a view built in code, so build does; the returned
     * object already has its children and click handlers.
     */
    public static AccountSummaryViewImpl build(Context context) {
        AccountSummaryViewImpl_ instance = new AccountSummaryViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Children are inflated into this view before the notification, so onViewChanged can
            // find them; all of this happens before super.onFinishInflate.
            inflate(getContext(), R.layout.view_account_summary, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener is static and adds to whatever notifier is current, so
        // this instance's notifier is swapped in first. The previous notifier is restored
        // afterwards, leaving any enclosing one untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injection runs inside the constructor, after the superclass constructor has read the
        // styled attributes.
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides T, so a layout view of another class
        // fails with ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    public static AccountSummaryViewImpl build(Context context, AttributeSet attrs) {
        AccountSummaryViewImpl_ instance = new AccountSummaryViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views absent from the layout come back null; only those that get click handlers below
        // are null-checked.
        accountSummaryProgressBar = hasViews.internalFindViewById(R.id.accountSummaryProgressBar);
        accountSummaryHeaderView = hasViews.internalFindViewById(R.id.accountSummaryHeaderView);
        accountSummaryTextView = hasViews.internalFindViewById(R.id.accountSummaryTextView);
        accountSummaryContentContainer = hasViews.internalFindViewById(R.id.accountSummaryContentContainer);
        accountLabel = hasViews.internalFindViewById(R.id.accountLabel);
        accountIndicatorImageView = hasViews.internalFindViewById(R.id.accountIndicatorImageView);
        accountTextView = hasViews.internalFindViewById(R.id.accountTextView);
        jobAccountLabel = hasViews.internalFindViewById(R.id.jobAccountLabel);
        jobAccountTextView = hasViews.internalFindViewById(R.id.jobAccountTextView);
        pickupStoreLabel = hasViews.internalFindViewById(R.id.pickupStoreLabel);
        pickupStoreTextView = hasViews.internalFindViewById(R.id.pickupStoreTextView);
        storeAddressTextView = hasViews.internalFindViewById(R.id.storeAddressTextView);
        unsupportedPickupStoreAlertTextView = hasViews.internalFindViewById(R.id.unsupportedPickupStoreAlertTextView);
        addressSummaryContentContainer = hasViews.internalFindViewById(R.id.addressSummaryContentContainer);
        addressLine1TextView = hasViews.internalFindViewById(R.id.addressLine1TextView);
        addressLine2TextView = hasViews.internalFindViewById(R.id.addressLine2TextView);
        cityStateZipTextView = hasViews.internalFindViewById(R.id.cityStateZipTextView);
        phoneNumberLayout = hasViews.internalFindViewById(R.id.phoneNumberLayout);
        phoneNumberTextView = hasViews.internalFindViewById(R.id.phoneNumberTextView);
        View view_editButton = hasViews.internalFindViewById(R.id.editButton);
        View view_phoneButton = hasViews.internalFindViewById(R.id.phoneButton);
        if (accountSummaryHeaderView!= null) {
            accountSummaryHeaderView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Callback.onClick_enter and onClick_exit bracket each click, with the exit
                    // call in finally so it runs even when the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        accountSummartHeaderViewClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_editButton!= null) {
            view_editButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        editButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (pickupStoreTextView!= null) {
            pickupStoreTextView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        pickStoreClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_phoneButton!= null) {
            view_phoneButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        phoneButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // initViews runs last because it reads the container, header and text views assigned
        // above.
        initViews();
    }

}
