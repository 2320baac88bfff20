/*
 * Builds the cart item row. The constructors register this view for view-change notification,
 * attach its presenter and run initBeans. onFinishInflate then inflates R.layout.view_cart_item
 * into the view once and fires the notification, which runs onViewChanged. onViewChanged fills the
 * parent's view fields by id, hooks click listeners to the parent's handler methods and finally
 * calls initViews. Code that creates a row itself should use a build method, which runs
 * onFinishInflate; a row inflated from XML gets that call from the framework.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView;
import com.evdarex.pro.view.color.ColorDetailsViewImpl;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CartItemViewImpl_
  extends CartItemViewImpl
  implements HasViews, OnViewChangedListener
{

  /**
   * Set by the first onFinishInflate so that a second call, such as the framework's call after
   * build already ran it, does not inflate the layout again and duplicate the children.
   */
  private boolean alreadyInflated_ = false;

  /**
   * Per-instance notifier: init_ registers this view on it, and onFinishInflate fires it to run
   * onViewChanged.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public CartItemViewImpl_(Context context) {
    super(context);
    init_();
  }

  public CartItemViewImpl_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Calling onFinishInflate here is what inflates the layout and binds the fields. The framework
   * only calls it for views inflated from XML, so a row made with a constructor alone would keep
   * null fields.
   */
  public static CartItemViewImpl build(Context context, AttributeSet attrs) {
    CartItemViewImpl_ instance = new CartItemViewImpl_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static CartItemViewImpl build(Context context) {
    CartItemViewImpl_ instance = new CartItemViewImpl_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_cart_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Installing this instance's notifier first makes the register call land on it rather than on
    // whatever notifier was current. The saved notifier is put back at the end so an enclosing
    // view keeps its own. The presenter is set before initBeans runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setCartItemPresenter(CartItemPresenterImpl_.getInstance_(getContext(), null));
    initBeans();
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Generic lookup used by onViewChanged; the cast is unchecked, so a wrong target type only fails
   * at the caller's cast with a ClassCastException.
   */
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each field is looked up by id in the inflated layout; an id absent from the layout leaves
    // its field null, which is why each click hookup below is null-checked.
    rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
    productImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.productImageView));
    productNameTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.productNameTextView));
    productNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.productNumberTextView));
    salesNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.salesNumberTextView));
    colorDetailsView = ((ColorDetailsViewImpl) hasViews.internalFindViewById(R.id.colorDetailsView));
    quantitySelectorView = ((QuantitySelectorView) hasViews.internalFindViewById(R.id.quantitySelectorView));
    priceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.priceTextView));
    unitPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unitPriceTextView));
    couponAdjustmentTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.couponAdjustmentTextView));
    undiscountedPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.undiscountedPriceTextView));
    availabilityTimeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.availabilityTimeTextView));
    fulfillmentMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fulfillmentMessageTextView));
    prop65DisclaimerContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.prop65DisclaimerContainer));
    prop65DisclaimerIconView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.prop65DisclaimerIconView));
    prop65DisclaimerTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.prop65DisclaimerTextView));
    tintableProductsDisclaimerContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.tintableProductsDisclaimerContainer));
    removeButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.removeButton));
    onSaleTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.onSaleTextView));
    proPlusPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.proPlusPriceTextView));
    colorHelpButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.colorHelpButton));
    govtImposedFeeLabelHelpButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.govtImposedFeeLabelHelpButton));
    govtImposedFeeLabelTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.govtImposedFeeLabelTextView));
    govtImposedFeeLabelPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.govtImposedFeeLabelPriceTextView));
    // These two buttons are needed only for their click listeners, so they stay local instead of
    // being stored on the parent.
    View view_inventoryHelpButton = hasViews.internalFindViewById(R.id.inventoryHelpButton);
    View view_tintableProductsDisclaimerHelpButton = hasViews.internalFindViewById(R.id.tintableProductsDisclaimerHelpButton);
    if (productImageView!= null) {
      // Each listener wraps its handler in Callback.onClick_enter and onClick_exit. The catch also
      // calls onClick_exit and rethrows, so every enter is paired with an exit while the exception
      // still reaches the caller.
      productImageView.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.onProductImageClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (productNameTextView!= null) {
      productNameTextView.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.productNameTextViewClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (colorHelpButton!= null) {
      colorHelpButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.onColorHelpButtonClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (view_inventoryHelpButton!= null) {
      view_inventoryHelpButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.onInventoryHelpButtonClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (govtImposedFeeLabelHelpButton!= null) {
      govtImposedFeeLabelHelpButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.onGovtImposedFeeLabelHelpButtonClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (view_tintableProductsDisclaimerHelpButton!= null) {
      // The tintable-products disclaimer help button is routed to onReturnsHelpButtonClicked.
      view_tintableProductsDisclaimerHelpButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.onReturnsHelpButtonClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    if (removeButton!= null) {
      removeButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            CartItemViewImpl_.this.removeButtonClicked();
            Callback.onClick_exit();
            return ;
          }
          catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }

      });
    }
    // Runs last, after every field is bound and every listener attached, so initViews can use all
    // of them.
    initViews();
  }

}
