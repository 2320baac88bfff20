/*
 * Subclass of TopSuppliersCardView that inflates view_top_suppliers_card into itself, binds
 * cardHeaderView and then calls initViews. Each constructor registers the instance with its own
 * OnViewChangedNotifier. onFinishInflate inflates only on the first call and fires the notifier,
 * which invokes onViewChanged. The build factories call onFinishInflate themselves, since views
 * made in code get no inflater callback.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopSuppliersCardView_
    extends TopSuppliersCardView
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being added twice when onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TopSuppliersCardView_(Context context) {
        super(context);
        init_();
    }

    public TopSuppliersCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TopSuppliersCardView build(Context context) {
        TopSuppliersCardView_ instance = new TopSuppliersCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_top_suppliers_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static TopSuppliersCardView build(Context context, AttributeSet attrs) {
        TopSuppliersCardView_ instance = new TopSuppliersCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // cardHeaderView is assigned before initViews so that initViews sees it. The cast fails if
        // the id names a view of another type.
        cardHeaderView = (AppCompatTextView) hasViews.internalFindViewById(R.id.cardHeaderView);
        initViews();
    }

}
