/*
 * Builds the delivery-time screen on top of DeliveryTimeActivity by setting its collaborators,
 * binding its views and offering an intent builder to launch it. During onCreate, this instance's
 * notifier is made the current one. That lets init_ register the activity as its own listener and
 * set the user repository, sign-out provider and delivery-time presenter before the parent's
 * onCreate runs. After the previous notifier is restored, setContentView inflates the layout and
 * fires notifyViewChanged, which reaches onViewChanged. There the views are looked up, the button
 * click is routed to setDeliveryTimeButtonClicked, and initViews runs last.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.checkout.DeliveryTimePresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.checkout.DaySelectorViewImpl;
import com.evdarex.pro.view.checkout.TimeSelectorViewImpl;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeliveryTimeActivity_
    extends DeliveryTimeActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; it only reaches onViewChanged because init_ registers this activity
     * while this notifier is installed as the current one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for BeanHolder, keyed by class, so at most one bean per class is kept.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back whichever notifier was current before, which is kept so it
        // can be put back once setup ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Setup runs before the parent's onCreate, so the repository, provider and presenter are
        // already set when DeliveryTimeActivity's own onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier limits the registration to this activity's creation.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers notifyViewChanged, which binds the views and calls initViews, so
        // everything the parent's onCreate set up is already in place.
        setContentView(com.evdarex.pro.R.layout.activity_delivery_time);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static DeliveryTimeActivity_ .IntentBuilder_ intent(Context context) {
        return new DeliveryTimeActivity_ .IntentBuilder_(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which at this point is
        // onViewChangedNotifier_ installed by onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setDeliveryTimePresenter(DeliveryTimePresenterImpl_.getInstance_(this, null));
        // Called after the three setters, so the injected objects are already available to it.
        initBeans();
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies only after the content is attached, so lookups in
        // onViewChanged run against the new views.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast of the stored object; returns null when nothing was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the widget type of the parent's field; a view of another type at
        // that id would throw ClassCastException.
        accountSummaryView = ((AccountSummaryViewImpl) hasViews.internalFindViewById(com.evdarex.pro.R.id.accountSummaryView));
        dateSelectorView = ((DaySelectorViewImpl) hasViews.internalFindViewById(com.evdarex.pro.R.id.dateSelectorView));
        timeSelectorView = ((TimeSelectorViewImpl) hasViews.internalFindViewById(com.evdarex.pro.R.id.timeSelectorView));
        setDeliveryTimeButton = ((AppCompatButton) hasViews.internalFindViewById(com.evdarex.pro.R.id.setDeliveryTimeButton));
        // If the layout has no such button, no click handler is attached.
        if (setDeliveryTimeButton!= null) {
            setDeliveryTimeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    // Enter and exit calls bracket the handler, and the finally block makes exit
                    // run even when setDeliveryTimeButtonClicked throws.
                    try {
                        DeliveryTimeActivity_ .this.setDeliveryTimeButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Runs last so initViews sees all four fields already bound.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when present, results go to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DeliveryTimeActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its host activity becomes the context for the
            // intent.
            super(fragment.getActivity(), DeliveryTimeActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launching through the fragment makes its onActivityResult receive the result rather
            // than the host activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // An activity context starts for a result, passing any options set on the
                    // builder through lastOptions.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-activity context cannot receive a result, so the request code is
                    // dropped and a plain start is used.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
