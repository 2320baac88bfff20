/*
 * AndroidAnnotations subclass of ColorToolkitActivity that does its setup at creation: it sets the
 * user repository and sign-out provider, calls injectView, and sets the color toolkit layout.
 * While onCreate runs, this activity's own notifier replaces the static one so init_ registers the
 * activity as a view-change listener; every setContentView overload then fires it, which binds the
 * toolbar and bottom navigation view and calls initViews. It also keeps a per-class bean map and
 * offers a nested builder that starts the activity from a context or a fragment, with or without a
 * request code.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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

public final class ColorToolkitActivity_ extends ColorToolkitActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous static notifier is saved and put back after super.onCreate, so only listeners
    // registered during this activity's creation are tied to its own notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after super.onCreate is what fires onViewChanged, so the toolbar and
    // navigation fields stay null until this line runs.
    setContentView(R.layout.activity_color_toolkit);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    // injectView runs inside init_, before super.onCreate and before any layout has been set.
    injectView();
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

  public static ColorToolkitActivity_.IntentBuilder_ intent(Context context) {
    return new ColorToolkitActivity_.IntentBuilder_(context);
  }

  public static ColorToolkitActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new ColorToolkitActivity_.IntentBuilder_(fragment);
  }

  @Override
  public <T> T getBean(Class<T> clazz) {
    // Returns null when nothing was stored for the class; the cast is unchecked, so a bean stored
    // under a mismatched class fails only where the caller uses it.
    return (T) beans_.get(clazz);
  }

  @Override
  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup yields null when the layout lacks that id, and a view of a different type makes
    // the cast throw.
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    bottomNavigationView = (BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView);
    // initViews is called only after both fields are assigned, so it can rely on whatever this
    // layout provides.
    initViews();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<ColorToolkitActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ColorToolkitActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ColorToolkitActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A fragment-built launch goes through the fragment so the result returns there; otherwise
      // an Activity context starts it for a result with the stored options.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          // With a plain context, the request code and options are ignored and no result comes
          // back.
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
