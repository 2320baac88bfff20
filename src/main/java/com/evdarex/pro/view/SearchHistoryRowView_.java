/*
 * Subclass that inflates the search-history row layout into itself on the first onFinishInflate
 * and then binds the term text view through its own notifier. Only the single-argument constructor
 * exists, so rows are made in code with build, which triggers the inflation at once.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchHistoryRowView_
    extends SearchHistoryRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Limits inflation to one pass if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchHistoryRowView_(Context context) {
        super(context);
        init_();
    }

    public static SearchHistoryRowView build(Context context) {
        SearchHistoryRowView_ instance = new SearchHistoryRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_search_history_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this object on its own notifier by briefly making that notifier the static
        // current one, then puts the previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Invoked by notifyViewChanged. A missing id leaves the field null, which bind tolerates.
     */
    public void onViewChanged(HasViews hasViews) {
        searchTermTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.searchTermTextView));
    }

}
