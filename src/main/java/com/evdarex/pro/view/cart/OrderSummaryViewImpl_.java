/*
 * Builds the order summary panel. The constructors register the view on its own notifier, attach
 * the presenter and call initBeans. A build method or the framework then calls onFinishInflate,
 * which inflates R.layout.view_order_summary once, and the notification runs onViewChanged. That
 * method fills the parent's view fields by id, hooks the try-again button to tryAgainButtonClicked
 * and ends with initViews, which has the presenter show the progress bar.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderSummaryViewImpl_
  extends OrderSummaryViewImpl
  implements HasViews, OnViewChangedListener
{

  /**
   * Set by the first onFinishInflate so a repeat call does not inflate the layout twice.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public OrderSummaryViewImpl_(Context context) {
    super(context);
    init_();
  }

  public OrderSummaryViewImpl_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Runs onFinishInflate itself because the framework calls it only for XML inflation; without it
   * the fields stay null.
   */
  public static OrderSummaryViewImpl build(Context context, AttributeSet attrs) {
    OrderSummaryViewImpl_ instance = new OrderSummaryViewImpl_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static OrderSummaryViewImpl build(Context context) {
    OrderSummaryViewImpl_ instance = new OrderSummaryViewImpl_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_order_summary, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // The notifier swap routes the registration to this instance. The presenter must be set before
    // initBeans, which calls presenter.setOrderSummaryView and would otherwise dereference null.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    setOrderSummaryViewPresenter(OrderSummaryViewPresenterImpl_.getInstance_(getContext(), null));
    initBeans();
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mainContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.mainContainer));
    subContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.subContainer));
    subTotalValueTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.subTotalValueTextView));
    estimatedTaxValueTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.estimatedTaxValueTextView));
    estimatedTotalValueTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.estimatedTotalValueTextView));
    totalSavingsTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.totalSavingsTextView));
    totalSavingsValueTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.totalSavingsValueTextView));
    couponCheckoutTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.couponCheckoutTextView));
    feesContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.feesContainer));
    progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
    errorStateContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.errorStateContainer));
    // Kept local because it is needed only for its listener. The click is wrapped in Callback
    // enter and exit calls, and exit also runs before an exception is rethrown.
    View view_tryAgainButton = hasViews.internalFindViewById(R.id.tryAgainButton);
    if (view_tryAgainButton!= null) {
      view_tryAgainButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            OrderSummaryViewImpl_.this.tryAgainButtonClicked();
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
    // Must follow the lookups, since the presenter's onInitViews calls showProgressBar, which
    // touches progressBar and mainContainer.
    initViews();
  }

}
