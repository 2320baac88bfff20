/*
 * Wires a person-details row to its layout and presenter. Construction makes this view's own
 * notifier current, registers the view on it, attaches a new presenter and runs initBeans. The
 * first onFinishInflate then inflates R.layout.view_person_details and fires the notifier. That
 * lands in onViewChanged, which looks up each child by id into the inherited fields, hooks the
 * try-again click and the delete checkbox, and only then calls initViews. The build factories give
 * views created in code the same sequence that XML inflation gives.
 */
package com.evdarex.pro.view.cart;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.pro.R;


public final class PersonDetailsViewImpl_
    extends PersonDetailsViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so the layout is added once, whether onFinishInflate is reached from build,
     * from XML inflation, or both.
     */
    public boolean alreadyInflated_;
    /**
     * Per-instance notifier: init_ registers this view on it, and onFinishInflate fires it after
     * inflating so that onViewChanged runs.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PersonDetailsViewImpl_(Context context) {
        super(context);
        alreadyInflated_ = false;
        init_();
    }

    public PersonDetailsViewImpl_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        alreadyInflated_ = false;
        init_();
    }

    private void init_()
    {
        // Make this view's notifier the current one while registering and injecting, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each view gets a fresh presenter from getInstance_ with a null root fragment; this
        // happens before inflation, so the presenter exists by the time initViews runs.
        setContactPhoneViewPresenter(PersonDetailsViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PersonDetailsViewImpl build(Context context)
    {
        PersonDetailsViewImpl_ personaldetailsviewimpl_ = new PersonDetailsViewImpl_(context);
        // Calling onFinishInflate by hand is what inflates a view built in code; without it the
        // child fields stay null and initViews never runs.
        personaldetailsviewimpl_.onFinishInflate();
        return personaldetailsviewimpl_;
    }

    public static PersonDetailsViewImpl build(Context context, AttributeSet attributeset)
    {
        PersonDetailsViewImpl_ personaldetailsviewimpl_ = new PersonDetailsViewImpl_(context, attributeset);
        personaldetailsviewimpl_.onFinishInflate();
        return personaldetailsviewimpl_;
    }

    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    public void onFinishInflate()
    {
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            // Passing this as the root adds the layout's children under this view, so findViewById
            // on this view finds them.
            inflate(getContext(), R.layout.view_person_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super runs on every call, including repeat calls that skip inflation.
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews views)
    {
        // Each lookup returns null if the id is not in the inflated layout; the hookups below
        // check for null only on the try-again button and the checkbox.
        rootView = (ViewGroup)views.internalFindViewById(R.id.rootView);
        headerTextView = (AppCompatTextView)views.internalFindViewById(R.id.headerTextView);
        line1TextView = (AppCompatTextView)views.internalFindViewById(R.id.line1TextView);
        line2TextView = (AppCompatTextView)views.internalFindViewById(R.id.line2TextView);
        line3TextView = (AppCompatTextView)views.internalFindViewById(R.id.line3TextView);
        ctaImageView = (AppCompatImageView)views.internalFindViewById(R.id.ctaImageView);
        checkedItemIndicator = (AppCompatCheckBox)views.internalFindViewById(R.id.checkedItemIndicator);
        selectedItemIndicator = (AppCompatRadioButton)views.internalFindViewById(R.id.selectedItemIndicator);
        errorStateContainer = (ViewGroup)views.internalFindViewById(R.id.errorStateContainer);
        personRowProgressBar = (ContentLoadingProgressBar)views.internalFindViewById(R.id.personRowProgressBar);
        // The try-again button is not stored in a field; it is looked up only to attach the click
        // handler.
        View view = views.internalFindViewById(R.id.tryAgainButton);
        if (view != null)
        {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    Callback.onClick_enter(view);
                    // onClick_exit sits in finally so it always pairs with onClick_enter, even if the click handler
                    // throws.
                    try
                    {
                        tryAgainButtonClicked();
                    }
                    finally
                    {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (checkedItemIndicator != null)
        {
            checkedItemIndicator.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
                {
                    // Every check change, from a tap or from code setting the checked state,
                    // reaches pickupPersonCheckedForDeletion with the new state.
                    pickupPersonCheckedForDeletion(compoundbutton, flag);
                }

            });
        }
        // Runs last so that every view field and listener above is already set.
        initViews();
    }
}
