/*
 * Activity class that is actually launched for the add-color screen: it wires dependencies, binds
 * the layout and attaches click handlers for the base class. onCreate puts in its own view-change
 * notifier, runs init_ to set the repositories and presenter, calls the base onCreate, restores
 * the previous notifier, then sets the layout. Each setContentView overload notifies
 * onViewChanged, which finds the three option containers, routes their clicks to the base handlers
 * inside enter/exit callbacks, and finally calls initViews. IntentBuilder_ starts the screen from
 * a Context or a Fragment, and a class-keyed map backs the BeanHolder contract.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.color.AddColorPresenterImpl_;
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

public final class AddColorActivity_
    extends AddColorActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept and restored after super.onCreate, so listeners registered
        // in init_ go only to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the base onCreate, so the repositories and presenter are set before base
        // setup code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after the notifier is restored; it still reaches onViewChanged because the
        // setContentView overrides call the instance notifier field directly.
        setContentView(R.layout.activity_add_color);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Order matters: the presenter must be set before initBeans, which passes this view to it.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setAddColorPresenter(AddColorPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    /**
     * All three overloads notify after the superclass sets the content, so any way of setting the
     * layout binds the views and calls initViews.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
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

    public static AddColorActivity_.IntentBuilder_ intent(Context context) {
        return new AddColorActivity_.IntentBuilder_(context);
    }

    public static AddColorActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddColorActivity_.IntentBuilder_(fragment);
    }

    /**
     * Holds one bean per class; putBean replaces an existing entry and getBean returns null for a
     * class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup can return null if the layout lacks the id; the checks below then skip that
        // listener instead of failing.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        View view_findColorContainer = hasViews.internalFindViewById(R.id.findColorContainer);
        View view_addPurchasedColorContainer = hasViews.internalFindViewById(R.id.addPurchasedColorContainer);
        View view_addCustomColorContainer = hasViews.internalFindViewById(R.id.addCustomColorContainer);
        if (view_findColorContainer!= null) {
            view_findColorContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The enter/exit calls wrap the handler in try/finally, so the exit hook runs
                    // even if the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        AddColorActivity_.this.findColorsClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_addPurchasedColorContainer!= null) {
            view_addPurchasedColorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        AddColorActivity_.this.addPurchasedColorsClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_addCustomColorContainer!= null) {
            view_addCustomColorContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        AddColorActivity_.this.addCustomColorsClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Runs last, after the views are found and wired.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddColorActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; its presence decides how startForResult launches.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddColorActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddColorActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Three cases: a fragment starts for result, an Activity context uses ActivityCompat with
         * lastOptions, and any other Context uses plain startActivity, where requestCode is
         * ignored and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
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
