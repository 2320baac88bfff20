/*
 * Concrete view that wires the layout to the base view. Construction swaps in its own
 * OnViewChangedNotifier, registers itself, attaches a new presenter and restores the previous
 * notifier. onFinishInflate, called by build or by the framework after XML inflation, inflates the
 * layout into this view once and fires the notifier. The notifier calls onViewChanged, which looks
 * up the three text views, attaches click handlers and links the presenter to this view.
 */
package com.evdarex.pro.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DataSheetLinksViewImpl_ extends DataSheetLinksViewImpl implements HasViews, OnViewChangedListener {
    /**
     * Guards against inflating the layout twice if onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DataSheetLinksViewImpl_(Context context) {
        super(context);
        init_();
    }

    public DataSheetLinksViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static DataSheetLinksViewImpl build(Context context) {
        DataSheetLinksViewImpl_ instance = new DataSheetLinksViewImpl_(context);
        // Views created in code get no framework onFinishInflate call, so build makes that call
        // itself to load the layout.
        instance.onFinishInflate();
        return instance;
    }

    public static DataSheetLinksViewImpl build(Context context, AttributeSet attrs) {
        DataSheetLinksViewImpl_ instance = new DataSheetLinksViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_data_sheet_links, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Restoring the previous notifier afterwards keeps this registration scoped to this view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter is set here, before inflation, so initViews can reach it later in
        // onViewChanged.
        setDataSheetLinksPresenter(DataSheetLinksPresenterImpl_.getInstance_(getContext(), null));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ghsTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.ghsTextView);
        pdsTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.pdsTextView);
        edsTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.edsTextView);
        // A null lookup means the layout lacks that id, and the handler is then skipped.
        if (ghsTextView != null) {
            ghsTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // The enter and exit callbacks bracket each click, and finally makes sure exit
                    // runs even if the click handler throws.
                    Callback.onClick_enter(_view);
                    try {
                        DataSheetLinksViewImpl_.this.ghsLinkClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (pdsTextView != null) {
            pdsTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Callback.onClick_enter(_view);
                    try {
                        DataSheetLinksViewImpl_.this.pdsLinkClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (edsTextView != null) {
            edsTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Callback.onClick_enter(_view);
                    try {
                        DataSheetLinksViewImpl_.this.edsLinkClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Runs last, after the text views are assigned, and completes the link between presenter
        // and view.
        initViews();
    }
}
