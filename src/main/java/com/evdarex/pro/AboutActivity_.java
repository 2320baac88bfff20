/*
 * Wires AboutActivity at runtime by supplying its beans, binding its views and click handling, and
 * building intents that start it. onCreate installs this instance's view-change notifier around
 * init_ and super.onCreate, so the listener registration in init_ goes to this activity's own
 * notifier. init_ injects the repositories and the presenter, then calls initBeans. Setting the
 * content view fires onViewChanged, which binds the text views, attaches the licenses click and
 * calls initViews last, so initViews runs only after the views have been looked up.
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
import com.evdarex.pro.app.about.AboutPresenterImpl_;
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

public final class AboutActivity_ extends AboutActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the previously installed global notifier, which is restored
        // once super.onCreate returns so that later registrations elsewhere do not land on this
        // activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the swap is undone, but the overridden setContentView notifies
        // this instance's own notifier directly, which triggers onViewChanged.
        setContentView(R.layout.activity_about);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        presenter = AboutPresenterImpl_.getInstance_(this, null);
        // Runs only after the presenter is assigned, because initBeans calls presenter.setView.
        initBeans();
    }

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

    public static AboutActivity_.IntentBuilder_ intent(Context context) {
        return new AboutActivity_.IntentBuilder_(context);
    }

    public static AboutActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AboutActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> beanType) {
        // Unchecked cast, and it returns null for a type that was never put.
        return ((T) beans_.get(beanType));
    }

    @Override
    public <T> void putBean(Class<T> beanType, T bean) {
        beans_.put(beanType, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        appVersionNameView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.appVersionName));
        appVersionCodeView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.appVersionCode));
        View view_licenses = hasViews.internalFindViewById(R.id.licenses);
        // A layout without a licenses view simply gets no click handler.
        if (view_licenses!= null) {
            view_licenses.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    // The finally block makes sure the exit callback runs even when
                    // licensesClicked throws.
                    try {
                        licensesClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Called last, so the version text views above are bound before the presenter writes into
        // them.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AboutActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor, and when it is present the result returns to that
         * fragment.
         */
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AboutActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AboutActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // A plain Context cannot receive results, so it falls back to startActivity and
                // drops the request code.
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
