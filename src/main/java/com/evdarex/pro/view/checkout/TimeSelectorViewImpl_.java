/*
 * Wires up TimeSelectorViewImpl. During construction it injects a new presenter and runs
 * initBeans. On the first onFinishInflate it inflates view_time_selector into itself, looks up the
 * child views by id, attaches the retry click handler and runs initViews. The static build methods
 * call onFinishInflate immediately, so a view made through them can be used at once.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TimeSelectorViewImpl_
    extends TimeSelectorViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents the layout from being inflated twice, since build calls onFinishInflate and the
     * framework may call it again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TimeSelectorViewImpl_(Context context) {
        super(context);
        init_();
    }

    public TimeSelectorViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TimeSelectorViewImpl build(Context context) {
        TimeSelectorViewImpl_ instance = new TimeSelectorViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_time_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one only while registering, then restores
        // whatever was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter must be in place before initBeans, which hands this view to it.
        setTimeSelectorViewPresenter(TimeSelectorViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static TimeSelectorViewImpl build(Context context, AttributeSet attrs) {
        TimeSelectorViewImpl_ instance = new TimeSelectorViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.mainContainer));
        eightHourWindowsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.eightHourWindowsContainer));
        fourHourWindowsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.fourHourWindowsContainer));
        twoHourWindowsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.twoHourWindowsContainer));
        errorStateContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.errorStateContainer));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        // The retry button may be absent from the layout, in which case no click handler is
        // attached.
        View view_tryAgainButton = hasViews.internalFindViewById(R.id.tryAgainButton);
        if (view_tryAgainButton!= null) {
            view_tryAgainButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The enter and exit callbacks wrap the click. Exit is called both on a normal
                    // return and when an error is thrown, and the error is then rethrown.
                    Callback.onClick_enter(view);
                    try {
                        tryAgainButtonClicked();
                        Callback.onClick_exit();
                    } catch (Throwable th) {
                        Callback.onClick_exit();
                        throw th;
                    }
                }

            }
            );
        }
        // Runs after every field is assigned, so hideContent and showProgressBar work on bound
        // views.
        initViews();
    }

}
