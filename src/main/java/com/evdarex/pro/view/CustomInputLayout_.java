/*
 * Subclass of CustomInputLayout that inflates view_custom_input_layout into itself, assigns the
 * four child view fields, wires the clear button and then runs initViews. Each constructor
 * registers this object on its own notifier. onFinishInflate inflates the layout once and fires
 * that notifier, which calls onViewChanged. The static build methods create an instance and call
 * onFinishInflate directly, for use outside XML inflation.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;


public final class CustomInputLayout_ extends CustomInputLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures inflation, and with it initViews, happens at most once per instance, so watchers and
     * listeners are not attached twice.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CustomInputLayout_(Context context) {
        super(context);
        init_();
    }

    public static CustomInputLayout build(Context context) {
        CustomInputLayout_ instance = new CustomInputLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swapping the static notifier in and back out limits this registration to this instance's
        // own notifier.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            RelativeLayout.inflate(getContext(), R.layout.view_custom_input_layout, this);
            // Calls onViewChanged through the notifier; before this, the child view fields are
            // null.
            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViewFinder) {
        textInputLayout = ((TextInputLayout) hasViewFinder.internalFindViewById(R.id.textInputLayout));
        inputEditText = ((CustomTextInputEditText) hasViewFinder.internalFindViewById(R.id.inputEditText));
        clearTextButton = ((AppCompatImageButton) hasViewFinder.internalFindViewById(R.id.clearTextButton));
        subTitleTextView = ((AppCompatTextView) hasViewFinder.internalFindViewById(R.id.subTitleTextView));
        if (clearTextButton != null) {
            clearTextButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Trace the click around the handler
                    Callback.onClick_enter(view);
                    try {
                        CustomInputLayout_.this.firstNameCloseButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // initViews runs only after the fields are assigned, because it dereferences
        // textInputLayout and inputEditText unconditionally.
        initViews();
    }

    public static CustomInputLayout build(Context context, AttributeSet attributeSet) {
        CustomInputLayout_ instance = new CustomInputLayout_(context, attributeSet);
        instance.onFinishInflate();
        return instance;
    }

    public static CustomInputLayout build(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // This path reaches the parent's three-argument constructor, which parses no attributes.
        // The instance therefore has no hint, input type 0 and no length limit unless setters
        // change them.
        CustomInputLayout_ instance = new CustomInputLayout_(context, attributeSet, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public CustomInputLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CustomInputLayout_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

}
