/*
 * Inflates view_pro_advantages_card into a ProAdvantagesCardView once, assigns proCardContainer
 * from it and then runs initViews. The constructors register the card with its own notifier,
 * onFinishInflate fires it, and onViewChanged does the lookup. Both build methods call
 * onFinishInflate, and the second passes a listener through to the parent constructor.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProAdvantagesCardView_ extends ProAdvantagesCardView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps repeat onFinishInflate calls from inflating again and from adding the tiles a second
     * time.
     */
    private boolean alreadyInflated_ = false;

    public ProAdvantagesCardView_(Context context) {
        super(context);
        init_();
    }

    public ProAdvantagesCardView_(Context context, ProCardView.ProCardListener proCardListener) {
        super(context, proCardListener);
        init_();
    }

    public static ProAdvantagesCardView build(Context context) {
        ProAdvantagesCardView_ instance = new ProAdvantagesCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pro_advantages_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current static notifier receives the registration, so this card's notifier is
        // swapped in and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ProAdvantagesCardView build(Context context, ProCardView.ProCardListener proCardListener) {
        ProAdvantagesCardView_ instance = new ProAdvantagesCardView_(context, proCardListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup has to come before initViews, which adds tiles to this container.
        proCardContainer = (FlexboxLayout) hasViews.internalFindViewById(R.id.proCardContainer);
        initViews();
    }
}
