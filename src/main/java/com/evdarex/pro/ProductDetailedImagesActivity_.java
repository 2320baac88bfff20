/*
 * Sets up the product-images screen using AndroidAnnotations and offers a builder for launching
 * it. onCreate swaps in this activity's view-change notifier and runs init_, which registers the
 * activity as a listener and injects the user repository, sign-out provider and presenter. It then
 * restores the earlier notifier and sets the layout. Each setContentView override fires the
 * notifier, so onViewChanged binds productMediaView, rootView and toolbar and then calls
 * initViews. The dependencies are therefore in place before any view work runs.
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

import com.evdarex.pro.app.productdetails.ProductDetailedImagesPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.ProductMediaView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailedImagesActivity_ extends ProductDetailedImagesActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in before init_ so that registerOnViewChangedListener attaches this
    // activity to its own notifier rather than to whichever one was current.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the earlier notifier keeps this activity's notifier from remaining the current one
    // after creation.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after super.onCreate, and this goes through the override below, which
    // triggers onViewChanged.
    setContentView(R.layout.activity_product_detailed_images);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Runs before super.onCreate, so the base class sees the injected repository and sign-out
   * provider, and initBeans sees a non-null presenter.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
    this.setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    presenter = ProductDetailedImagesPresenterImpl_.getInstance_(this, null);
    initBeans();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after the layout is inflated means findViewById in onViewChanged can find the
    // views.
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

  public static ProductDetailedImagesActivity_.IntentBuilder_ intent(Context context) {
    return new ProductDetailedImagesActivity_.IntentBuilder_(context);
  }

  public static ProductDetailedImagesActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new ProductDetailedImagesActivity_.IntentBuilder_(supportFragment);
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    // Unchecked cast of the value stored under beanClass; returns null when nothing was put under
    // that class.
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Binds views by id and only then calls initViews, so initViews may use all three fields.
    productMediaView = (ProductMediaView) hasViews.internalFindViewById(R.id.productMediaView);
    rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    initViews();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<ProductDetailedImagesActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ProductDetailedImagesActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ProductDetailedImagesActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A builder made from a Fragment starts the activity through that fragment, so the result
      // returns to the fragment.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        // With an Activity context the stored launch options are passed along. Any other context
        // falls back to a plain start, which has no request code and returns no result.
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
