/*
 * Concrete card subclass that inflates view_app_update_card, finds the title, message and button
 * views, attaches the button's click handler, and then calls initViews so the texts are filled in.
 * The constructor registers the instance with a private notifier. onFinishInflate, guarded by
 * alreadyInflated_, inflates the layout once and fires that notifier.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppUpdateCardView_ extends AppUpdateCardView
        implements HasViews, OnViewChangedListener {

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public AppUpdateCardView_(Context context) {
    super(context);
    init_();
  }

  public AppUpdateCardView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static AppUpdateCardView build(Context context) {
    AppUpdateCardView_ instance_ = new AppUpdateCardView_(context);
    instance_.onFinishInflate();
    return instance_;
  }

  public static AppUpdateCardView build(Context context, AttributeSet attrs) {
    AppUpdateCardView_ instance_ = new AppUpdateCardView_(context, attrs);
    instance_.onFinishInflate();
    return instance_;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.view_app_update_card, this);
      // Fires onViewChanged with this view as the lookup source; it must follow inflate so the ids
      // resolve.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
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
    // These lookups fill the fields that initViews reads; an id missing from the layout leaves
    // that field null, and initViews then calls setText on it.
    upgradeTitle = (AppCompatTextView) hasViews.internalFindViewById(R.id.upgradeTitle);
    upgradeMessage = (AppCompatTextView) hasViews.internalFindViewById(R.id.upgradeMessage);
    updateNowButton = (AppCompatButton) hasViews.internalFindViewById(R.id.updateNowButton);
    // Only the button gets a listener; the two text views are display only.
    if (updateNowButton != null) {
      updateNowButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Callback.onClick_enter(view);
          try {
            AppUpdateCardView_.this.appUpdateCTAClicked();
            Callback.onClick_exit();
          } catch (Throwable e) {
            // Exit also runs on failure so each enter is matched, then the error propagates.
            Callback.onClick_exit();
            throw e;
          }
        }
      }
      );
    }
    // Runs last, so the view fields are assigned before their texts are set.
    initViews();
  }
}
