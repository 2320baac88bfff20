/*
 * Binds the activity_area_tasks_price layout, whose sixteen required children include two included
 * layouts, each held as its own nested binding: AppBarLayoutBinding for the app bar and
 * PreviewDividerBinding for the tasks divider. The other fourteen are stored as typed views: one
 * ContentLoadingProgressBar, one LinearLayout, two RelativeLayout containers, seven
 * AppCompatTextViews and three AppCompatButtons. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves ids in a fixed order, builds each nested binding as soon
 * as its included view is found, and throws a NullPointerException naming the first id it cannot
 * find. An instance exists only once all sixteen are resolved, and its fields never change
 * afterwards.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityAreaTasksPriceBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included app bar. The app bar's inner views are read through it rather
   * than through a lookup here.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final ContentLoadingProgressBar priceProgressBar;

  @NonNull
  public final LinearLayout tasksContainerLinearLayout;

  /**
   * A binding for the included divider layout, not a view. It is created from the view found under
   * tasksDivider_include, and the divider's own views are reached through it.
   */
  @NonNull
  public final PreviewDividerBinding tasksDividerInclude;

  @NonNull
  public final AppCompatTextView tasksLabelTextView;

  @NonNull
  public final AppCompatTextView tasksPricingAreaCountTextView;

  @NonNull
  public final AppCompatTextView tasksPricingAreaLabelTextView;

  @NonNull
  public final AppCompatTextView tasksPricingAreaValueTextView;

  @NonNull
  public final RelativeLayout tasksPricingButtonContainerRelativeLayout;

  @NonNull
  public final AppCompatButton tasksPricingDiscardButton;

  @NonNull
  public final AppCompatButton tasksPricingGoToSummaryButton;

  @NonNull
  public final AppCompatTextView tasksPricingHeaderTextView;

  @NonNull
  public final AppCompatButton tasksPricingSaveButton;

  @NonNull
  public final RelativeLayout tasksPricingSubtotalContainerRelativeLayout;

  @NonNull
  public final AppCompatTextView tasksPricingSubtotalLabelTextView;

  @NonNull
  public final AppCompatTextView tasksPricingSubtotalValueTextView;

  /**
   * Seventeen parameters in field order, matching the call at the end of bind. Many share the
   * AppCompatTextView or AppCompatButton type, so swapping two of them would still compile and
   * silently bind the wrong view to a field.
   */
  private ActivityAreaTasksPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout,
      @NonNull ContentLoadingProgressBar priceProgressBar,
      @NonNull LinearLayout tasksContainerLinearLayout,
      @NonNull PreviewDividerBinding tasksDividerInclude,
      @NonNull AppCompatTextView tasksLabelTextView,
      @NonNull AppCompatTextView tasksPricingAreaCountTextView,
      @NonNull AppCompatTextView tasksPricingAreaLabelTextView,
      @NonNull AppCompatTextView tasksPricingAreaValueTextView,
      @NonNull RelativeLayout tasksPricingButtonContainerRelativeLayout,
      @NonNull AppCompatButton tasksPricingDiscardButton,
      @NonNull AppCompatButton tasksPricingGoToSummaryButton,
      @NonNull AppCompatTextView tasksPricingHeaderTextView,
      @NonNull AppCompatButton tasksPricingSaveButton,
      @NonNull RelativeLayout tasksPricingSubtotalContainerRelativeLayout,
      @NonNull AppCompatTextView tasksPricingSubtotalLabelTextView,
      @NonNull AppCompatTextView tasksPricingSubtotalValueTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.priceProgressBar = priceProgressBar;
    this.tasksContainerLinearLayout = tasksContainerLinearLayout;
    this.tasksDividerInclude = tasksDividerInclude;
    this.tasksLabelTextView = tasksLabelTextView;
    this.tasksPricingAreaCountTextView = tasksPricingAreaCountTextView;
    this.tasksPricingAreaLabelTextView = tasksPricingAreaLabelTextView;
    this.tasksPricingAreaValueTextView = tasksPricingAreaValueTextView;
    this.tasksPricingButtonContainerRelativeLayout = tasksPricingButtonContainerRelativeLayout;
    this.tasksPricingDiscardButton = tasksPricingDiscardButton;
    this.tasksPricingGoToSummaryButton = tasksPricingGoToSummaryButton;
    this.tasksPricingHeaderTextView = tasksPricingHeaderTextView;
    this.tasksPricingSaveButton = tasksPricingSaveButton;
    this.tasksPricingSubtotalContainerRelativeLayout = tasksPricingSubtotalContainerRelativeLayout;
    this.tasksPricingSubtotalLabelTextView = tasksPricingSubtotalLabelTextView;
    this.tasksPricingSubtotalValueTextView = tasksPricingSubtotalValueTextView;
  }

  /**
   * Narrows the return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching, so the root is returned detached and without
   * parent layout params.
   */
  @NonNull
  public static ActivityAreaTasksPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaTasksPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if any, only provides layout params,
    // so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_area_tasks_price, parent, false);
    // A true flag with a null parent throws at addView before anything is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first miss ends them. With both priceProgressBar and
   * tasksPricingSave_button absent, priceProgressBar is reported.
   */
  @NonNull
  public static ActivityAreaTasksPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Kept as a plain View because it is only handed to AppBarLayoutBinding.bind, never stored
      // directly.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built before the fifteen later lookups, so any exception while binding the app bar comes
      // ahead of those checks.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.priceProgressBar;
      ContentLoadingProgressBar priceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceProgressBar == null) {
        break missingId;
      }

      id = R.id.tasksContainer_linearLayout;
      LinearLayout tasksContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.tasksDivider_include;
      // Any View type is accepted here, since the value only goes to PreviewDividerBinding.bind.
      View tasksDividerInclude = ViewBindings.findChildViewById(rootView, id);
      if (tasksDividerInclude == null) {
        break missingId;
      }
      // Built before the remaining twelve lookups, so a failure inside the divider binding is
      // raised ahead of any later missing view.
      PreviewDividerBinding binding_tasksDividerInclude = PreviewDividerBinding.bind(tasksDividerInclude);

      id = R.id.tasksLabel_textView;
      AppCompatTextView tasksLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksLabelTextView == null) {
        break missingId;
      }

      id = R.id.tasksPricingAreaCount_textView;
      AppCompatTextView tasksPricingAreaCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingAreaCountTextView == null) {
        break missingId;
      }

      id = R.id.tasksPricingAreaLabel_textView;
      AppCompatTextView tasksPricingAreaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingAreaLabelTextView == null) {
        break missingId;
      }

      id = R.id.tasksPricingAreaValue_textView;
      AppCompatTextView tasksPricingAreaValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingAreaValueTextView == null) {
        break missingId;
      }

      id = R.id.tasksPricingButtonContainer_relativeLayout;
      // The view under this id must actually be a RelativeLayout. Otherwise the assignment fails
      // with a ClassCastException rather than the missing-view error.
      RelativeLayout tasksPricingButtonContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingButtonContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tasksPricingDiscard_button;
      AppCompatButton tasksPricingDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingDiscardButton == null) {
        break missingId;
      }

      id = R.id.tasksPricingGoToSummary_button;
      AppCompatButton tasksPricingGoToSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingGoToSummaryButton == null) {
        break missingId;
      }

      id = R.id.tasksPricingHeader_textView;
      AppCompatTextView tasksPricingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.tasksPricingSave_button;
      AppCompatButton tasksPricingSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingSaveButton == null) {
        break missingId;
      }

      id = R.id.tasksPricingSubtotalContainer_relativeLayout;
      RelativeLayout tasksPricingSubtotalContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingSubtotalContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tasksPricingSubtotalLabel_textView;
      AppCompatTextView tasksPricingSubtotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingSubtotalLabelTextView == null) {
        break missingId;
      }

      // The last lookup, so it is reported only when all fifteen earlier ids were found.
      id = R.id.tasksPricingSubtotalValue_textView;
      AppCompatTextView tasksPricingSubtotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksPricingSubtotalValueTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed. The two
      // nested bindings are passed in place of their raw views.
      return new ActivityAreaTasksPriceBinding((RelativeLayout) rootView, binding_appBarLayout,
          priceProgressBar, tasksContainerLinearLayout, binding_tasksDividerInclude,
          tasksLabelTextView, tasksPricingAreaCountTextView, tasksPricingAreaLabelTextView,
          tasksPricingAreaValueTextView, tasksPricingButtonContainerRelativeLayout,
          tasksPricingDiscardButton, tasksPricingGoToSummaryButton, tasksPricingHeaderTextView,
          tasksPricingSaveButton, tasksPricingSubtotalContainerRelativeLayout,
          tasksPricingSubtotalLabelTextView, tasksPricingSubtotalValueTextView);
    }
    // A missing subtotal value, for example, gives "Missing required view with ID:
    // com.evdarex.pro.bid:id/tasksPricingSubtotalValue_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
