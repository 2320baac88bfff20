/*
 * Builds the paint calculator quantity view's content. On the first onFinishInflate it inflates
 * view_paint_quantity_selector into itself, and its own notifier then calls onViewChanged.
 * onViewChanged binds both buttons and the field by id, wires clicks to the parent's handlers and
 * calls initViews. Both constructors register the instance on that notifier, and build is the
 * entry point for instances created in code.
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

public final class PaintCalculatorQuantitySelectorView_
        extends PaintCalculatorQuantitySelectorView
        implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so repeated onFinishInflate calls add the layout only once and then go
     * straight to super.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PaintCalculatorQuantitySelectorView_(Context context) {
        super(context);
        init_();
    }

    public PaintCalculatorQuantitySelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PaintCalculatorQuantitySelectorView build(Context context) {
        PaintCalculatorQuantitySelectorView_ instance = new PaintCalculatorQuantitySelectorView_(context);
        // A view constructed in code gets no finish-inflate callback from a layout inflater, so
        // build runs inflation and binding itself before returning.
        instance.onFinishInflate();
        return instance;
    }

    public static PaintCalculatorQuantitySelectorView build(Context context, AttributeSet attrs) {
        PaintCalculatorQuantitySelectorView_ instance = new PaintCalculatorQuantitySelectorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation has to come before the notification so that findViewById in onViewChanged
            // finds the new children.
            inflate(getContext(), R.layout.view_paint_quantity_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current. This instance's
        // notifier is swapped in just for the call and the previous one restored, so other views'
        // registrations are untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        minusButton = (AppCompatImageButton) hasViews.internalFindViewById(R.id.minusButton);
        plusButton = (AppCompatImageButton) hasViews.internalFindViewById(R.id.plusButton);
        valueEditTextView = (AppCompatEditText) hasViews.internalFindViewById(R.id.valueEditTextView);
        // If the layout lacks a button, that button simply gets no listener. Callback.onClick_exit
        // is in finally so it runs even when the handler throws.
        if (minusButton != null) {
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PaintCalculatorQuantitySelectorView_.this.minusButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (plusButton != null) {
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PaintCalculatorQuantitySelectorView_.this.plusButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last because it subscribes to the text field bound just above.
        initViews();
    }
}
