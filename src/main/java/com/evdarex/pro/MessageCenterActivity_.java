/*
 * Wires MessageCenterActivity into the Android lifecycle. In onCreate, init_ registers this
 * activity as a view listener, sets the user and sign-out services and calls injectView, all
 * before super.onCreate. setContentView then fires onViewChanged, which binds the message-center
 * and bottom-navigation views and calls initViews. Unlike the manage-account subclass, it reads no
 * extras and does not override setIntent. IntentBuilder_ starts this class.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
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
 * Callers start this subclass, because only it sets the layout and drives initViews.
 */
public final class MessageCenterActivity_ extends MessageCenterActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * The notifier swap scopes listener registration to this activity during init_ and
   * super.onCreate. The old notifier is restored before the layout is set, and setting the layout
   * is what triggers initViews.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_message_center);
  }

  /**
   * Services are set before injectView and before super.onCreate, so they are in place before any
   * parent lifecycle code runs.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    injectView();
  }

  /**
   * Each overload notifies after the content is set, so a repeated setContentView runs initViews
   * again.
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
   * Beans stored by class for this activity only; a lookup for a class never stored returns null.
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
   * Both fields are bound before initViews. An id missing from the layout leaves its field null.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    customMessageCenter = hasViews.internalFindViewById(R.id.customMessageCenter);
    bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
    initViews();
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  /**
   * Entry points for building an intent to this subclass, from a Context or from a support
   * Fragment.
   */
  public static MessageCenterActivity_.IntentBuilder_ intent(Context context) {
    return new MessageCenterActivity_.IntentBuilder_(context);
  }

  public static MessageCenterActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new MessageCenterActivity_.IntentBuilder_(supportFragment);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<MessageCenterActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, MessageCenterActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), MessageCenterActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * Prefers the fragment, then an Activity context with any stored options. With any other
     * Context, it falls back to a plain start, and requestCode is ignored.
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
  }
}
