/*
 * Subclass that wires AddDeliveryRecipientActivity at runtime. onCreate fills the preference,
 * analytics, repository, sign-out and presenter fields from singletons, then sets the layout.
 * Setting the layout fires onViewChanged, which binds the three views, attaches the button click
 * handler and calls initViews. During init_ and super.onCreate, a per-activity
 * OnViewChangedNotifier is installed as the global notifier so listeners registered there attach
 * to this activity; the previous notifier is restored afterwards. The nested IntentBuilder_
 * launches the screen from a Context, platform Fragment or support Fragment, choosing the matching
 * start route.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.persons.AddDeliveryRecipientPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;
import com.evdarex.pro.view.CustomInputLayout;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;



public final class AddDeliveryRecipientActivity_
    extends AddDeliveryRecipientActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store keyed by class; putBean replaces any earlier bean of the same class, and getBean
     * returns null when none was put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        // Registers on whichever notifier is installed, which is onViewChangedNotifier_ because
        // onCreate swaps it in before calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // The presenter must be assigned before initBeans, which calls setView on it and adds it
        // as a lifecycle observer.
        setAddDeliveryRecipientPresenter(AddDeliveryRecipientPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    public <T>void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @SuppressWarnings("unchecked")
    public <T>T getBean(Class<T> clazz) {
        // The cast matches because putBean stores each bean under its own Class key.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Swaps in this activity's notifier so registrations made during init_ and super.onCreate
        // land on it; the old notifier is kept for restoring.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous global notifier so later registrations elsewhere don't attach to
        // this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // The layout is set after init_ so the presenter exists when onViewChanged calls
        // initViews.
        setContentView(R.layout.activity_add_delivery_recipient);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so replacing the layout rebinds the view fields
        // and runs initViews again.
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
        firstNameLayout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.firstNameLayout));
        lastNameLayout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.lastNameLayout));
        addRecipientButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.addRecipientButton));
        // When the layout lacks addRecipientButton, no listener is attached and the field stays
        // null.
        if (addRecipientButton!= null) {
            addRecipientButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    // Callback.onClick_exit runs on both normal return and a thrown error, and the
                    // original Throwable is rethrown unchanged.
                    try {
                        AddDeliveryRecipientActivity_.this.addRecipientButtonClicked();
                        Callback.onClick_exit();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_exit();
                        throw e;
                    }
                }

            }
            );
        }
        // initViews runs last because it reads firstNameLayout and lastNameLayout, which are bound
        // just above.
        initViews();
    }

    /**
     * Each override reports to Callback and then calls the AddDeliveryRecipientActivity override,
     * which reports the same event to Callback again.
     */
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * The builder targets this subclass, not AddDeliveryRecipientActivity, so the wiring above
     * runs on launch.
     */
    public static AddDeliveryRecipientActivity_.IntentBuilder_ intent(Context context) {
        return new AddDeliveryRecipientActivity_.IntentBuilder_(context);
    }

    public static AddDeliveryRecipientActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddDeliveryRecipientActivity_.IntentBuilder_(fragment);
    }

    public static AddDeliveryRecipientActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragmentSupport) {
        return new AddDeliveryRecipientActivity_.IntentBuilder_(fragmentSupport);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddDeliveryRecipientActivity_.IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public Fragment fragment_;

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // getActivity() supplies the Context, and it is null for a fragment not yet attached
            // to an activity.
            super(fragment.getActivity(), AddDeliveryRecipientActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(Context context) {
            super(context, AddDeliveryRecipientActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddDeliveryRecipientActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Routes are checked in order: support fragment, then platform fragment, then the
            // context. The support-fragment call passes no options, so lastOptions is dropped on
            // that route.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive a result, so it falls back to
                    // startActivity and requestCode is ignored.
                    if (!(context instanceof Activity)) {
                        context.startActivity(intent, lastOptions);
                    } else {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    }
                }
            }
            // The returned starter wraps the builder's context, regardless of which route launched
            // the activity.
            return new PostActivityStarter(context);
        }

    }

}
