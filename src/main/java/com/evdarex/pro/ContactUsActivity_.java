/*
 * Subclass of ContactUsActivity that assigns its presenter, binds its two call-to-action views and
 * provides a launcher, using the AndroidAnnotations runtime. onCreate installs this activity's
 * notifier and runs init_, which sets the user repository, sign-out provider and presenter and
 * calls initBeans. It then runs the parent onCreate, restores the previous notifier and inflates
 * activity_contact_us. That inflation notifies onViewChanged, which looks up both views, attaches
 * click handlers that reach callCustomerServiceCTAClicked and emailCustomerServiceCTAClicked, and
 * calls initViews. IntentBuilder_ starts the screen from a Context or a support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.contactus.ContactUsPresenterImpl_;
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

public final class ContactUsActivity_
    extends ContactUsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the installed notifier, this activity included,
     * and notifies them after each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so that registerOnViewChangedListener in init_ attaches to this activity's
        // notifier; the old one is returned for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the parent onCreate, so by then contactUsPresenter is set and already linked
        // to this view.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through the override, which binds the views and then runs
        // initViews.
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Assigned to the field directly; initBeans then uses it to give the presenter this view.
        contactUsPresenter = ContactUsPresenterImpl_.getInstance_(this, null);
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Because each call notifies, a second setContentView runs onViewChanged and initViews
        // again and re-attaches the click listeners.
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

    public static ContactUsActivity_.IntentBuilder_ intent(Context context) {
        return new ContactUsActivity_.IntentBuilder_(context);
    }

    public static ContactUsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ContactUsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        // Returns null for a class that was never put; the cast is unchecked.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and its listener below is then skipped.
        callCustomerServiceCTA = ((AppCompatTextView) hasViews.internalFindViewById(R.id.callCustomerServiceCTA));
        emailCustomerServiceCTA = ((AppCompatTextView) hasViews.internalFindViewById(R.id.emailCustomerServiceCTA));
        if (callCustomerServiceCTA!= null) {
            callCustomerServiceCTA.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // try/finally keeps Callback enter and exit paired even if the click handler
                    // throws.
                    Callback.onClick_enter(view);
                    try {
                        callCustomerServiceCTAClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (emailCustomerServiceCTA!= null) {
            emailCustomerServiceCTA.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        emailCustomerServiceCTAClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Runs last, so setupActionBar inside initViews works on the already inflated layout.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ContactUsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ContactUsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // A detached fragment gives a null activity here; the fragment itself is kept so that
            // results return to it.
            super(fragment.getActivity(), ContactUsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment path returns results to the fragment; an Activity context is started
            // with lastOptions; any other context falls back to startActivity, dropping
            // requestCode and any result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity)(context)), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
