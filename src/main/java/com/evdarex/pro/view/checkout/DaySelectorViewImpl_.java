/*
 * Subclass that inflates the day-selector layout, binds the seven day views by id and routes their
 * clicks to the base-class handlers. The constructors call init_, which registers this object for
 * view-change notices and installs the presenter. onFinishInflate then inflates the layout and
 * fires that notice, which runs onViewChanged to fill the day fields and attach click listeners.
 * The build factories call onFinishInflate themselves for views made in code, while views made
 * from XML get that call from the framework.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DaySelectorViewImpl_
    extends DaySelectorViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; init_ registers this object with it, and onFinishInflate
     * fires it once the layout's children exist.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against inflating the layout twice when onFinishInflate runs more than once; later
     * calls only reach the superclass method.
     */
    private boolean alreadyInflated_ = false;

    public DaySelectorViewImpl_(Context context) {
        super(context);
        init_();
    }

    public DaySelectorViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view created in code goes through no XML inflation that would call onFinishInflate, so the
     * factory calls it to inflate the layout and bind the day views before returning.
     */
    public static DaySelectorViewImpl build(Context context) {
        DaySelectorViewImpl_ instance = new DaySelectorViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this view as the root attaches the layout's children to this
            // LinearLayout, so findViewById on this view can find the day ids.
            inflate(getContext(), R.layout.view_day_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this instance's notifier so that registerOnViewChangedListener attaches to it, then
     * restores the previous notifier so other objects under construction keep theirs. The
     * presenter must be set before initBeans, which calls setDaySelectorView on it and would fail
     * on a null presenter.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setDaySelectorViewPresenter(DaySelectorViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static DaySelectorViewImpl build(Context context, AttributeSet attrs) {
        DaySelectorViewImpl_ instance = new DaySelectorViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves its field null, and the matching click listener
        // below is skipped.
        day1View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day1View));
        day2View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day2View));
        day3View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day3View));
        day4View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day4View));
        day5View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day5View));
        day6View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day6View));
        day7View = ((VerticalDayDateView) hasViews.internalFindViewById(R.id.day7View));

        if (day1View!= null) {
            day1View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The Callback enter and exit calls bracket the handler, and the finally block
                    // runs exit even if the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day1Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day2View!= null) {
            day2View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day2Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day3View!= null) {
            day3View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day3Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day4View!= null) {
            day4View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day4Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day5View!= null) {
            day5View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day5Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day6View!= null) {
            day6View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day6Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (day7View!= null) {
            day7View.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        DaySelectorViewImpl_.this.day7Clicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }
    }

}
