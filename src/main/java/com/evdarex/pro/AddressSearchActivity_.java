/*
 * Assembles AddressSearchActivity: it injects the user repository, sign-out provider, presenter
 * and suggestion adapter, sets the layout, binds the view fields, wires the continue button and
 * then runs initViews. In onCreate, init_ registers this activity for view changes and injects the
 * beans before super.onCreate, and the layout is set last. Each setContentView override then
 * triggers onViewChanged, which assigns the fields before calling initViews, which needs both the
 * views and the presenter. IntentBuilder_ starts this activity from a context or a fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.adapter.AddressRowsAdapter_;
import com.evdarex.pro.app.address.AddressSearchPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.address.AddressRowViewImpl;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressSearchActivity_
    extends AddressSearchActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The notifier tells this activity when a content view is set; beans_ holds objects keyed by
     * their class.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * The unchecked cast means a view of the wrong type only fails with ClassCastException where
     * the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static AddressSearchActivity_.IntentBuilder_ intent(Context context) {
        return new AddressSearchActivity_.IntentBuilder_(context);
    }

    public static AddressSearchActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddressSearchActivity_.IntentBuilder_(fragment);
    }

    /**
     * Returns null for any class that was never stored with putBean.
     */
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped for this activity's own during init, so the registration
        // in init_ lands here, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_address_search);
    }

    /**
     * All four setters run before the layout exists, so the presenter and adapter are already in
     * place when initViews runs.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setAddressSearchPresenter(AddressSearchPresenterImpl_.getInstance_(this, null));
        setAddressSuggestionsAdapter(AddressRowsAdapter_.getInstance_(this, null));
    }

    /**
     * Each setContentView variant notifies after the view is set, so calling any of them again
     * re-binds the fields and runs initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        noSearchResultsMessageContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.noSearchResultsMessageContainer));
        searchInstructionsTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.searchInstructionsTextView));
        currentLocationAddressRowView = ((AddressRowViewImpl) hasViews.internalFindViewById(R.id.currentLocationAddressRowView));
        searchHistoryContainer = ((ScrollView) hasViews.internalFindViewById(R.id.searchHistoryContainer));
        searchHistoryContent = ((LinearLayout) hasViews.internalFindViewById(R.id.searchHistoryContent));
        addressSuggestionsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.addressSuggestionsRecyclerView));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        View view_continue_with_delivery_button = hasViews.internalFindViewById(R.id.continueWithDeliveryButton);
        // The continue button is optional in the layout; without it, no click handler is attached.
        if (view_continue_with_delivery_button!= null) {
            view_continue_with_delivery_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // The enter and exit calls surround the click in try/finally, as in the
                        // base class.
                        continueWithDeliveryButtonClicked();
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // This runs last, after every field above has been assigned.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddressSearchActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; it decides how startForResult launches.
         */
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, AddressSearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddressSearchActivity_.class);
            fragment_ = fragment;
        }

        /**
         * A fragment launches through itself, so the result returns to it. An activity context
         * launches with any last options. Any other context uses a plain startActivity, which
         * ignores the request code and returns no result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
