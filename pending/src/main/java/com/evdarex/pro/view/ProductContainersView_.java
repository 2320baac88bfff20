package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evdarex.pro.R;

import unnamed.ViewChangedListener;
import unnamed.ViewChangedNotifier;
import unnamed.ViewEventTracer;
import unnamed.ViewFinder;

/**
 * Subclass that inflates view_product_containers, binds rootView and wires the edit button.
 */
public final class ProductContainersView_
    extends ProductContainersView
    implements ViewFinder, ViewChangedListener
{

    public final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    public boolean alreadyInflated_ = false;

    public ProductContainersView_(Context context) {
        super(context);
        init_();
    }

    public ProductContainersView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductContainersView build(Context context) {
        ProductContainersView_ instance = new ProductContainersView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductContainersView build(Context context, AttributeSet attrs) {
        ProductContainersView_ instance = new ProductContainersView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Swaps the static current notifier for registration and restores it, so other views'
     * registrations are not affected.
     */
    private void init_() {
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.currentNotifier;
        ViewChangedNotifier.currentNotifier = onViewChangedNotifier_;
        ViewChangedNotifier.registerOnViewChangedListener(this);
        ViewChangedNotifier.currentNotifier = previousNotifier;
    }

    @Override
    public void onFinishInflate() {
        // Inflates once, even if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_containers, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        rootView = ((LinearLayout) hasViews.internalFindViewById(R.id.rootView));
        // The edit button is optional, and a click handler is attached only if the layout contains
        // it.
        View view_editButton = hasViews.internalFindViewById(R.id.editButton);
        if (view_editButton!= null) {
            view_editButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // exit runs in finally, so it is paired with enter even when the click handler
                    // throws.
                    ViewEventTracer.Event event = ViewEventTracer.Event.Clicked;
                    ViewEventTracer.enter(event, view);
                    try {
                        editButtonClicked();
                    } finally {
                        ViewEventTracer.exit(event);
                    }
                }

            });
        }
    }

}
