/*
 * Builds the store details row view and wires it to its presenter using AndroidAnnotations. Each
 * constructor runs init_, which installs this row's own notifier, registers the row as a listener,
 * sets the analytics and presenter fields and calls initBeans. onFinishInflate then inflates the
 * row layout once and fires the notifier. That calls onViewChanged, which looks up the child
 * views, attaches click listeners that forward to the superclass handlers, and ends with
 * initViews. Child view fields stay null until that notification runs, so init_ must come before
 * onFinishInflate.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreDetailsRowViewImpl_
    extends StoreDetailsRowViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice. build calls onFinishInflate itself, and the framework may
     * call it again for a row inflated from XML, which would otherwise add a second copy of the
     * layout.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Owned by this row. It collects the listeners registered during init_ and fires them once the
     * layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StoreDetailsRowViewImpl_(Context context) {
        super(context);
        init_();
    }

    public StoreDetailsRowViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A row created in code is never inflated by the framework, so onFinishInflate is called here
     * to inflate the layout and bind the views before the row is returned.
     */
    public static StoreDetailsRowViewImpl build(Context context) {
        StoreDetailsRowViewImpl_ instance = new StoreDetailsRowViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this row, so the
            // lookups in onViewChanged find them here.
            inflate(getContext(), R.layout.view_store_details_row, this);
            // Runs onViewChanged synchronously. All child view fields are set by the time this
            // line returns.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, including repeat calls that skip inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this row's notifier current while the fields are set up, so the registration below
        // lands on it. The previous notifier is restored afterwards, so views set up later in the
        // same thread are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        analytics = Analytics_.getInstance_(getContext(), null);
        // getInstance_ returns a new presenter on each call, so every row owns a separate
        // presenter and its bound store.
        setStoreDetailsRowViewPresenter(StoreDetailsRowViewPresenterImpl_.getInstance_(getContext(), null));
        // Runs after the analytics and presenter fields are set but before any child view is
        // bound. Code here cannot use the view fields yet.
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A mismatched T only fails with ClassCastException where the
        // caller uses the result.
        return ((T) findViewById(id));
    }

    public static StoreDetailsRowViewImpl build(Context context, AttributeSet attrs) {
        StoreDetailsRowViewImpl_ instance = new StoreDetailsRowViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup returns null if the layout lacks that id. Click listeners below are attached
        // only to views that were found.
        contentContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.contentContainer));
        addressContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.addressContainer));
        hoursContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.hoursContainer));
        distance = ((AppCompatTextView) hasViews.internalFindViewById(R.id.distance));
        name = ((AppCompatTextView) hasViews.internalFindViewById(R.id.name));
        address = ((AppCompatTextView) hasViews.internalFindViewById(R.id.address));
        cityStateZip = ((AppCompatTextView) hasViews.internalFindViewById(R.id.cityStateZip));
        storeManagerName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeManagerName));
        todaysHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.todaysHours));
        unsupportedPickupStoreAlertTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unsupportedPickupStoreAlertTextView));
        phoneButton = ((ImageView) hasViews.internalFindViewById(R.id.phoneButton));
        directionsButton = ((ImageView) hasViews.internalFindViewById(R.id.directionsButton));
        hoursButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.hoursButton));
        sundayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.sundayHours));
        mondayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.mondayHours));
        tuesdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tuesdayHours));
        wednesdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.wednesdayHours));
        thursdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.thursdayHours));
        fridayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fridayHours));
        saturdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.saturdayHours));
        storeSelectionButtonView = ((StoreSelectionButtonView_) hasViews.internalFindViewById(R.id.storeSelectionButtonView));
        // This button is looked up only to receive a click listener and is not kept in a field.
        View view_storeSelectionButton = hasViews.internalFindViewById(R.id.storeSelectionButton);
        if (contentContainer!= null) {
            contentContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Dynatrace enter and exit calls bracket every handler. The finally block
                    // makes exit run even when the handler throws.
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        {
                            StoreDetailsRowViewImpl_ .this.storeNameClicked();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_storeSelectionButton != null) {
            view_storeSelectionButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        {
                            StoreDetailsRowViewImpl_ .this.storeSelectionButtonClicked();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (phoneButton!= null) {
            phoneButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        {
                            StoreDetailsRowViewImpl_ .this.phoneButtonClicked();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (directionsButton!= null) {
            directionsButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        {
                            StoreDetailsRowViewImpl_ .this.directionsButtonClicked();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (hoursButton!= null) {
            hoursButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        {
                            StoreDetailsRowViewImpl_ .this.hoursButtonClicked();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Runs last, after every field and listener is in place, so initViews can rely on them.
        initViews();
    }

}
