/*
 * Subclass of the billing address screen that builds its dependencies and binds its views. During
 * onCreate, init_ assigns preferences, the application, analytics, the update checker, the user
 * repository, the sign-out provider and the presenter, and then calls initBeans. After
 * super.onCreate, setContentView inflates the layout and fires onViewChanged, which looks up the
 * views, attaches the save click handler and finally calls initViews. This order means the
 * presenter already has its view before any field is bound, and every field is bound before
 * initViews uses it. IntentBuilder_ starts the screen from a Context, a framework Fragment or a
 * support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.payment.BillingAddressPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class BillingAddressActivity_
    extends BillingAddressActivity
    implements HasViews,
    OnViewChangedListener {

  /**
   * This notifier is fired by every setContentView overload, and it holds the listener that init_
   * registers.
   */
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Class-keyed store used by getBean and putBean; getBean returns null for any class that was
   * never put.
   */
  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  /**
   * Order matters: setBillingAddressPresenter must come before initBeans, because initBeans calls
   * setView on that presenter.
   */
  private void init_(Bundle savedInstanceState) {
    accountPreferences = new AccountPreferences_(this);
    appPreferences = new AppPreferences_(this);
    // Registers with whichever notifier is current; onCreate has swapped in onViewChangedNotifier_
    // at this point, so this activity listens to its own notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    application = ProBuyPlusApplication_.getInstance();
    analytics = Analytics_.getInstance_(this, null);
    appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
    setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    setBillingAddressPresenter(BillingAddressPresenterImpl_.getInstance_(this, null));
    initBeans();
  }

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Callback.onCreate(this);
    // Listeners registered during init_ go to this activity's notifier; the previous one is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Puts the earlier notifier back once registration is done; the notify calls in setContentView
    // use the field directly, so they do not depend on this swap.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after super.onCreate so the base activity is set up before onViewChanged and initViews
    // run.
    setContentView(R.layout.activity_billing_address);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every overload notifies, so views are rebound whichever form of setContentView is used.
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

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // findViewById returns null for an ID that is not in the inflated layout; only saveButton is
    // checked for null before use.
    rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
    addressLayout = ((com.evdarex.pro.view.CustomInputLayout) hasViews.internalFindViewById(R.id.addressLayout));
    addressLine2Layout = ((com.evdarex.pro.view.CustomInputLayout) hasViews.internalFindViewById(R.id.addressLine2Layout));
    zipPostalLayout = ((com.evdarex.pro.view.CustomInputLayout) hasViews.internalFindViewById(R.id.zipPostalLayout));
    cityLayout = ((com.evdarex.pro.view.CustomInputLayout) hasViews.internalFindViewById(R.id.cityLayout));
    stateSpinner = ((Spinner) hasViews.internalFindViewById(R.id.stateSpinner));
    saveButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.saveButton));
    if (saveButton != null) {
      saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The enter and exit hooks bracket the click, and the finally block makes the exit hook
          // run even if saveButtonClicked throws.
          Callback.onClick_enter(view);
          try {
            BillingAddressActivity_.this.saveButtonClicked();
          } finally {
            Callback.onClick_exit();
          }
        }
      });
    }
    // Called last, because initViews reads the fields assigned above.
    initViews();
  }

  @Override
  public void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    Callback.onPause(this);
    super.onPause();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  public void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  public void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  @Override
  public void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    Callback.onStop(this);
    super.onStop();
  }

  /**
   * Builds the launch intent for this screen, and startForResult picks how to start it based on
   * what it was created from.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {

    public Fragment fragment_;

    public androidx.fragment.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, BillingAddressActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), BillingAddressActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), BillingAddressActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Precedence is support fragment, then framework fragment, then an Activity context; any
      // other context starts the screen with plain startActivity, so no result comes back and
      // requestCode is ignored. The support fragment path does not pass lastOptions.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            Activity actContext = ((Activity) context);
            ActivityCompat.startActivityForResult(actContext, intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // Returned whichever branch started the activity, wrapping the builder's context.
      return new PostActivityStarter(context);
    }
  }
}
