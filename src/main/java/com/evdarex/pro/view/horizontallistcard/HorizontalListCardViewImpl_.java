/*
 * Builds and wires the horizontal list card at runtime. The constructor creates the adapter and
 * presenter and runs initBeans before any layout exists. Then build or a framework call to
 * onFinishInflate inflates the layout, once only. Inflation notifies onViewChanged, which finds
 * each child view, attaches click handlers that forward to the parent's handler methods, and
 * finally calls initViews. So the order is: beans, then views, then injection and the data fetch.
 */
package com.evdarex.pro.view.horizontallistcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.ProductCardsAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HorizontalListCardViewImpl_
    extends HorizontalListCardViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that receives this view's listener registration and fires
     * onViewChanged after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against inflating the layout twice when onFinishInflate is called more than once, for
     * example by build and again by a parent inflater.
     */
    private boolean alreadyInflated_ = false;

    public HorizontalListCardViewImpl_(Context context) {
        super(context);
        init_();
    }

    /**
     * build must be used instead of the bare constructor when the view is not inflated from XML,
     * because only onFinishInflate inflates the layout and starts view binding.
     */
    public static HorizontalListCardViewImpl build(Context context) {
        HorizontalListCardViewImpl_ instance = new HorizontalListCardViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_horizontal_list_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier into the shared static slot so the next registration
        // lands here. The previous one is restored afterwards, so nested view construction does
        // not lose its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter and presenter are set before initBeans runs, because initBeans dereferences
        // both.
        productCardsAdapter = ProductCardsAdapter_.getInstance_(getContext(), null);
        setHorizontalListCardViewPresenter(HorizontalListCardViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Invoked once by the notifier after inflation; hasViews is this view, so each lookup searches
     * its own inflated layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        contentContainer = hasViews.internalFindViewById(R.id.contentContainer);
        contentContainerBackground = hasViews.internalFindViewById(R.id.contentContainerBackground);
        productsRecyclerView = hasViews.internalFindViewById(R.id.productsRecyclerView);
        cardHeaderView = hasViews.internalFindViewById(R.id.cardHeaderView);
        moreCTAButton = hasViews.internalFindViewById(R.id.moreCTAButton);
        noProductsMessageContainer = hasViews.internalFindViewById(R.id.noProductsMessageContainer);
        progressBarContainer = hasViews.internalFindViewById(R.id.progressBarContainer);
        errorContainer = hasViews.internalFindViewById(R.id.errorContainer);
        loadingErrorMessageContainer = hasViews.internalFindViewById(R.id.loadingErrorMessageContainer);
        // These two buttons have no matching field; they are looked up only to attach click
        // handlers.
        View view_findProductsCTAButton = hasViews.internalFindViewById(R.id.findProductsCTAButton);
        View view_tryAgainButton = hasViews.internalFindViewById(R.id.tryAgainButton);
        // Each handler is attached only when the layout contains that id, so a missing button is
        // skipped silently instead of throwing.
        if (moreCTAButton!= null) {
            moreCTAButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Click tracking is wrapped around each call. The exit call sits in finally so
                    // it runs even if the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        HorizontalListCardViewImpl_.this.moreCTAButtonClicked();

                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (view_findProductsCTAButton!= null) {
            view_findProductsCTAButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        HorizontalListCardViewImpl_.this.findProductsButtonClicked();

                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (view_tryAgainButton!= null) {
            view_tryAgainButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        HorizontalListCardViewImpl_.this.tryAgainButtonClicked();

                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last so that every field above is assigned before initViews injects and starts
        // fetching.
        initViews();
    }

}
