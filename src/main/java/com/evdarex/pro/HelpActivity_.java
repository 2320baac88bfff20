/*
 * A final subclass of HelpActivity and the class its IntentBuilder_ starts. On create it injects
 * the user repository and sign-out provider, inflates activity_help, binds the toolbar, pager and
 * indicator by id, and calls initViews. During init_ and super.onCreate, onCreate swaps in this
 * instance's OnViewChangedNotifier, so that the listener registered in init_ lands on it. It then
 * restores the previous notifier and only afterwards sets the content view, which fires
 * onViewChanged. A class-keyed bean map and a builder for launching from a Context or a Fragment
 * round out the class.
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
import androidx.viewpager.widget.ViewPager;

import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpActivity_ extends HelpActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object> ();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier it replaced, which is put back right after
    // super.onCreate so other classes' registrations are unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after super.onCreate, so helpScreenType has been read from the intent before
    // onViewChanged calls initViews.
    setContentView(R.layout.activity_help);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
  }

  @Override
  public void setContentView(int layoutResID) {
    // Each setContentView variant notifies after the layout is set, so the view fields are rebound
    // whenever content changes.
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

  public static HelpActivity_.IntentBuilder_ intent(Context context) {
    return new HelpActivity_.IntentBuilder_(context);
  }

  public static HelpActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new HelpActivity_.IntentBuilder_(fragment);
  }

  @Override
  public <T>T getBean(Class<T> beanClass) {
    // Returns null for a class that was never put; the cast is unchecked, so a mismatched bean
    // fails only where it is used.
    return ((T) beans_.get(beanClass));
  }

  @Override
  public <T>void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A view id missing from the layout leaves its field null, and initViews would then fail on
    // it.
    helpScreenPager = ((ViewPager) hasViews.internalFindViewById(R.id.helpScreenPager));
    toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
    helpScreenIndicator = ((CirclePageIndicator) hasViews.internalFindViewById(R.id.helpScreenIndicator));
    initViews();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<HelpActivity_.IntentBuilder_>
  {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, HelpActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), HelpActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A fragment builder starts from the fragment so the result returns to it; otherwise an
      // Activity context starts for a result with any options set.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          // A plain non-Activity Context cannot receive results, so the activity is started
          // without the request code.
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
