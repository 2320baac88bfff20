/*
 * Binds the pending orders card layout, whose root is a RelativeLayout. bind looks up eleven child
 * views by id in a fixed order, throws naming the first absent one, and otherwise builds the
 * binding through the private constructor. The root is held in two fields: the private rootLayout
 * returned by getRoot and the public rootView. Both point at the same object, so code may use
 * either one for the outer layout.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewPendingOrdersCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView contentContainer;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AppCompatTextView moreCTAButton;

  @NonNull
  public final LinearLayout orderInfoRowsContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topContentContainer;

  /**
   * The first and twelfth parameters receive the same RelativeLayout from bind; the constructor
   * stores them without comparing.
   */
  private ViewPendingOrdersCardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView cardHeaderView, @NonNull CardView cardView,
      @NonNull CardView contentContainer, @NonNull RelativeLayout errorContainer,
      @NonNull AppCompatTextView errorTextView, @NonNull ImageView infoIcon,
      @NonNull AppCompatTextView moreCTAButton, @NonNull LinearLayout orderInfoRowsContainer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout topContentContainer) {
    this.rootLayout = rootLayout;
    this.cardHeaderView = cardHeaderView;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.errorTextView = errorTextView;
    this.infoIcon = infoIcon;
    this.moreCTAButton = moreCTAButton;
    this.orderInfoRowsContainer = orderInfoRowsContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rootView = rootView;
    this.topContentContainer = topContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout, which bind sets to the same view as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static ViewPendingOrdersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingOrdersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the attach is done separately, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pending_orders_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPendingOrdersCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Order matters for the message: if infoIcon and topContentContainer were both absent, the
      // break happens at infoIcon and only that id is named.
      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      CardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.moreCTAButton;
      AppCompatTextView moreCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCTAButton == null) {
        break missingId;
      }

      id = R.id.orderInfoRowsContainer;
      LinearLayout orderInfoRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRowsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root is cast once for the public rootView field. The local takes a different name
      // because rootView is already the parameter.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.topContentContainer;
      LinearLayout topContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContentContainer == null) {
        break missingId;
      }

      // The root is cast again here for rootLayout, giving the same object as rootView1.
      return new ViewPendingOrdersCardBinding((RelativeLayout) rootView, cardHeaderView, cardView,
          contentContainer, errorContainer, errorTextView, infoIcon, moreCTAButton,
          orderInfoRowsContainer, progressBar, progressBarContainer, rootView1, topContentContainer
          );
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
