/*
 * Binds the activity_offers layout to typed fields for its coordinator, two alert text views, the
 * offers RecyclerView, an alert button and a progress indicator. bind looks the six ids up in that
 * order and stops at the first absent one, reporting it by resource name. Otherwise it casts the
 * root to LinearLayout and builds the binding. There are no includes, so every field comes from a
 * descendant lookup.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final AppCompatTextView offerAlertBody;

  @NonNull
  public final AppCompatTextView offerAlertSubHeader;

  @NonNull
  public final RecyclerView offersCardsRecyclerView;

  @NonNull
  public final AppCompatButton paintProAlertCTA;

  @NonNull
  public final LinearLayout progressIndicator;

  private ActivityOffersBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorView, @NonNull AppCompatTextView offerAlertBody,
      @NonNull AppCompatTextView offerAlertSubHeader,
      @NonNull RecyclerView offersCardsRecyclerView, @NonNull AppCompatButton paintProAlertCTA,
      @NonNull LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.coordinatorView = coordinatorView;
    this.offerAlertBody = offerAlertBody;
    this.offerAlertSubHeader = offerAlertSubHeader;
    this.offersCardsRecyclerView = offersCardsRecyclerView;
    this.paintProAlertCTA = paintProAlertCTA;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself; a given parent only supplies layout params.
    // addView is called separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coordinatorView;
      // Each lookup sets id before searching, so when one fails the break leaves id pointing at
      // the view just sought.
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.offerAlertBody;
      AppCompatTextView offerAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (offerAlertBody == null) {
        break missingId;
      }

      id = R.id.offerAlertSubHeader;
      AppCompatTextView offerAlertSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerAlertSubHeader == null) {
        break missingId;
      }

      id = R.id.offersCardsRecyclerView;
      // The lookup result is cast at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView offersCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paintProAlertCTA;
      AppCompatButton paintProAlertCTA = ViewBindings.findChildViewById(rootView, id);
      if (paintProAlertCTA == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the LinearLayout cast of the root is
      // the last check and throws ClassCastException for any other root type.
      return new ActivityOffersBinding((LinearLayout) rootView, coordinatorView, offerAlertBody,
          offerAlertSubHeader, offersCardsRecyclerView, paintProAlertCTA, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If offerAlertBody and progressIndicator are both missing, only offerAlertBody is named,
    // since the checks stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
