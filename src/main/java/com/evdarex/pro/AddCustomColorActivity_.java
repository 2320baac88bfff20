/*
 * Is the concrete activity the system launches; it supplies the dependencies and view binding for
 * AddCustomColorActivity. During onCreate it swaps in its own change notifier while init_ sets the
 * repositories and the presenter and calls initBeans, then restores the previous notifier and sets
 * the layout. Each setContentView override triggers onViewChanged, which binds the input, button,
 * details container and scroll view, attaches the add click handler and calls initViews. Beans can
 * be kept and looked up by class. IntentBuilder_ launches the screen for a result from either a
 * Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.color.AddCustomColorPresenterImpl_;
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

public final class AddCustomColorActivity_ extends AddCustomColorActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier so the registration inside init_ attaches to it; the
        // previous notifier is put back after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the base onCreate, so the presenter already holds this view when the base
        // class initialises.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged through the override below; this is where the
        // fields get their views.
        setContentView(R.layout.activity_add_custom_color);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a mismatched view type fails with ClassCastException at the
        // assignment.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Assigned directly to the field rather than through a setter; it must happen before
        // initBeans, which calls presenter.setView.
        presenter = AddCustomColorPresenterImpl_.getInstance_(this, null);
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so the fields are rebound whenever the content view is
        // replaced.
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

    public static AddCustomColorActivity_.IntentBuilder_ intent(Context context) {
        return new AddCustomColorActivity_.IntentBuilder_(context);
    }

    public static AddCustomColorActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddCustomColorActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> T) {
        // Returns the bean stored for the class key, or null when none was stored.
        return (T) beans_.get(T);
    }

    @Override
    public <T> void putBean(Class<T> T, T bean) {
        beans_.put(T, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout has no view with that id. The click listener is
        // attached only when the add button was found.
        customColorTextInputView = hasViews.internalFindViewById(R.id.customColorTextInputView);
        addCustomColorButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.addCustomColorButton));
        colorDetailsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.colorDetailsContainer));
        scrollViewContainer = hasViews.internalFindViewById(R.id.scrollViewContainer);
        if (addCustomColorButton != null) {
            addCustomColorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The hooks bracket the click, and the finally block runs the exit hook even
                    // if addCustomColorButtonClicked throws.
                    Callback.onClick_enter(view);
                    try {
                        addCustomColorButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Runs after binding, because initViews subscribes to and sets filters on
        // customColorTextInputView and toggles the add button.
        initViews();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddCustomColorActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCustomColorActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context and keeps the fragment, so the
            // result goes to the fragment.
            super(fragment.getActivity(), AddCustomColorActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment takes priority, then an Activity context with the last options. Any other
            // Context falls back to startActivity, where the request code is unused and no result
            // returns.
            if (fragmentSupport_ != null) {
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
