/*
 * Inflates view_pro_card_login into a ProCardViewLogin once and connects its views. The
 * constructors register the card with its own notifier, and onFinishInflate inflates the layout
 * and fires that notifier. This calls onViewChanged, which assigns the title, subtitle and image
 * fields, attaches two click handlers and then calls initViews. The build methods run
 * onFinishInflate, so the cards they return already show their texts.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProCardViewLogin_ extends ProCardViewLogin
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Prevents a second inflation and a second pass of onViewChanged when onFinishInflate is
     * called more than once.
     */
    private boolean alreadyInflated_ = false;

    public ProCardViewLogin_(Context context) {
        super(context);
        init_();
    }

    public ProCardViewLogin_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProCardViewLogin build(Context context) {
        ProCardViewLogin_ instance = new ProCardViewLogin_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pro_card_login, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this card's notifier is made
        // current for that call only and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ProCardViewLogin build(Context context, AttributeSet attrs) {
        ProCardViewLogin_ instance = new ProCardViewLogin_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.titleTextView);
        subTitleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.subTitleTextView);
        mainImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.mainImageView);
        // These two views are only click targets and are not kept as fields, so they are looked up
        // as plain View.
        View view_needALoginCTA = hasViews.internalFindViewById(R.id.needALoginCTA);
        View view_signInButton = hasViews.internalFindViewById(R.id.signInButton);
        // A missing id leaves that action without a handler, while the rest of the setup still
        // runs.
        if (view_needALoginCTA != null) {
            view_needALoginCTA.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each handler is bracketed by enter and exit calls, and finally makes
                            // the exit run even if the card method throws.
                            Callback.onClick_enter(view);
                            try {
                                ProCardViewLogin_.this.needALoginCTAClicked();
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    }
            );
        }
        if (view_signInButton != null) {
            view_signInButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Callback.onClick_enter(view);
                            try {
                                ProCardViewLogin_.this.signInButtonClicked();
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    }
            );
        }
        // Runs last because initViews sets text on titleTextView and subTitleTextView, which are
        // only assigned above.
        initViews();
    }
}
