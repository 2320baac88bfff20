/*
 * Extends UserFeedbackActivity to inject its collaborators, bind its views and create launch
 * intents. In onCreate, init_ registers this activity for view-change events and sets the
 * repository, sign-out provider and presenter before initBeans. setContentView then fires
 * onViewChanged, which looks up every view, attaches click and spinner listeners, and finally
 * calls initViews. The result is the order the parent needs: presenter first, then views, then
 * view setup. IntentBuilder_ starts the screen from a context or a fragment, with or without a
 * request code.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.evdarex.pro.app.userfeedback.UserFeedbackPresenterImpl_;
import com.evdarex.pro.model.SpinnerDataWrapper;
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

public final class UserFeedbackActivity_ extends UserFeedbackActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier; the setContentView overrides fire it, and it calls onViewChanged on
     * whatever listeners were registered while it was installed.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean; keys are classes, so each type holds at most one bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier globally during init_ and super.onCreate, so that
        // listener registrations made there attach to it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here triggers onViewChanged, so the views are bound and initViews
        // runs only after init_ has set the presenter.
        setContentView(R.layout.activity_user_feedback);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Setters run before initBeans because initBeans dereferences the presenter.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setUserFeedbackPresenter(UserFeedbackPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserFeedbackActivity_.IntentBuilder_ intent(Context context) {
        return new UserFeedbackActivity_.IntentBuilder_(context);
    }

    public static UserFeedbackActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new UserFeedbackActivity_.IntentBuilder_(fragment);
    }

    /**
     * Unchecked cast of a HashMap lookup; a class never stored yields null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        return((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Binds every view by id, then wires listeners only on views that exist, so a layout missing
     * submitButton or question4Spinner skips that listener instead of throwing.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        question1RatingBar = hasViews.internalFindViewById(R.id.question1RatingBar);
        question2TextView = hasViews.internalFindViewById(R.id.question2TextView);
        question2SelectorView = hasViews.internalFindViewById(R.id.question2SelectorView);
        question2_1InputViewContainer = hasViews.internalFindViewById(R.id.question2_1InputViewContainer);
        question2_1InputView = hasViews.internalFindViewById(R.id.question2_1InputView);
        question3InputViewContainer = hasViews.internalFindViewById(R.id.question3InputViewContainer);
        question3InputView = hasViews.internalFindViewById(R.id.question3InputView);
        question4Spinner = hasViews.internalFindViewById(R.id.question4Spinner);
        question4_1InputViewContainer = hasViews.internalFindViewById(R.id.question4_1InputViewContainer);
        question4_1InputView = hasViews.internalFindViewById(R.id.question4_1InputView);
        submitButton = hasViews.internalFindViewById(R.id.submitButton);
        progressIndicatorContainer = hasViews.internalFindViewById(R.id.progressIndicatorContainer);
        progressIndicatorView = hasViews.internalFindViewById(R.id.progressIndicatorView);
        submitSuccessView = hasViews.internalFindViewById(R.id.submitSuccessView);
        scrollView = hasViews.internalFindViewById(R.id.scrollView);
        bottomContainer = hasViews.internalFindViewById(R.id.bottomContainer);
        if (submitButton!= null) {
            submitButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The exit call sits in a finally block so it still runs when
                    // submitButtonClicked throws, keeping enter and exit calls paired.
                    com.dynatrace.android.callback.Callback.onClick_enter(view);
                    try {
                        UserFeedbackActivity_.this.submitButtonClicked();
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (question4Spinner!= null) {
            question4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                // No selection reaches the parent as false with a null wrapper.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    UserFeedbackActivity_.this.question4SpinnerChanged(false, null);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    com.dynatrace.android.callback.Callback.onItemSelected_enter(view, position);
                    try {
                        // Assumes every adapter item is a SpinnerDataWrapper, which holds for the
                        // CustomSpinnerAdapter built in setUserFeedbackOptions.
                        UserFeedbackActivity_.this.question4SpinnerChanged(true, ((SpinnerDataWrapper) parent.getAdapter().getItem(position)));
                    } finally {
                        com.dynatrace.android.callback.Callback.onItemSelected_exit();
                    }
                }

            }
            );
        }
        // Called last so that initViews sees every view bound and every listener attached.
        initViews();
    }

    /**
     * Builds the launch intent for this subclass, not the parent, so the injection and binding
     * above run when the screen opens.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<UserFeedbackActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UserFeedbackActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the context and keeps the fragment, so
         * startForResult can route the result back to the fragment.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UserFeedbackActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * With a fragment, the fragment starts the screen and receives the result. With an
         * Activity context, the result goes to that activity along with any stored options. Any
         * other context cannot receive a result, so it falls back to a plain start and the request
         * code is lost.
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
