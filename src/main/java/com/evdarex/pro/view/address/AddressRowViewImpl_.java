/*
 * Inflates view_address_row into itself and fills the parent's view fields. Construction registers
 * the instance with its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, which calls onViewChanged to look up each view by id. The build factories call
 * onFinishInflate at once for rows created in code; rows inflated from XML get that call from the
 * framework.
 */
package com.evdarex.pro.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressRowViewImpl_ extends AddressRowViewImpl
    implements HasViews, OnViewChangedListener {

  /**
   * Keeps the layout from being inflated twice when onFinishInflate is reached both from build and
   * from the framework.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public AddressRowViewImpl_(Context context) {
    super(context);
    init_();
  }

  public AddressRowViewImpl_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Calls onFinishInflate directly because no inflater does so for a row created in code. Without
   * this call the view fields would stay null.
   */
  public static AddressRowViewImpl build(Context context) {
    AddressRowViewImpl_ instance = new AddressRowViewImpl_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      View.inflate(getContext(), R.layout.view_address_row, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Swaps in this instance's notifier so the static registration below lands on it, then
    // restores the previous notifier so other objects under construction are not affected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The unchecked cast means a mismatched T fails with ClassCastException where the result is
    // used.
    return (T)findViewById(id);
  }

  public static AddressRowViewImpl build(Context context, AttributeSet attrs) {
    AddressRowViewImpl_ instance = new AddressRowViewImpl_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Runs from notifyViewChanged right after inflation. findViewById returns null for an id that
    // is absent, which leaves that field null.
    locationPinImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.locationPinImageView);
    distanceTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.distanceTextView);
    headerTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.headerTextView);
    line1TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line1TextView);
    line2TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line2TextView);
    line3TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line3TextView);
  }
}
