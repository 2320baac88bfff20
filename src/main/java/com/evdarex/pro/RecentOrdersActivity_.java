/*
 * Subclass that wires RecentOrdersActivity at runtime: it supplies beans in onCreate, then binds
 * two views once the layout is set. Binding goes through a per-instance OnViewChangedNotifier.
 * Every setContentView overload fires that notifier, which calls onViewChanged and then initViews.
 * The nested IntentBuilder_ launches this activity from a Context or a Fragment.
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

public final class RecentOrdersActivity_ extends RecentOrdersActivity
    implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Notifier owned by this activity. Its only registered listener is the activity itself, added in
   * init_.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Per-activity bean cache keyed by class. getBean returns null for a class never put, and
   * putBean overwrites an earlier bean of the same class.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Temporarily makes this activity's notifier the current global one so that
    // registerOnViewChangedListener in init_ attaches to it. The previous notifier is saved for
    // restoring afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores the outer notifier before any view exists, so other components created later do not
    // register on this activity's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating here triggers notifyViewChanged, then onViewChanged, then initViews. Views are
    // bound only after super.onCreate and the bean setup have finished.
    setContentView(R.layout.activity_recent_orders);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Sets the user repository and sign-out provider before initBeans runs, so initBeans can rely on
   * both.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    this.setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    initBeans();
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

  public static RecentOrdersActivity_.IntentBuilder_ intent(Context context) {
    return new RecentOrdersActivity_.IntentBuilder_(context);
  }

  public static RecentOrdersActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new RecentOrdersActivity_.IntentBuilder_(fragment);
  }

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
   * Looks up both views in the layout just set and casts them. initViews runs last, so it sees
   * both fields already filled.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    recentOrdersComposeView = (ComposeView) hasViews.internalFindViewById(R.id.recentOrdersComposeView);
    bottomNavigationView = (BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView);
    initViews();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<RecentOrdersActivity_.IntentBuilder_> {
    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, RecentOrdersActivity_.class);
    }

    /**
     * Uses the fragment's host activity as the launch context but keeps the fragment, so results
     * are delivered to the fragment.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), RecentOrdersActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * Picks the launch path in priority order. A fragment gets the result first, then a plain
     * Activity context, which also receives lastOptions.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else if (context instanceof Activity) {
        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
      } else {
        // Fallback for any other Context, such as an application context. It uses plain
        // startActivity, so requestCode is dropped and no result comes back.
        context.startActivity(intent);
      }
      return new PostActivityStarter(context);
    }
  }
}
