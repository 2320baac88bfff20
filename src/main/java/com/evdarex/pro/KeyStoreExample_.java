/*
 * Extends KeyStoreExample with view wiring and bean storage through AndroidAnnotations. onCreate
 * makes this object's notifier the current one, registers the activity on it, and sets the user
 * repository and sign-out provider. It then runs the parent onCreate, restores the previous
 * notifier and sets the layout. Setting the layout fires the notifier, which calls onViewChanged;
 * that method looks up the three buttons and routes their clicks to the parent's generate, encrypt
 * and decrypt handlers. The nested IntentBuilder_ starts this activity from a context or a
 * fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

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

public final class KeyStoreExample_
    extends KeyStoreExample
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier that this activity registers on in init_. Each setContentView override fires it, so
     * the button wiring follows every content change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-activity bean store keyed by class. It holds one entry per class, so a second putBean
     * for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so the swap must
        // happen before init_. The old notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, yet still reaches onViewChanged. The override
        // notifies this activity's own notifier, which is the one the activity registered on.
        setContentView(com.evdarex.pro.R.layout.activity_keystore);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The repository and sign-out provider are set before super.onCreate, so they are in place
        // before any parent code in onCreate runs.
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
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

    public static KeyStoreExample_.IntentBuilder_ intent(Context context) {
        return new KeyStoreExample_.IntentBuilder_(context);
    }

    public static KeyStoreExample_.IntentBuilder_ intent(Fragment fragment) {
        return new KeyStoreExample_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        // Returns null when nothing was stored for the class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View generateKeysButton = hasViews.internalFindViewById(com.evdarex.pro.R.id.generateKeysButton);
        View encryptButton = hasViews.internalFindViewById(com.evdarex.pro.R.id.encryptButton);
        View decryptButton = hasViews.internalFindViewById(com.evdarex.pro.R.id.decryptButton);
        // A missing button id gives null, and that button simply gets no listener, so the layout
        // may omit any of the three.
        if (generateKeysButton!= null) {
            generateKeysButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The enter and exit hooks bracket the handler. The exit hook sits in finally,
                    // so it runs even when the handler throws.
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                                generateKeysButtonClicked();
                            } finally {
                                com.dynatrace.android.callback.Callback.onClick_exit();
                            }
                        }
            }
            );
        }
        if (encryptButton!= null) {
            encryptButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                                encryptButtonClicked();
                            } finally {
                                com.dynatrace.android.callback.Callback.onClick_exit();
                            }
                        }
            }
            );
        }
        if (decryptButton!= null) {
            decryptButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                                decryptButtonClicked();
                            } finally {
                                com.dynatrace.android.callback.Callback.onClick_exit();
                            }
                        }
            }
            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<KeyStoreExample_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, KeyStoreExample_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses fragment.getActivity() as the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), KeyStoreExample_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An intent built from a fragment starts through that fragment, so the result returns
            // to it. Otherwise an Activity context starts the activity for result with any stored
            // options. Any other context just starts the activity, since it cannot receive a
            // result, and requestCode is then ignored.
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
