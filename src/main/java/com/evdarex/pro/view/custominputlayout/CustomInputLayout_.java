/*
 * Extends CustomInputLayout with presenter injection at construction and a single layout
 * inflation, and binds the child views and the clear-button click. Each constructor runs the
 * parent constructor first, so any attributes are read before init_ injects the presenter.
 * Inflation later notifies onViewChanged, which looks up the children and then calls initViews. By
 * then the presenter and the option values both exist.
 */
package com.evdarex.pro.view.custominputlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomInputLayout_ extends CustomInputLayout
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when both build and the layout inflater call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public CustomInputLayout_(Context context) {
        super(context);
        init_();
    }

    public CustomInputLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CustomInputLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * An instance built in code gets no onFinishInflate call from an inflater, so build makes that
     * call itself.
     */
    public static CustomInputLayout build(Context context) {
        CustomInputLayout_ instance = new CustomInputLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_custom_input_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier so the listener registers on it, then restores the
        // previous notifier for enclosing views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before any child view exists, so nothing reached from here may touch the views.
        injectPresenter();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static CustomInputLayout build(Context context, AttributeSet attrs) {
        CustomInputLayout_ instance = new CustomInputLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CustomInputLayout build(Context context, AttributeSet attrs, int defStyle) {
        CustomInputLayout_ instance = new CustomInputLayout_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textInputLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.textInputLayout);
        inputEditText = (TextInputEditText) hasViews.internalFindViewById(R.id.inputEditText);
        clearTextButton = (AppCompatImageButton) hasViews.internalFindViewById(R.id.clearTextButton);
        subTitleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.subTitleTextView);
        // If the layout lacks the clear button, the click wiring is skipped.
        if (clearTextButton != null) {
            clearTextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // The finally block makes the exit callback run even if the click handler
                    // throws.
                    Callback.onClick_enter(_view);
                    try {
                        {
                            firstNameCloseButtonClicked();
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last, so every child field is assigned before initViews reads it.
        initViews();
    }

}
