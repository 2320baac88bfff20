/*
 * Concrete subclass that inflates view_pro_screen_account_link_card into the card, routes the
 * learn-more button's clicks to onLearnMoreClicked, and then runs initViews. The constructor
 * registers the instance with its own OnViewChangedNotifier. onFinishInflate, called either by the
 * framework or by the static build methods, inflates once and fires that notifier, which calls
 * back onViewChanged.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountLinkingInformationCardView_ extends AccountLinkingInformationCardView
        implements HasViews, OnViewChangedListener {

  /**
   * Prevents a second inflation when onFinishInflate is reached more than once.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public AccountLinkingInformationCardView_(Context context) {
    super(context);
    init_();
  }

  public AccountLinkingInformationCardView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static AccountLinkingInformationCardView build(
      Context context) {
    AccountLinkingInformationCardView_ instance_ = new AccountLinkingInformationCardView_(context);
    instance_.onFinishInflate();
    return instance_;
  }

  public static AccountLinkingInformationCardView build(Context context,
      AttributeSet attrs) {
    AccountLinkingInformationCardView_ instance_ = new AccountLinkingInformationCardView_(context, attrs);
    instance_.onFinishInflate();
    return instance_;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_pro_screen_account_link_card, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Swaps in this instance's notifier just long enough to register the listener, then restores
    // the previous one so registrations for other views are unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view;
    view = hasViews.internalFindViewById(R.id.learnMoreButton);
    // If the layout has no learnMoreButton, no listener is attached and initViews still runs.
    if (view != null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The enter and exit calls bracket the click for monitoring; exit runs on both the
          // normal and the throwing path, and the exception is rethrown unchanged.
          Callback.onClick_enter(view);
          try {
            AccountLinkingInformationCardView_.this.onLearnMoreClicked();
            Callback.onClick_exit();
          } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
          }
        }
      }
      );
    }
    // Runs after the view lookups, so the layout params are set only once the inflated children
    // exist.
    initViews();
  }
}
