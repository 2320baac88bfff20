/*
 * Subclass of QuantitySelectorView that inflates the quantity selector layout into itself and
 * binds the minus button, plus button, value edit text and a container view to the parent's
 * fields. It also sends the two buttons' clicks to the parent's handlers. Construction registers
 * this object as the listener on its own notifier. The first onFinishInflate inflates the layout
 * and fires that notifier, which runs onViewChanged and then the parent's initViews. The build
 * factories construct the view and force that first inflation, so views made in code arrive ready
 * to use.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuantitySelectorView_
    extends QuantitySelectorView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice: build calls onFinishInflate itself, and the framework calls
     * it again when the view comes from XML.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuantitySelectorView_(Context context) {
        super(context);
        init_();
    }

    public QuantitySelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static QuantitySelectorView build(Context context) {
        QuantitySelectorView_ instance = new QuantitySelectorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_quantity_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is a static slot. Swapping in this instance's notifier makes the
        // registration land there, and restoring the previous one leaves other views' binding as
        // it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked. The caller's target type must match the view actually found, or a
     * ClassCastException follows where the result is assigned.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static QuantitySelectorView build(Context context, AttributeSet attrs) {
        QuantitySelectorView_ instance = new QuantitySelectorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Runs once, from the first onFinishInflate. Any id missing from the layout leaves its field
     * null and skips its click listener.
     */
    public void onViewChanged(HasViews hasViews) {
        minusButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.minusButton));
        plusButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.plusButton));
        valueEditTextView = ((AppCompatEditText) hasViews.internalFindViewById(R.id.valueEditTextView));
        quantitySelectorView = hasViews.internalFindViewById(R.id.quantitySelectorView);
        if (minusButton!= null) {
            minusButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The enter and exit calls bracket each click, and finally makes sure the exit
                    // call runs even when the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        QuantitySelectorView_.this.minusButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (plusButton!= null) {
            plusButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QuantitySelectorView_.this.plusButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Called last so the parent sees every field already bound.
        initViews();
    }

}
