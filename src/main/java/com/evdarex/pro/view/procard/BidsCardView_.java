/*
 * Concrete subclass that inflates bids_card into the card and then runs initViews. No child views
 * are looked up because the card has no listeners or bound fields. The constructor registers the
 * instance with its private notifier. onFinishInflate, whether called by build or the framework,
 * inflates only the first time and fires that notifier.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BidsCardView_ extends BidsCardView
        implements HasViews, OnViewChangedListener {

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public BidsCardView_(Context context) {
    super(context);
    init_();
  }

  public BidsCardView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static BidsCardView build(Context context) {
    BidsCardView_ instance_ = new BidsCardView_(context);
    instance_.onFinishInflate();
    return instance_;
  }

  public static BidsCardView build(Context context, AttributeSet attrs) {
    BidsCardView_ instance_ = new BidsCardView_(context, attrs);
    instance_.onFinishInflate();
    return instance_;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.bids_card, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // super.onFinishInflate runs on every call, even when inflation was skipped.
    super.onFinishInflate();
  }

  private void init_() {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Reached through the notify in onFinishInflate, so it runs after bids_card has been inflated.
    initViews();
  }
}
