/*
 * Inflates R.layout.view_offer_card into the OfferCardView the first time onFinishInflate runs and
 * then notifies the instance's own OnViewChangedNotifier. That triggers onViewChanged, which binds
 * the image and four text views, attaches the cta click handler and ends with initViews. The
 * constructors register the listener, and build calls onFinishInflate right away for cards made in
 * code, so bind can be used on the result.
 */
package com.evdarex.pro.view;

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

public final class OfferCardView_ extends OfferCardView implements HasViews, OnViewChangedListener {

    /**
     * Keeps repeated onFinishInflate calls from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OfferCardView_(Context context) {
        super(context);
        init_();
    }

    public OfferCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OfferCardView build(Context context) {
        OfferCardView_ instance = new OfferCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_offer_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Points the static current notifier at this card's notifier only for the registration,
        // then restores it, so the listener is attached here alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static OfferCardView build(Context context, AttributeSet attrs) {
        OfferCardView_ instance = new OfferCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        image = (AppCompatImageView) hasViews.internalFindViewById(R.id.image);
        title = (AppCompatTextView) hasViews.internalFindViewById(R.id.title);
        text = (AppCompatTextView) hasViews.internalFindViewById(R.id.text);
        code = (AppCompatTextView) hasViews.internalFindViewById(R.id.code);
        expirationDate = (AppCompatTextView) hasViews.internalFindViewById(R.id.expirationDate);
        {
            View view = hasViews.internalFindViewById(R.id.cta);
            // No handler is attached if the layout lacks the cta view.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The try/finally pairs every enter callback with an exit, even if
                        // ctaClicked or the listener throws.
                        Callback.onClick_enter(view);
                        try {
                            OfferCardView_.this.ctaClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            }
        }
        // Runs after binding; it adjusts only the layout params, and the card content waits for
        // bind.
        initViews();
    }

}
