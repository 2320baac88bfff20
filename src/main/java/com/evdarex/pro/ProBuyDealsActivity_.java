/*
 * Wires ProBuyDealsActivity to its layout: it injects beans, inflates the layout, binds the view
 * fields and the refresh button, then triggers initViews. It also offers an intent builder for
 * starting the activity from a Context or a Fragment. Binding goes through an
 * OnViewChangedNotifier: each setContentView overload notifies listeners, and this activity,
 * registered in init_, answers by looking up its views.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public final class ProBuyDealsActivity_
        extends ProBuyDealsActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Backs getBean and putBean. Nothing in this class puts anything into it, and getBean returns
   * null for a class never stored.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This activity's notifier is installed as the current one while init_ and super.onCreate run,
    // so registerOnViewChangedListener attaches to it; the previous notifier is restored
    // afterwards. Beans are therefore set before the superclass onCreate, and views are bound only
    // when setContentView runs last.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
        .replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_pro_buy_deals);
  }

  @Override
  public <T extends View> T internalFindViewById(int viewId) {
    return findViewById(viewId);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    initBeans();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Fires onViewChanged, which binds the views and calls initViews. Each overload does this
    // after the content is set so the lookups find the new views.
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

  public static ProBuyDealsActivity_.IntentBuilder_ intent(Context context) {
    return new ProBuyDealsActivity_.IntentBuilder_(context);
  }

  public static ProBuyDealsActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new ProBuyDealsActivity_.IntentBuilder_(fragment);
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanName) {
    return (T)beans_.get(beanName);
  }

  public <T> void putBean(Class<T> beanName, T bean) {
    beans_.put(beanName, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
    webView = hasViews.internalFindViewById(R.id.webView);
    messagesContainer = hasViews.internalFindViewById(R.id.messagesContainer);
    View view_refreshButton = hasViews.internalFindViewById(R.id.refreshButton);
    // A layout without a refreshButton is tolerated. The click handler is wrapped in Callback
    // enter and exit calls, with exit in finally so it runs even if refreshButtonClicked throws.
    if (view_refreshButton!= null) {
      view_refreshButton.setOnClickListener(new View.OnClickListener() {
  
        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            ProBuyDealsActivity_.this.refreshButtonClicked();
          } finally {
            Callback.onClick_exit();
          }
          
        }
      });
    }
    // Runs last so webView, messagesContainer and bottomNavigationView are already bound when
    // initViews uses them.
    initViews();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<ProBuyDealsActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ProBuyDealsActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ProBuyDealsActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * Prefers the fragment so the result returns to it, and an Activity context starts for result
     * with lastOptions. Any other context can only start the activity, so the request code is
     * dropped.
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
