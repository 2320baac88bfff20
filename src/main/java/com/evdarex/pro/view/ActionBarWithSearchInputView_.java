/*
 * Subclass that inflates view_action_bar_with_search_input into itself and binds its children
 * before the parent's initViews runs. Each constructor registers this object with its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout once and notifies, which leads to
 * onViewChanged: it looks up the title, search field and close button by id, attaches the
 * close-button click handler and calls initViews. The build methods call onFinishInflate
 * themselves, because views created in code do not receive that call from an inflater.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActionBarWithSearchInputView_
        extends ActionBarWithSearchInputView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public ActionBarWithSearchInputView_(Context context) {
        super(context);
        init_();
    }

    public ActionBarWithSearchInputView_(Context context, String title) {
        super(context, title);
        init_();
    }

    public ActionBarWithSearchInputView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // This notifier is made current only long enough to register this listener. The previous
        // one is then restored, so registrations for other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call, such as one after build(), from inflating
        // the children twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), com.evdarex.pro.R.layout.view_action_bar_with_search_input, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static ActionBarWithSearchInputView build(Context context, AttributeSet attrs) {
        ActionBarWithSearchInputView_ instance = new ActionBarWithSearchInputView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ActionBarWithSearchInputView build(Context context) {
        ActionBarWithSearchInputView_ instance = new ActionBarWithSearchInputView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ActionBarWithSearchInputView build(Context context, String title) {
        ActionBarWithSearchInputView_ instance = new ActionBarWithSearchInputView_(context, title);
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings({
            "unchecked",

            "TypeParameterUnusedInFormals",

            "rawtypes"

    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleTextView = (AppCompatTextView) hasViews.internalFindViewById(com.evdarex.pro.R.id.titleTextView);
        searchInputEditTextView = (AppCompatEditText) hasViews.internalFindViewById(com.evdarex.pro.R.id.searchInputEditTextView);
        closeButton = (AppCompatImageButton) hasViews.internalFindViewById(com.evdarex.pro.R.id.closeButton);
        // The click handler is attached only if the inflated layout contains the close button.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeButtonClicked();
                }
            });
        }
        // Runs last because initViews dereferences all three fields assigned above.
        initViews();
    }
}
