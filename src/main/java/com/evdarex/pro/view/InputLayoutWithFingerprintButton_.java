/*
 * Supplies InputLayoutWithFingerprintButton's children by inflating
 * R.layout.view_input_layout_with_fingerprint_button into itself once, on the first
 * onFinishInflate. All three constructors register the instance with its own
 * OnViewChangedNotifier. The notify call after inflation invokes onViewChanged, which binds the
 * four child views, wires the clear button and then runs initViews. Each build overload mirrors a
 * constructor and calls onFinishInflate immediately, so instances created in code are ready when
 * returned.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputLayoutWithFingerprintButton_ extends InputLayoutWithFingerprintButton implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InputLayoutWithFingerprintButton_(Context context) {
        super(context);
        init_();
    }

    public InputLayoutWithFingerprintButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InputLayoutWithFingerprintButton_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static InputLayoutWithFingerprintButton build(Context context) {
        InputLayoutWithFingerprintButton_ instance = new InputLayoutWithFingerprintButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation runs once per instance; a later onFinishInflate skips it and only calls the
        // superclass.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_input_layout_with_fingerprint_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current, so this instance's
        // notifier is made current for that one call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static InputLayoutWithFingerprintButton build(Context context, AttributeSet attrs) {
        InputLayoutWithFingerprintButton_ instance = new InputLayoutWithFingerprintButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static InputLayoutWithFingerprintButton build(Context context, AttributeSet attrs, int defStyleAttr) {
        InputLayoutWithFingerprintButton_ instance = new InputLayoutWithFingerprintButton_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Casts fail with ClassCastException if the layout uses other view classes under these
        // ids; an absent id leaves the field null.
        textInputLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.textInputLayout);
        inputEditText = (CustomTextInputEditText) hasViews.internalFindViewById(R.id.inputEditText);
        fingerprintButton = (AppCompatImageButton) hasViews.internalFindViewById(R.id.fingerprintButton);
        subTitleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.subTitleTextView);
        {
            View view = hasViews.internalFindViewById(R.id.clearTextButton);
            // A layout without clearTextButton simply gets no clear action.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enter and exit callbacks bracket the handler, and finally makes exit
                        // run even when clearing the text throws.
                        Callback.onClick_enter(view);
                        try {
                            InputLayoutWithFingerprintButton_.this.firstNameCloseButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            }
        }
        // Called after binding and wiring because initViews dereferences the bound fields.
        initViews();
    }

}
