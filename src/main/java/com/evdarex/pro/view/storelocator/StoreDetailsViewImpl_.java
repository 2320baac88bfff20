/*
 * Subclass that wires StoreDetailsViewImpl at runtime: it attaches a presenter, inflates the
 * view_store_details layout into itself, binds every widget field by id, and installs click
 * listeners that call the parent's handlers. Construction runs init_, which sets the presenter and
 * calls initBeans. Inflation then fires onViewChanged through the notifier, which binds the views
 * and finally applies button elevation. The static build methods create it in code because they
 * force the inflation step that the framework performs only for views inflated from XML.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreDetailsViewImpl_
    extends StoreDetailsViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier: init_ registers this object on it, and onFinishInflate fires it once
     * the layout is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes sure the layout is inflated and the views bound at most once per instance, however
     * many times onFinishInflate is called.
     */
    private boolean alreadyInflated_ = false;

    public StoreDetailsViewImpl_(Context context) {
        super(context);
        init_();
    }

    public StoreDetailsViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view constructed in code never gets onFinishInflate from the framework, so build calls it
     * directly to inflate and bind before returning.
     */
    public static StoreDetailsViewImpl build(Context context) {
        StoreDetailsViewImpl_ instance = new StoreDetailsViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the children into this view first, because the notification that follows
            // runs onViewChanged, which looks those children up.
            inflate(getContext(), R.layout.view_store_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the registration below lands on it, then restores
        // the previous one so registrations made elsewhere go back to theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter has to be set before initBeans, which calls setView on it.
        setStoreDetailsViewPresenter(StoreDetailsViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast: a view of the wrong type surfaces as a ClassCastException at
        // the caller's cast, and a missing id returns null.
        return ((T) findViewById(id));
    }

    public static StoreDetailsViewImpl build(Context context, AttributeSet attrs) {
        StoreDetailsViewImpl_ instance = new StoreDetailsViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the layout leaves a null field, and the listeners below are attached
        // only to views that were found.
        mainContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.mainContainer));
        errorContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.errorContainer));
        weDeliverContentDetailContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.weDeliverContentDetailContainer));
        storeNameTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeNameTextView));
        storeManagerNameTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeManagerNameTextView));
        unsupportedPickupStoreAlertTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unsupportedPickupStoreAlertTextView));
        storeAddressLine1TextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeAddressLine1TextView));
        storeAddressLine2TextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeAddressLine2TextView));
        storePhoneTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storePhoneTextView));
        sundayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.sundayHours));
        mondayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.mondayHours));
        tuesdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tuesdayHours));
        wednesdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.wednesdayHours));
        thursdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.thursdayHours));
        fridayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fridayHours));
        saturdayHours = ((AppCompatTextView) hasViews.internalFindViewById(R.id.saturdayHours));
        changeStoreButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.changeStoreButton));
        directionsButton = ((ImageView) hasViews.internalFindViewById(R.id.directionsButton));
        phoneButton = ((ImageView) hasViews.internalFindViewById(R.id.phoneButton));
        speakSpanishLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.speakSpanishLayout));
        // Kept as a local because no field holds this button; it only needs a click listener.
        View viewById_selectYourStoreButton = hasViews.internalFindViewById(R.id.selectYourStoreButton);
        if (changeStoreButton!= null) {
            changeStoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                	// Callback enter and exit bracket each click, and the finally block makes exit
                	// run even when the handler throws.
                	Callback.onClick_enter(view);
                    try {
                        changeStoreButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (phoneButton!= null) {
            phoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                	Callback.onClick_enter(view);
                    try {
                        phoneButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (directionsButton!= null) {
            directionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                	Callback.onClick_enter(view);
                    try {
                        directionsButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (viewById_selectYourStoreButton!= null) {
            viewById_selectYourStoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                	Callback.onClick_enter(view);
                    try {
                        selectYourStoreButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        // Runs last because it sets elevation on phoneButton and directionsButton, which are only
        // bound above.
        applyButtonElevation();
    }

}
