/*
 * Builds a fee row: the constructors register the view on its own notifier, and build calls
 * onFinishInflate to inflate R.layout.view_fee_item into the view once. The resulting notification
 * runs onViewChanged to fill the two text fields. No presenter or other setup is attached at
 * construction.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeeItemView_
  extends FeeItemView
  implements HasViews, OnViewChangedListener
{

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public FeeItemView_(Context context) {
    super(context);
    init_();
  }

  public FeeItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static FeeItemView build(Context context, AttributeSet attrs) {
    FeeItemView_ instance = new FeeItemView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static FeeItemView build(Context context) {
    FeeItemView_ instance = new FeeItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps a repeated onFinishInflate call from inflating a second copy of the layout.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_fee_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Swaps in this instance's notifier so the registration lands on it, then restores the
    // previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A missing id leaves its field null, and FeeItemView.bind would then call setText on null.
    feeNameTextView = ((TextView) hasViews.internalFindViewById(R.id.feeNameTextView));
    feeAmountTextView = ((TextView) hasViews.internalFindViewById(R.id.feeAmountTextView));
  }

}
