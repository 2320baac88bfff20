/*
 * Binds a card layout whose root is a CardView holding a header text view and an image. inflate
 * turns the layout resource into views and passes the root to bind, which finds both children by
 * ID before it builds the binding. Callers then reach the children through the public fields and
 * the card through getRoot.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewStatementsAndPaymentsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final AppCompatImageView statementsAndPaymentsImage;

  private ViewStatementsAndPaymentsCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cardHeaderView,
      @NonNull AppCompatImageView statementsAndPaymentsImage) {
    this.rootView = rootView;
    this.cardHeaderView = cardHeaderView;
    this.statementsAndPaymentsImage = statementsAndPaymentsImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatementsAndPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatementsAndPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statements_and_payments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatementsAndPaymentsCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving the labelled block by break skips the return, so control only reaches the
    // resource-name lookup when a child was not found, and id still holds that child's ID.
    missingId: {
      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.statementsAndPaymentsImage;
      AppCompatImageView statementsAndPaymentsImage = ViewBindings.findChildViewById(rootView, id);
      if (statementsAndPaymentsImage == null) {
        break missingId;
      }

      return new ViewStatementsAndPaymentsCardBinding((CardView) rootView, cardHeaderView,
          statementsAndPaymentsImage);
    }
    // For example, if the header is found but the image is not, id here is
    // R.id.statementsAndPaymentsImage and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
