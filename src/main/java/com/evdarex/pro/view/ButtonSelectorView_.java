/*
 * Subclass of ButtonSelectorView that fills itself from the view_button_selector layout and wires
 * up its buttons. The constructor registers this object on its own OnViewChangedNotifier. The
 * first onFinishInflate inflates the layout into this view and fires that notifier, which calls
 * onViewChanged to look up the two buttons and route their clicks to button1Clicked and
 * button2Clicked. The build factories construct an instance and call onFinishInflate themselves,
 * for use from code rather than from XML.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ButtonSelectorView_ extends ButtonSelectorView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against a second inflation. build calls onFinishInflate directly and the framework
     * may call it again, but the layout is added and the buttons bound only the first time.
     */
    private boolean alreadyInflated_ = false;

    public ButtonSelectorView_(Context context) {
        super(context);
        init_();
    }

    public ButtonSelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ButtonSelectorView build(Context context) {
        ButtonSelectorView_ instance = new ButtonSelectorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_button_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one just long enough for the registration to
        // land on it, then restores whatever was current before. Field initializers have already
        // run at this point, so onViewChangedNotifier_ is non-null.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast whose type comes from the assignment target. A view that has the id but
        // is of another class fails with ClassCastException where the result is assigned.
        return (T) findViewById(id);
    }

    public static ButtonSelectorView build(Context context, AttributeSet attrs) {
        ButtonSelectorView_ instance = new ButtonSelectorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        button1 = hasViews.internalFindViewById(R.id.button1);
        button2 = hasViews.internalFindViewById(R.id.button2);
        // If the layout lacks the id, the field stays null and no click handler is attached.
        if (button1 != null) {
            button1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    // The finally block makes the exit call run even if the click handler throws.
                    try {
                        ButtonSelectorView_.this.button1Clicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (button2 != null) {
            button2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ButtonSelectorView_.this.button2Clicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }
}
