/*
 * Completes AddressConfirmationActivity by supplying its dependencies, binding its views and
 * providing a builder that starts it. onCreate installs this activity's own OnViewChangedNotifier
 * while init_ sets the user repository, sign-out provider and presenter and then calls initBeans.
 * The previous notifier is restored, and the layout is set. Each setContentView overload fires the
 * notifier, which calls onViewChanged to look up the views, attach the continue click handler and
 * run initViews. This order sets the presenter before any view exists and binds the views before
 * initViews.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.address.AddressConfirmationPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressConfirmationActivity_
    extends AddressConfirmationActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Owned by this instance. The listener registered in init_ lands here, and every
     * setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one bean per class key. putBean with an existing key replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ attach to this activity's
        // notifier. Restoring the previous notifier after super.onCreate leaves it in place for
        // anything created afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which in turn runs initViews.
        setContentView(R.layout.activity_confirm_address);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a mismatched T fails with ClassCastException at the caller.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setAddressConfirmationPresenter(AddressConfirmationPresenterImpl_.getInstance_(this, null));
        // Runs before any layout is set, so initBeans can use the presenter but not the view
        // fields.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds every view field and runs initViews again.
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

    public static AddressConfirmationActivity_.IntentBuilder_ intent(Context context) {
        return new AddressConfirmationActivity_.IntentBuilder_(context);
    }

    public static AddressConfirmationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddressConfirmationActivity_.IntentBuilder_(fragment);
    }

    public<T extends Object > T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that class.
        return ((T) beans_.get(beanClass));
    }

    public<T extends Object > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null. Only continueButton is checked before use.
        locationNameLayout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.locationNameLayout));
        addressLine1Layout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.addressLine1Layout));
        addressLine2Layout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.addressLine2Layout));
        cityLayout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.cityLayout));
        stateSpinner = ((Spinner) hasViews.internalFindViewById(R.id.stateSpinner));
        postalCodeLayout = ((CustomInputLayout) hasViews.internalFindViewById(R.id.postalCodeLayout));
        continueButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.continueButton));
        if (continueButton!= null) {
            continueButton.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The Dynatrace enter and exit calls bracket the click. The finally block
                        // makes the exit call run even if continueButtonClicked throws.
                        Callback.onClick_enter(view);
                        try {
                            AddressConfirmationActivity_.this.continueButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }


                }
            );
        }
        // Runs last, after every view field has been assigned.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddressConfirmationActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; it selects which start path startForResult takes.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddressConfirmationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context for building the intent.
            super(fragment.getActivity(), AddressConfirmationActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A fragment start routes the result to the fragment. An activity context starts for a
         * result with any options. Any other context cannot receive results, so it falls back to a
         * plain start and the request code is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
