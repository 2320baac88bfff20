/*
 * Extends RegistrationInfoActivity with AndroidAnnotations wiring: it assigns the activity's
 * dependencies before the superclass onCreate runs and binds its two text views once the layout is
 * set. onCreate installs this activity's own OnViewChangedNotifier, runs init_ to assign
 * preferences, shared instances and the presenter, then calls the superclass onCreate and restores
 * the previous notifier. Setting the content view calls notifyViewChanged, which reaches
 * onViewChanged to bind line1 and line2 and call initViews. Each lifecycle override reports to
 * Callback before the superclass method runs. The nested IntentBuilder_ starts this activity from
 * a Context or from either kind of Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class RegistrationInfoActivity_
    extends RegistrationInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during init_; setContentView notifies them, which is how
     * onViewChanged gets called.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-activity map from class to object, filled by putBean and read by getBean.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Route view-change callbacks registered during injection to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the fields are already assigned when the superclass
        // onCreate uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made after this point out of this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate, so line1 and line2 stay null until this
        // call reaches onViewChanged.
        setContentView(R.layout.activity_registration_info);
    }

    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        // Registers with whichever notifier is current, which is onViewChangedNotifier_ only while
        // onCreate has it swapped in, so init_ must run inside that window.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        registrationInfoPresenter = RegistrationInfoPresenterImpl_.getInstance_(this, null);
        initBeans();
    }

    /**
     * All three overloads notify after the view is set, so every way of setting content binds the
     * views; calling setContentView again rebinds line1 and line2 and runs initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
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

    public static RegistrationInfoActivity_.IntentBuilder_ intent(Context context) {
        return new RegistrationInfoActivity_.IntentBuilder_(context);
    }

    public static RegistrationInfoActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragmentSupport) {
        return new RegistrationInfoActivity_.IntentBuilder_(fragmentSupport);
    }

    public static RegistrationInfoActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new RegistrationInfoActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup result is cast to AppCompatTextView, so the view with this id must be of that
        // type or the cast fails.
        line1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.line1));
        line2 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.line2));
        initViews();
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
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
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * The cast is unchecked, and the lookup matches the exact class key only; a class that was
     * never put returns null.
     */
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * A second put with the same class key replaces the earlier bean.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegistrationInfoActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, depending on which constructor was used;
         * startForResult checks the support fragment first.
         */
        public  androidx.fragment.app.Fragment fragmentSupport_;
        public Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, RegistrationInfoActivity_.class);
        }

        public  IntentBuilder_(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), RegistrationInfoActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        public  IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RegistrationInfoActivity_.class);
            fragment_ = fragment;
        }

        /**
         * Chooses the starter in order: support fragment, platform fragment, then the context, so
         * the result goes back to whichever object started the activity.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so
                        // requestCode is dropped and the activity is simply started with the same
                        // options.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
