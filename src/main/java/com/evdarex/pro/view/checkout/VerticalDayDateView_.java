/*
 * Wires up VerticalDayDateView. Construction registers it with its own view-change notifier. The
 * first onFinishInflate inflates view_vertical_day_date into the cell and looks up the day and
 * date text views by id. There is no after-views step, so nothing else runs once the fields are
 * bound. Bind methods must only be called on an instance made through build or inflated by the
 * framework, because before that both text views are null.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerticalDayDateView_
    extends VerticalDayDateView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stays true after the first inflation, so repeated onFinishInflate calls only reach the
     * superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VerticalDayDateView_(Context context) {
        super(context);
        init_();
    }

    public VerticalDayDateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static VerticalDayDateView build(Context context) {
        VerticalDayDateView_ instance = new VerticalDayDateView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_vertical_day_date, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Restores the previous notifier after registering, so that registration affects only this
        // cell's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static VerticalDayDateView build(Context context, AttributeSet attrs) {
        VerticalDayDateView_ instance = new VerticalDayDateView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Called through the notifier from onFinishInflate. Once it has run, setSelected, setEnabled
     * and the bind methods can reach both labels.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        dayTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.dayTextView));
        dateTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.dateTextView));
    }

}
