/*
 * Builds a HelpScreenView whose children come from R.layout.view_help_screen, inflated into the
 * view itself on the first onFinishInflate. Each constructor registers the instance with its own
 * OnViewChangedNotifier, and inflation fires that notifier. The notifier calls onViewChanged,
 * which binds the heading, image and text children and then runs initViews. The build methods call
 * onFinishInflate straight after construction, so instances created in code end up bound like ones
 * inflated from XML.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpScreenView_
    extends HelpScreenView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so a repeated onFinishInflate adds no second copy of the layout; later
     * calls only reach the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HelpScreenView_(Context context) {
        super(context);
        init_();
    }

    public HelpScreenView_(Context context, int heading, int text, int image) {
        super(context, heading, text, image);
        init_();
    }

    public static HelpScreenView build(Context context) {
        HelpScreenView_ instance = new HelpScreenView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_help_screen, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's notifier only while
        // registering, so the listener lands in onViewChangedNotifier_ alone, and the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static HelpScreenView build(Context context, int heading, int text, int image) {
        HelpScreenView_ instance = new HelpScreenView_(context, heading, text, image);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        heading = (AppCompatTextView) hasViews.internalFindViewById(R.id.heading);
        image = (AppCompatImageView) hasViews.internalFindViewById(R.id.image);
        text = (AppCompatTextView) hasViews.internalFindViewById(R.id.text);
        initViews();
    }

}
