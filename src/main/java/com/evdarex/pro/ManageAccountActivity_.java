/*
 * Wires ManageAccountActivity into the Android lifecycle. onCreate runs init_ first: it registers
 * this activity as a view listener, sets the user and sign-out services, reads the url and jwt
 * extras, and calls initBeans. It then sets the layout, and each setContentView fires
 * onViewChanged, which binds the three views and calls initViews. IntentBuilder_ builds the intent
 * that starts this class with those two extras.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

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

/**
 * Callers start this subclass, not ManageAccountActivity, because only the subclass reads extras
 * and triggers initViews.
 */
public final class ManageAccountActivity_ extends ManageAccountActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  public static final String URL_EXTRA = "url";
  public static final String TOKEN_EXTRA = "jwt";
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * While init_ and super.onCreate run, this activity's notifier is installed as the current one
   * so that listener registration lands on it. The previous notifier is restored before
   * setContentView, whose notify call then reaches onViewChanged and initViews.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_manage_account);
  }

  /**
   * injectExtras_ must run before initBeans and before any view callback, so that url and token
   * are set when initViews reads them.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    injectExtras_();
    initBeans();
  }

  /**
   * Every setContentView overload notifies the listeners, so each call rebinds the views and runs
   * initViews again, including another page load.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Per-activity registry keyed by class. getBean returns null for a class never stored, and
   * putBean replaces any earlier bean of the same class.
   */
  private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  /**
   * Binds the three views before initViews uses them. A view missing from the layout is left null.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
    webView = hasViews.internalFindViewById(R.id.webView);
    messagesContainer = hasViews.internalFindViewById(R.id.messagesContainer);
    initViews();
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

/**
 * Only re-reads the extras into the fields; nothing here reloads the page with the new values.
 */
@Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras_();
  }

  /**
   * A missing key keeps the field's current value, while a key that is present with a null value
   * sets the field to null.
   */
  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey(URL_EXTRA)) {
        url = extras_.getString(URL_EXTRA);
      }
      if (extras_.containsKey(TOKEN_EXTRA)) {
        token = extras_.getString(TOKEN_EXTRA);
      }
    }
  }

  /**
   * Builders that target this subclass, from a Context or from a support Fragment.
   */
  public static ManageAccountActivity_.IntentBuilder_ intent(Context context) {
    return new ManageAccountActivity_.IntentBuilder_(context);
  }

  public static ManageAccountActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new ManageAccountActivity_.IntentBuilder_(supportFragment);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<ManageAccountActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ManageAccountActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ManageAccountActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * With a fragment, the result goes back to that fragment. With an Activity context, the result
     * is requested with any stored options. With any other Context, it falls back to a plain
     * start, and requestCode is dropped.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          Activity activity = (Activity) context;
          ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * Each setter stores the value under the key that injectExtras_ reads back.
     */
    public ManageAccountActivity_.IntentBuilder_ url(String url) {
      return super.extra(URL_EXTRA, url);
    }

    public ManageAccountActivity_.IntentBuilder_ token(String token) {
      return super.extra(TOKEN_EXTRA, token);
    }
  }
}
