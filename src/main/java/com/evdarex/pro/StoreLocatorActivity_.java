/*
 * Extends StoreLocatorActivity with field injection, view binding and lifecycle tracing for the
 * store locator screen. onCreate makes this instance's notifier current and runs init_, which
 * fills the preference, singleton and presenter fields and registers the activity as a listener.
 * It then calls the parent onCreate and sets the layout. Each setContentView overload fires the
 * notifier, which calls onViewChanged to bind views by id, attach click handlers, find the map
 * fragment and finally call initViews. Every lifecycle override reports to Callback before
 * delegating to the parent, and IntentBuilder_ builds and starts the Intent that opens this
 * screen.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class StoreLocatorActivity_
    extends StoreLocatorActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during init_; each setContentView overload fires it so
     * onViewChanged runs for the new content.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-instance bean store keyed by class: one value per class, and a second putBean for the
     * same class replaces the first.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * Each intent overload only wraps its argument in a builder; nothing is launched until the
     * builder is told to start.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Unchecked cast to whatever T the caller assigns to: a view of another type fails with
     * ClassCastException at the caller, and an id not in the layout yields null.
     */
    @Override
    public <T extends View>T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Returns null for a class never put; the cast is unchecked, but putBean's signature keeps key
     * and value types matching.
     */
    public <T>T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Make this activity's notifier the current one while injecting and creating
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs while this notifier is current, so its registerOnViewChangedListener call
        // attaches this activity here rather than to whatever notifier was current before.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier before the layout is set; registration has already
        // happened, and setContentView fires onViewChangedNotifier_ directly through the field.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so view binding and initViews run only once the parent's
        // creation has finished.
        setContentView(R.layout.activity_store_locator);
    }

    private void init_(Bundle savedInstanceState) {
        accountPreferences = new com.evdarex.pro.util.AccountPreferences_(this);
        appPreferences = new com.evdarex.pro.util.AppPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = com.evdarex.pro.ProBuyPlusApplication_.getInstance();
        analytics = com.evdarex.pro.analytics.Analytics_.getInstance_(this, null);
        appUpdateChecker = com.evdarex.pro.util.AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(com.evdarex.pro.repository.user.UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_.getInstance_(this, null));
        storeLocatorPresenter = com.evdarex.pro.app.storelocator.StoreLocatorPresenterImpl_.getInstance_(this, null);
        storesListAdapter = com.evdarex.pro.adapter.StoresListAdapter_.getInstance_(this, null);
        setStoreLocatorPresenter(com.evdarex.pro.app.storelocator.StoreLocatorPresenterImpl_.getInstance_(this, null));
        // Runs last, after every injected field above has been assigned.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload lets the parent attach the view first and then notifies listeners so
        // onViewChanged can find the new views; calling any overload again rebinds every field and
        // reruns initViews.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the current layout lacks that id; the fields are assigned
        // as found, while the two buttons below are checked before listeners are attached.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        coordinatorView = ((View) hasViews.internalFindViewById(R.id.coordinatorView));
        rootViewMask = ((FrameLayout) hasViews.internalFindViewById(R.id.rootViewMask));
        bottomNavigationView = ((com.google.android.material.bottomnavigation.BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        searchInputTextView = ((com.evdarex.pro.view.SearchInputTextView) hasViews.internalFindViewById(R.id.searchInputTextView));
        currentLocationButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.currentLocationButton));
        selectedStoreBottomSheet = ((View) hasViews.internalFindViewById(R.id.selectedStoreBottomSheet));
        addressContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.addressContainer));
        selectedStoreView = ((com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl) hasViews.internalFindViewById(R.id.selectedStoreView));
        storesListContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.storesListContainer));
        storesListRecyclerView = ((androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(R.id.storesListRecyclerView));
        storesFilterView = ((com.evdarex.pro.view.storelocator.StoresFilterView) hasViews.internalFindViewById(R.id.storesFilterView));
        searchThisAreaButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.searchThisAreaButton));
        // Skips the listener when the button is absent from the layout, avoiding a
        // NullPointerException.
        if (currentLocationButton!= null) {
            currentLocationButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    // The finally keeps Callback.onClick_exit paired with the Callback.onClick_enter above, even when the click
                    // handler throws.
                    try {
                        currentLocationButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (searchThisAreaButton!= null) {
            searchThisAreaButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        searchThisAreaButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Looked up through the support FragmentManager; null if no fragment with this id is
        // attached.
        mapFragment = ((com.google.android.gms.maps.SupportMapFragment) findSupportFragmentById(R.id.mapFragment));
        // Called last so initViews sees every field bound above.
        initViews();
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override reports to Callback before calling the parent, so the recorded
        // event precedes the parent's work.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Builds the Intent for StoreLocatorActivity_ and remembers which fragment, if any, it came
     * from, so a result can go back to that caller.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder <IntentBuilder_>
    {

        public Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, StoreLocatorActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the Intent's context and keeps the fragment so
            // startForResult can route through it.
            super(fragment.getActivity(), StoreLocatorActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), StoreLocatorActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,(lastOptions));
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
