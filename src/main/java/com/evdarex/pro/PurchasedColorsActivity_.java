/*
 * Sets up the purchased-colors screen using AndroidAnnotations and offers a builder for launching
 * it. onCreate makes this activity's notifier current, and init_ injects the user repository,
 * sign-out provider and purchased-colors presenter before calling initBeans. Then super.onCreate
 * runs, the earlier notifier is restored, and the layout is set. Setting the content view fires
 * the notifier, so onViewChanged binds the tab layout, pager, message, progress bar and root view,
 * then calls initViews to build the tabs.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdarex.pro.app.color.PurchasedColorsPresenterImpl_;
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

public final class PurchasedColorsActivity_ extends PurchasedColorsActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Making this notifier current first is what lets registerOnViewChangedListener in init_
    // attach to it.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Layout inflation comes after the presenter is injected, so initViews and the later view
    // callbacks can rely on it.
    setContentView(R.layout.activity_purchased_colors);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    this.setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    // Injecting through the setter rather than a field also registers the presenter as a lifecycle
    // observer. It must come before initBeans, which calls setView on it.
    setPurchasedProductsPresenter(PurchasedColorsPresenterImpl_.getInstance_(this, null));
    initBeans();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // After inflation, the notifier calls onViewChanged, which binds the views.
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

  public static PurchasedColorsActivity_.IntentBuilder_ intent(Context context) {
    return new PurchasedColorsActivity_.IntentBuilder_(context);
  }

  public static PurchasedColorsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new PurchasedColorsActivity_.IntentBuilder_(supportFragment);
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    // Returns whatever was stored under beanClass, or null if nothing was, cast without a check.
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // All five fields are bound before initViews, which uses tabLayout and pager directly.
    rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
    tabLayout = (TabLayout) hasViews.internalFindViewById(R.id.tabLayout);
    pager = (ViewPager) hasViews.internalFindViewById(R.id.pager);
    noColorsFoundTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.noColorsFoundTextView);
    progressBar = (ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar);
    initViews();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<PurchasedColorsActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, PurchasedColorsActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The Fragment's host activity serves as the context, and the fragment is kept so the result
      // can be sent back to it.
      super(fragment.getActivity(), PurchasedColorsActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Order of choice: the fragment if one was given, then an Activity context with launch
      // options, and otherwise a plain start that cannot return a result.
      if (fragmentSupport_ != null) {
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
