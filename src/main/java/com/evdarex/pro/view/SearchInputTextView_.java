/*
 * Subclass that inflates the search input layout into itself and binds the edit text, three icon
 * buttons and the filter header container to the parent's fields. It routes their events to the
 * parent's handlers: the clear, list, filter and filter-cancel buttons each get a click listener,
 * and the edit text gets a text watcher that forwards every change to textChanged. All of this
 * happens in onViewChanged, which the first onFinishInflate triggers through this instance's
 * notifier. The parent's initViews runs after that. Only the context-and-attributes constructor
 * exists, for use from XML or through build.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchInputTextView_
    extends SearchInputTextView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation, so a second onFinishInflate, from the framework after build or
     * XML inflation, does not inflate the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchInputTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SearchInputTextView build(Context context, AttributeSet attrs) {
        SearchInputTextView_ instance = new SearchInputTextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_search_input_text_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one just long enough to register on
        // it, then restores the previous one so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        textView = ((AppCompatEditText) hasViews.internalFindViewById(R.id.textView));
        listButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.listButton));
        clearButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.clearButton));
        filterButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.filterButton));
        filterModeHeaderContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.filterModeHeaderContainer));
        // The cancel button is not kept as a field. It is looked up only to attach its click
        // listener.
        View filterModeCancelButton = hasViews.internalFindViewById(R.id.filterModeCancelButton);
        if (clearButton!= null) {
            clearButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The finally block makes sure the exit callback runs even if the click
                    // handler throws.
                    Callback.onClick_enter(view);
                    try {
                        SearchInputTextView_.this.clearButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (listButton!= null) {
            listButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        SearchInputTextView_.this.listButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (filterButton!= null) {
            filterButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        SearchInputTextView_.this.filterButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (filterModeCancelButton!= null) {
            filterModeCancelButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        SearchInputTextView_.this.filterModeCancelButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        {
            // Same id as textView, so this is the same edit text, looked up again as a plain
            // TextView for the watcher.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.textView));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Arguments go in as before then start, matching the parent's parameter
                        // order rather than the TextWatcher's.
                        SearchInputTextView_.this.textChanged(s, view, before, start, count);
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Not used
                    }

                    public void afterTextChanged(Editable s) {
                        // Not used
                    }

                }
                );
            }
        }
        // Runs after all fields and listeners are set, since initViews uses textView directly.
        initViews();
    }

}
