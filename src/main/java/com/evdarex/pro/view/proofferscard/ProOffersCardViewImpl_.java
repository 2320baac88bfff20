/*
 * Creates the usable card. Each constructor runs init_, which makes the adapter and performs
 * injection while this object's notifier is installed as the current one. onFinishInflate inflates
 * view_pro_offers_card into this view once, then notifies onViewChanged, which binds each child
 * field by id and calls initViews to start the fetch. build calls onFinishInflate directly for
 * views created in code.
 */
package com.evdarex.pro.view.proofferscard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.PromoCardsAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProOffersCardViewImpl_
    extends ProOffersCardViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call, from build or from the framework, from inflating the
     * layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProOffersCardViewImpl_(Context context) {
        super(context);
        init_();
    }

    public ProOffersCardViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProOffersCardViewImpl build(Context context) {
        ProOffersCardViewImpl_ instance = new ProOffersCardViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pro_offers_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier returns the notifier it displaces, so restoring it below scopes the
        // registration to onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before initBeans and long before displayPromotions, which needs it.
        promoCardsAdapter = PromoCardsAdapter_.getInstance_(getContext(), null);
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged look up children within this view through the HasViews interface.
        return findViewById(id);
    }

    public static ProOffersCardViewImpl build(Context context, AttributeSet attrs) {
        ProOffersCardViewImpl_ instance = new ProOffersCardViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and an id of another view type throws
        // ClassCastException.
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        contentContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.contentContainer));
        contentContainerBackground = ((ViewGroup) hasViews.internalFindViewById(R.id.contentContainerBackground));
        cardHeaderView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.cardHeaderView));
        promosRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.promosRecyclerView));
        moreCTAButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.moreCTAButton));
        noPromosMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.noPromosMessageTextView));
        progressBarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.progressBarContainer));
        errorContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.errorContainer));
        initViews();
    }

}
