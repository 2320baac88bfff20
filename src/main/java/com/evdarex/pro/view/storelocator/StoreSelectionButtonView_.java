/*
 * Builds a StoreSelectionButtonView by inflating its layout into itself and binding the button and
 * indicator through AndroidAnnotations' OnViewChangedNotifier. The constructor registers this
 * object with its own notifier. onFinishInflate inflates once and notifies, which runs
 * onViewChanged to fill both fields.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreSelectionButtonView_
    extends StoreSelectionButtonView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StoreSelectionButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation in code, where no XML inflation would call onFinishInflate.
     */
    public static StoreSelectionButtonView build(Context context, AttributeSet attrs) {
        StoreSelectionButtonView_ instance = new StoreSelectionButtonView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflation when onFinishInflate is called both by build and by
        // the framework.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_store_selection_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped only for the registration and then restored, so
        // other views keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        storeSelectionButton = hasViews.internalFindViewById(R.id.storeSelectionButton);
        selectedStoreIndicator = hasViews.internalFindViewById(R.id.selectedStoreIndicator);
    }

}
