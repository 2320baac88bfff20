/*
 * Binds the user feedback layout, a RelativeLayout root with nineteen required child views:
 * question labels, a rating bar, a selector, a spinner, several text inputs with their layouts, a
 * scroll view, a progress indicator and submit controls. Either inflate overload inflates
 * R.layout.activity_user_feedback and passes the root to bind, and only bind creates instances.
 * bind looks up each child in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id, so each public field of a returned binding is non-null.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.ButtonSelectorView_;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to RelativeLayout only after every child lookup
   * has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a separate field from the root even though both are RelativeLayouts; it is found by id
   * below the root, never taken from the root itself.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final FrameLayout progressIndicatorContainer;

  @NonNull
  public final AppCompatImageView progressIndicatorView;

  @NonNull
  public final AppCompatTextView question1;

  @NonNull
  public final AppCompatRatingBar question1RatingBar;

  /**
   * The field name drops the underscore in its id, question2_1InputView. The same applies to the
   * question2_1 container and the question4_1 pair.
   */
  @NonNull
  public final TextInputEditText question21InputView;

  /**
   * Each input view and its container are looked up under separate ids, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout question21InputViewContainer;

  @NonNull
  public final ButtonSelectorView_ question2SelectorView;

  @NonNull
  public final AppCompatTextView question2TextView;

  @NonNull
  public final TextInputEditText question3InputView;

  @NonNull
  public final TextInputLayout question3InputViewContainer;

  @NonNull
  public final AppCompatTextView question3TextView;

  @NonNull
  public final AppCompatTextView question4;

  @NonNull
  public final TextInputEditText question41InputView;

  @NonNull
  public final TextInputLayout question41InputViewContainer;

  @NonNull
  public final AppCompatSpinner question4Spinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView submitSuccessView;

  /**
   * Takes the root plus nineteen children in the same order as the field lookups in bind. The
   * arguments share types (for example, four TextInputLayout-related pairs and several
   * AppCompatTextViews), so reordering them would not be flagged by the types.
   */
  private ActivityUserFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer,
      @NonNull FrameLayout progressIndicatorContainer,
      @NonNull AppCompatImageView progressIndicatorView, @NonNull AppCompatTextView question1,
      @NonNull AppCompatRatingBar question1RatingBar,
      @NonNull TextInputEditText question21InputView,
      @NonNull TextInputLayout question21InputViewContainer,
      @NonNull ButtonSelectorView_ question2SelectorView,
      @NonNull AppCompatTextView question2TextView,
      @NonNull TextInputEditText question3InputView,
      @NonNull TextInputLayout question3InputViewContainer,
      @NonNull AppCompatTextView question3TextView, @NonNull AppCompatTextView question4,
      @NonNull TextInputEditText question41InputView,
      @NonNull TextInputLayout question41InputViewContainer,
      @NonNull AppCompatSpinner question4Spinner, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatImageView submitSuccessView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.progressIndicatorView = progressIndicatorView;
    this.question1 = question1;
    this.question1RatingBar = question1RatingBar;
    this.question21InputView = question21InputView;
    this.question21InputViewContainer = question21InputViewContainer;
    this.question2SelectorView = question2SelectorView;
    this.question2TextView = question2TextView;
    this.question3InputView = question3InputView;
    this.question3InputViewContainer = question3InputViewContainer;
    this.question3TextView = question3TextView;
    this.question4 = question4;
    this.question41InputView = question41InputView;
    this.question41InputViewContainer = question41InputViewContainer;
    this.question4Spinner = question4Spinner;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitSuccessView = submitSuccessView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor sized against a container until
   * the caller places it.
   */
  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means the root returned by
    // inflate is always the layout's own root. bind needs that, because it expects the
    // RelativeLayout itself.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that found nothing.
    int id;
    // The lookups run from bottomContainer through submitSuccessView. If, say, both
    // question3TextView and scrollView are absent, the exception names only question3TextView
    // because it is checked first.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches below rootView and returns null for an id with no match. A
      // match of the wrong class throws ClassCastException on this assignment instead of being
      // reported as missing.
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicatorContainer;
      FrameLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicatorView;
      AppCompatImageView progressIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorView == null) {
        break missingId;
      }

      id = R.id.question1;
      AppCompatTextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question1RatingBar;
      AppCompatRatingBar question1RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (question1RatingBar == null) {
        break missingId;
      }

      // The resource id keeps the underscore while the local and the field use
      // question21InputView. A lookup failure message shows the id form.
      id = R.id.question2_1InputView;
      TextInputEditText question21InputView = ViewBindings.findChildViewById(rootView, id);
      if (question21InputView == null) {
        break missingId;
      }

      id = R.id.question2_1InputViewContainer;
      TextInputLayout question21InputViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (question21InputViewContainer == null) {
        break missingId;
      }

      id = R.id.question2SelectorView;
      ButtonSelectorView_ question2SelectorView = ViewBindings.findChildViewById(rootView, id);
      if (question2SelectorView == null) {
        break missingId;
      }

      id = R.id.question2TextView;
      AppCompatTextView question2TextView = ViewBindings.findChildViewById(rootView, id);
      if (question2TextView == null) {
        break missingId;
      }

      id = R.id.question3InputView;
      TextInputEditText question3InputView = ViewBindings.findChildViewById(rootView, id);
      if (question3InputView == null) {
        break missingId;
      }

      id = R.id.question3InputViewContainer;
      TextInputLayout question3InputViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (question3InputViewContainer == null) {
        break missingId;
      }

      id = R.id.question3TextView;
      AppCompatTextView question3TextView = ViewBindings.findChildViewById(rootView, id);
      if (question3TextView == null) {
        break missingId;
      }

      id = R.id.question4;
      AppCompatTextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
        break missingId;
      }

      id = R.id.question4_1InputView;
      TextInputEditText question41InputView = ViewBindings.findChildViewById(rootView, id);
      if (question41InputView == null) {
        break missingId;
      }

      id = R.id.question4_1InputViewContainer;
      TextInputLayout question41InputViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (question41InputViewContainer == null) {
        break missingId;
      }

      id = R.id.question4Spinner;
      AppCompatSpinner question4Spinner = ViewBindings.findChildViewById(rootView, id);
      if (question4Spinner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitSuccessView;
      AppCompatImageView submitSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessView == null) {
        break missingId;
      }

      // Reached only after all nineteen null checks pass, so the binding is built with no null
      // child.
      return new ActivityUserFeedbackBinding((RelativeLayout) rootView, bottomContainer,
          progressIndicatorContainer, progressIndicatorView, question1, question1RatingBar,
          question21InputView, question21InputViewContainer, question2SelectorView,
          question2TextView, question3InputView, question3InputViewContainer, question3TextView,
          question4, question41InputView, question41InputViewContainer, question4Spinner,
          scrollView, submitButton, submitSuccessView);
    }
    // getResourceName gives the full name, such as com.evdarex.pro:id/submitButton, so the failure
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
