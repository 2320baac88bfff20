/*
 * Subclass of PurchaseOrderHistoryCardView that inflates view_purchase_order_history_card into
 * itself, binds the icon and subheader fields, wires the reorder button to reorderButtonClicked
 * and then calls initViews. The constructors register the instance with its own
 * OnViewChangedNotifier. onFinishInflate inflates once and fires that notifier, so onViewChanged
 * runs with the children present. The build factories call onFinishInflate themselves because a
 * view built in code gets no inflater callback.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PurchaseOrderHistoryCardView_
    extends PurchaseOrderHistoryCardView
    implements HasViews, OnViewChangedListener {

    /**
     * Stops a second inflation if onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PurchaseOrderHistoryCardView_(Context context) {
        super(context);
        init_();
    }

    public PurchaseOrderHistoryCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PurchaseOrderHistoryCardView build(Context context) {
        PurchaseOrderHistoryCardView_ instance = new PurchaseOrderHistoryCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_purchase_order_history_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets this instance's notifier; the previous notifier is restored
        // afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static PurchaseOrderHistoryCardView build(Context context, AttributeSet attrs) {
        PurchaseOrderHistoryCardView_ instance = new PurchaseOrderHistoryCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        purchaseHistoryIcon = (AppCompatImageView) hasViews.internalFindViewById(R.id.purchaseHistoryIcon);
        purchaseHistorySubHeaderTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.purchaseHistorySubHeaderTextView);
        // A layout without reorderCTAButton is tolerated, because the null check skips the
        // listener.
        View view_reorderCTAButton = hasViews.internalFindViewById(R.id.reorderCTAButton);
        if (view_reorderCTAButton != null) {
            view_reorderCTAButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reorderButtonClicked();
                }
            });
        }
        // Runs last, so initViews sees the bound fields; initViews also injects dependencies and
        // sets the card click listener.
        initViews();
    }

}
