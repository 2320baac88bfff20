/*
 * Sets up the settings screen. During onCreate it registers itself for view-change notifications,
 * sets the user repository and the sign-out provider, runs initBeans, and then inflates
 * activity_settings. That inflation fires onViewChanged, which binds the toolbar, switch, button
 * and container fields and gives each call-to-action a click handler. Each handler forwards to a
 * method on SettingsActivity, wrapped between Callback.onClick_enter and Callback.onClick_exit.
 * The nested IntentBuilder_ launches this activity from a Context or a Fragment and decides where
 * any result is delivered.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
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

public final class SettingsActivity_ extends SettingsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * This per-activity notifier gets listeners only because onCreate makes it the current static
     * notifier while init_ registers. Each setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store behind getBean and putBean. It holds one entry per class, so a second
     * putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one, so the registerOnViewChangedListener
        // call in init_, and any registration made inside super.onCreate, lands on it. The
        // previous notifier is returned so it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the repository, the sign-out provider and the beans
        // are set before the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the outer notifier. Without this, registrations made later elsewhere would
        // attach to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires onViewChanged, so the view fields stay null until this line has
        // run.
        setContentView(R.layout.activity_settings);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both collaborators come from getInstance_ with a null second argument.
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the super call means listeners see the already-inflated hierarchy. Every
        // overload does this, so onViewChanged and initViews run again on each content change.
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

    public static SettingsActivity_ .IntentBuilder_ intent(Context context) {
        return new SettingsActivity_ .IntentBuilder_(context);
    }

    public static SettingsActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new SettingsActivity_ .IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        // Returns null when no bean has been put for clazz. The cast is unchecked, so a bean
        // stored under a mismatched class fails only where the caller uses it.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout ids are of these widget types; a mismatch throws
        // ClassCastException here. An absent id leaves its field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        deviceAuthSwitchView = ((SwitchCompat) hasViews.internalFindViewById(R.id.deviceAuthSwitchView));
        signOutButton = ((AppCompatTextView) hasViews.internalFindViewById(R.id.signOutButton));
        qaDashboardCTA = ((AppCompatTextView) hasViews.internalFindViewById(R.id.qaDashboardCTA));
        settingsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.settingsContainer));
        {
            View view = hasViews.internalFindViewById(R.id.aboutCTA);
            // The null check lets the layout leave out this call-to-action without a crash. The
            // view is not kept in a field; it only gets a listener.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        // The try/finally pairs onClick_exit with onClick_enter even if the
                        // handler throws.
                        try {
                            SettingsActivity_.this.aboutCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.contactUsCTA);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            SettingsActivity_.this.conatctUsCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.onlineTCOfSaleCTA);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            SettingsActivity_.this.onlineTCOfSaleCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.termsAndConditionsCTA);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            SettingsActivity_.this.termsAndConditionsCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.privacyPolicyCTA);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            SettingsActivity_.this.privacyPolicyCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rateAppCTA);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            SettingsActivity_.this.rateAppCTAClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        // qaDashboardCTA and signOutButton were bound to fields above, so their listeners are
        // attached through those fields. If the layout lacks either id, no listener is set and the
        // field stays null.
        if (qaDashboardCTA!= null) {
            qaDashboardCTA.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        SettingsActivity_.this.qaDashboardCTAClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (signOutButton!= null) {
            signOutButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        SettingsActivity_.this.signOutButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Called last, so initViews sees every field bound and every listener attached.
        initViews();
    }

    /**
     * Builds the launch intent for SettingsActivity_. The Fragment constructor keeps the fragment
     * so a result can be delivered back to it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<SettingsActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SettingsActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context. If the fragment is not attached,
            // getActivity() returns null.
            super(fragment.getActivity(), SettingsActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Routing order: a fragment receives the result in its own onActivityResult. Otherwise
            // an Activity context starts the activity for a result, using lastOptions. Any other
            // context, such as an application context, falls back to a plain startActivity, so
            // requestCode is ignored and no result comes back.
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
