/*
 * AndroidAnnotations subclass of CheckoutActivity that does its setup at creation: it sets the
 * user repository and sign-out provider, inflates the checkout layout, finds the root view and
 * calls initViews. onCreate temporarily installs this activity's notifier so the listener
 * registered in init_ lands there, and each setContentView overload fires that notifier, which
 * leads to onViewChanged. A bean map and a nested intent builder let other code store helpers on
 * the activity and launch it from an activity, a plain context or a fragment.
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

public final class CheckoutActivity_ extends CheckoutActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static notifier is swapped in for init_ and super.onCreate and then restored, so
    // registrations made during creation belong to this activity and not to whichever notifier was
    // active before.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set only after super.onCreate; the setContentView override then triggers
    // onViewChanged, so initViews runs with the inflated views in place.
    setContentView(R.layout.activity_checkout);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Both dependencies are set before super.onCreate runs, so they are already present during the
    // superclass's creation code.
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

  public static CheckoutActivity_.IntentBuilder_ intent(Context context) {
    return new CheckoutActivity_.IntentBuilder_(context);
  }

  public static CheckoutActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new CheckoutActivity_.IntentBuilder_(fragment);
  }

  @Override
  public <T> T getBean(Class<T> clazz) {
    // Unchecked cast over the map lookup; a class with no stored bean returns null rather than
    // throwing.
    return (T) beans_.get(clazz);
  }

  @Override
  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Yields null if the current layout has no view with this id, and the cast throws
    // ClassCastException if that view is not a ViewGroup.
    rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
    initViews();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<CheckoutActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, CheckoutActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), CheckoutActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // When built from a fragment, the launch goes through the fragment, so the result is
      // delivered back to that fragment.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          // A non-Activity context cannot receive results, so requestCode and any stored launch
          // options are dropped here and the activity is simply started.
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
