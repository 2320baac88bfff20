/*
 * Builds a PaymentRowViewImpl that inflates its own layout and connects it to a presenter. The
 * constructors run init_, which creates a PaymentRowViewPresenterImpl_ and links it both ways
 * through setPaymentRowViewPresenter and initBeans. This happens before any child view exists.
 * onFinishInflate inflates the layout once and fires onViewChanged, which fills the view fields,
 * attaches the retry and checkbox handlers, and then calls initViews. That order is what lets
 * initViews use the views and the presenter.
 */
package com.evdarex.pro.view.cart;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.evdarex.pro.R;


public final class PaymentRowViewImpl_ extends PaymentRowViewImpl implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when build and the framework both call onFinishInflate.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PaymentRowViewImpl_(Context context) {
        super(context);
        init_();
    }

    public static PaymentRowViewImpl build(Context context) {
        PaymentRowViewImpl_ instance = new PaymentRowViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public PaymentRowViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PaymentRowViewImpl build(Context context, AttributeSet attrs) {
        PaymentRowViewImpl_ instance = new PaymentRowViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static notifier is swapped so the registration targets this instance's notifier,
        // then restored to the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter is created with a null root fragment, and setView runs in initBeans before
        // the layout is inflated.
        setPaymentRowViewPresenter(PaymentRowViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are added under this view, which is what makes the lookups in
            // onViewChanged work.
            inflate(getContext(), R.layout.view_payment_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rootView = hasViews.internalFindViewById(R.id.rootView);
        titleView = hasViews.internalFindViewById(R.id.titleView);
        heading1 = hasViews.internalFindViewById(R.id.heading1);
        heading2 = hasViews.internalFindViewById(R.id.heading2);
        paymentIcon = hasViews.internalFindViewById(R.id.paymentIcon);
        arrowImageView = hasViews.internalFindViewById(R.id.arrowImageView);
        checkedItemIndicator = hasViews.internalFindViewById(R.id.checkedItemIndicator);
        selectedItemIndicator = hasViews.internalFindViewById(R.id.selectedItemIndicator);
        errorStateContainer = hasViews.internalFindViewById(R.id.errorStateContainer);
        paymentRowProgressBar = hasViews.internalFindViewById(R.id.paymentRowProgressBar);
        paymentErrorMessaging = hasViews.internalFindViewById(R.id.paymentErrorMessaging);
        {
            // The retry button is not kept in a field; it is looked up only to attach its handler,
            // and skipped if absent.
            View view = hasViews.internalFindViewById(R.id.tryAgainButton);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The exit call sits in finally so it runs even if tryAgainButtonClicked
                        // throws.
                        Callback.onClick_enter(view);
                        try {
                            tryAgainButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            }
        }
        if (checkedItemIndicator != null) {
            // Every check or uncheck, whether by the user or by toggleCheckedItemIndicator, goes
            // to paymentMethodCheckedForDeletion.
            checkedItemIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    paymentMethodCheckedForDeletion(buttonView, isChecked);
                }
            });
        }
        // Called after all lookups and handlers so initViews finds the fields assigned and can
        // record the inflated background.
        initViews();
    }

}
