/*
 * Subclass of SocialLinksCardView that inflates view_social_links_card into itself, attaches click
 * listeners to the Facebook and Twitter image views and then calls initViews. The constructors
 * register the instance with its own OnViewChangedNotifier. onFinishInflate inflates once and
 * fires that notifier, which calls onViewChanged. The build factories invoke onFinishInflate
 * directly, since a view created in code receives no such callback from an inflater.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SocialLinksCardView_
    extends SocialLinksCardView
    implements HasViews, OnViewChangedListener {

    /**
     * Becomes true after the first inflation; later onFinishInflate calls skip straight to the
     * superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SocialLinksCardView_(Context context) {
        super(context);
        init_();
    }

    public SocialLinksCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SocialLinksCardView build(Context context) {
        SocialLinksCardView_ instance = new SocialLinksCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_social_links_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier current so the registration below goes to it,
        // then puts back whatever was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static SocialLinksCardView build(Context context, AttributeSet attrs) {
        SocialLinksCardView_ instance = new SocialLinksCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If either image view is missing from the layout, that icon simply gets no listener; the
        // other is still wired.
        View view_facebookImageView = hasViews.internalFindViewById(R.id.facebookImageView);
        View view_twitterImageView = hasViews.internalFindViewById(R.id.twitterImageView);
        if (view_facebookImageView != null) {
            view_facebookImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    facebookCTAClicked();
                }
            });
        }
        if (view_twitterImageView != null) {
            view_twitterImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    twitterCTAClicked();
                }
            });
        }
        // Called after both listeners are set, on every inflation path.
        initViews();
    }

}
