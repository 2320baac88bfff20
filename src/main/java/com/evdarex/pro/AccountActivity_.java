/*
 * Extends AccountActivity to wire its dependencies, views and listeners through
 * AndroidAnnotations. onCreate makes this instance's OnViewChangedNotifier the current one while
 * init_ registers the activity as its listener and sets the user repository and sign-out provider.
 * It then restores the previous notifier after super.onCreate. Each setContentView override
 * notifies the listener, so onViewChanged looks up the view fields, attaches click and selection
 * handlers and then calls initViews. IntentBuilder_ starts this activity from a Context or a
 * support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountActivity_
    extends AccountActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; listeners registered while it is the current static notifier receive
     * its notifyViewChanged calls.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean; a second putBean for the same class replaces the first, and
     * getBean for a class never put returns null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the earlier notifier back means registrations made after this point go to it
        // rather than to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override below calls notifyViewChanged, so view fields and listeners stay unset
        // until this line, including during super.onCreate.
        setContentView(R.layout.activity_account);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null when the id is absent from the current content view, which is why
        // onViewChanged null-checks before adding listeners.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both setters run before super.onCreate, so the parent's onCreate can already use these
        // values.
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView ensures the new hierarchy is in place when
        // onViewChanged searches it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // As with the layout-id version, calling this again re-reads every view field and attaches
        // fresh listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Start of a builder chain for an intent that targets AccountActivity_.
     */
    public static AccountActivity_.IntentBuilder_ intent(Context context) {
        return new AccountActivity_.IntentBuilder_(context);
    }

    public static AccountActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AccountActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        // The cast is unchecked; it relies on putBean's signature tying each stored bean to its
        // key class.
        return (T) beans_.get(clazz);
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is taken from the current content view and is null if the layout lacks that
        // id.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        accountLayoutContainer = hasViews.internalFindViewById(R.id.accountLayoutContainer);
        bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
        nameView = hasViews.internalFindViewById(R.id.nameView);
        accountSelectionSpinner = hasViews.internalFindViewById(R.id.accountSelectionSpinner);
        accountSelectionTextView = hasViews.internalFindViewById(R.id.accountSelectionTextView);
        accountPermissionsMessageTextView = hasViews.internalFindViewById(R.id.accountPermissionsMessageTextView);
        jobSelectionSpinner = hasViews.internalFindViewById(R.id.jobSelectionSpinner);
        jobSelectionTextView = hasViews.internalFindViewById(R.id.jobSelectionTextView);
        selectedStoreViewProgressBar = hasViews.internalFindViewById(R.id.selectedStoreViewProgressBar);
        storeDetailsView = hasViews.internalFindViewById(R.id.storeDetailsView);
        proUserContentContainer = hasViews.internalFindViewById(R.id.proUserContentContainer);
        makePaymentButton = hasViews.internalFindViewById(R.id.makePaymentButton);
        paymentContainer = hasViews.internalFindViewById(R.id.paymentContainer);
        viewStatementButton = hasViews.internalFindViewById(R.id.viewStatementButton);
        coordinatorView = hasViews.internalFindViewById(R.id.coordinatorView);
        storeInformation = hasViews.internalFindViewById(R.id.storeInformation);
        unlinked_layout = hasViews.internalFindViewById(R.id.unlinked_layout);
        linked_view = hasViews.internalFindViewById(R.id.linked_view);
        appBarLayout = hasViews.internalFindViewById(R.id.appBarLayout);
        messageCenter = hasViews.internalFindViewById(R.id.messageCenter);
        noMessageCenterSpacing = hasViews.internalFindViewById(R.id.noMessageCenterSpacing);
        // These two views only need click handlers, so they are kept in locals rather than fields.
        View view_statementsAndPaymentsImage = hasViews.internalFindViewById(R.id.statementsAndPaymentsImage);
        View view_showAccountHelpButton = hasViews.internalFindViewById(R.id.showAccountHelpButton);
        // A layout without this view skips the listener instead of throwing.
        if (view_statementsAndPaymentsImage!= null) {
            view_statementsAndPaymentsImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Callback enter and exit bracket the handler; the finally block makes exit
                    // run even if the handler throws.
                    Callback.onClick_enter(view);

                    try {
                        AccountActivity_.this.statementsAndPaymentsClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (view_showAccountHelpButton!= null) {
            view_showAccountHelpButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);

                    try {
                        AccountActivity_.this.accountHelpClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (makePaymentButton!= null) {
            makePaymentButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);

                    try {
                        AccountActivity_.this.makePaymentButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (viewStatementButton!= null) {
            viewStatementButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);

                    try {
                        AccountActivity_.this.viewStatementButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (accountSelectionSpinner!= null) {
            accountSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Passing false and null lets the handler tell an empty selection apart from a
                    // chosen item.
                    AccountActivity_.this.accountSelectionSpinnerChanged(false, null);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Callback.onItemSelected_enter(view, position);

                    try {
                        // The adapter's items must be SpinnerDataWrapper, otherwise this cast
                        // throws ClassCastException.
                        AccountActivity_.this.accountSelectionSpinnerChanged(true, ((SpinnerDataWrapper) parent.getAdapter().getItem(position)));
                    } finally {
                        Callback.onItemSelected_exit();
                    }
                }
            });
        }
        if (jobSelectionSpinner!= null) {
            jobSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    AccountActivity_.this.jobSelectionSpinnerChanged(false, null);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Callback.onItemSelected_enter(view, position);

                    try {
                        AccountActivity_.this.jobSelectionSpinnerChanged(true, ((SpinnerDataWrapper) parent.getAdapter().getItem(position)));
                    } finally {
                        Callback.onItemSelected_exit();
                    }
                }
            });
        }
        // Runs last, after every field and listener above has been assigned.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AccountActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; startForResult uses it to pick how the activity is
         * launched.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AccountActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context for building the intent.
            super(fragment.getActivity(), AccountActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result goes back to it; with an Activity context,
            // ActivityCompat passes lastOptions; any other context uses plain startActivity, which
            // ignores requestCode and returns no result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The starter wraps the same context for calls chained after the launch.
            return new PostActivityStarter(context);
        }

    }

}
