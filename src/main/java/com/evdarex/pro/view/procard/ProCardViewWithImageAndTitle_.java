/*
 * Subclass of ProCardViewWithImageAndTitle that inflates view_pro_card_with_image_and_title into
 * itself, looks up the three child views and then calls initViews. Each constructor registers the
 * instance with its own OnViewChangedNotifier. onFinishInflate inflates once and fires that
 * notifier, whose callback onViewChanged assigns the fields before initViews reads them. The build
 * factories construct the view and call onFinishInflate directly, since a view created in code
 * never gets that callback from an inflater.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProCardViewWithImageAndTitle_
    extends ProCardViewWithImageAndTitle
    implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProCardViewWithImageAndTitle_(Context context) {
        super(context);
        init_();
    }

    public ProCardViewWithImageAndTitle_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProCardViewWithImageAndTitle build(Context context) {
        ProCardViewWithImageAndTitle_ instance = new ProCardViewWithImageAndTitle_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pro_card_with_image_and_title, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the registration lands on it, then restores the
        // previous one so any outer notifier in use is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lets onViewChanged look up children through the HasViews interface; findViewById gives null
     * for an id that is not in the layout.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ProCardViewWithImageAndTitle build(Context context, AttributeSet attrs) {
        ProCardViewWithImageAndTitle_ instance = new ProCardViewWithImageAndTitle_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts throw ClassCastException if the layout's views have other types. The fields
        // are set before initViews, which depends on them.
        cardImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.cardImageView);
        cardTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.cardTextView);
        shareButton = (AppCompatImageView) hasViews.internalFindViewById(R.id.shareButton);
        initViews();
    }

}
