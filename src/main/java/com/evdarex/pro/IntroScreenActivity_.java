/*
 * A final subclass of IntroScreenActivity and the class its IntentBuilder_ starts. init_ runs
 * before super.onCreate: it registers for view changes on this instance's notifier, injects the
 * user repository and sign-out provider, sets window flags and runs initBeans. Inflating
 * activity_intro_screen then fires onViewChanged, which binds the logo and calls initViews, so the
 * injected helpers are ready by then. The class also provides a class-keyed bean map and a builder
 * for launching from a Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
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

public final class IntroScreenActivity_ extends IntroScreenActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object> ();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is restored after super.onCreate, so only this activity's view binding
    // is tied to its own notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_intro_screen);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    // Window flags are set here, before any content view exists.
    getWindow().setFlags(1024, 1024);
    // Injection happens before setContentView, because onViewChanged leads to initViews and the
    // animation listener, and both use the injected fields.
    initBeans();
  }

  @Override
  public void setContentView(int layoutResID) {
    // Each overload notifies after the layout is set, so the logo field is rebound and initViews
    // runs again on every content change.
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

  public static IntroScreenActivity_.IntentBuilder_ intent(Context context) {
    return new IntroScreenActivity_.IntentBuilder_(context);
  }

  public static IntroScreenActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new IntroScreenActivity_.IntentBuilder_(fragment);
  }

  @Override
  public <T>T getBean(Class<T> beanClass) {
    // Returns null for any class never stored; the cast is unchecked.
    return ((T) beans_.get(beanClass));
  }

  @Override
  public <T>void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A layout without this id leaves the logo null, and showLogoAnimation then returns without
    // starting navigation.
    evdarexProLogo = ((AppCompatImageView) hasViews.internalFindViewById(R.id.evdarexProLogo));
    initViews();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntroScreenActivity_.IntentBuilder_>
  {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, IntroScreenActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), IntroScreenActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starting from the fragment delivers the result to that fragment; otherwise an Activity
      // context is used with any stored options.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          // A non-Activity Context gets no result, so the request code is dropped.
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
