/*
 * Binds the bids card layout to typed view references. inflate builds R.layout.bids_card and hands
 * the root to bind. bind finds five children by id in a fixed order and throws at the first one
 * that is absent. Otherwise it wraps them, together with the root, in a new instance, so a caller
 * gets either a binding with every field set or an exception. The root must be a BidsCardLayout,
 * because bind casts it rather than looking it up.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.bidscard.BidsCardLayout;

public final class BidsCardBinding implements ViewBinding {
  @NonNull
  private final BidsCardLayout rootView;

  @NonNull
  public final AppCompatButton CreateBidButton;

  @NonNull
  public final FrameLayout bidCardHeader;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final BidsCardLayout bidsCardLayout;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final AppCompatTextView learnMoreButton;

  @NonNull
  public final AppCompatButton viewAllBidsButton;

  private BidsCardBinding(@NonNull BidsCardLayout rootView, @NonNull AppCompatButton CreateBidButton,
      @NonNull FrameLayout bidCardHeader, @NonNull BidsCardLayout bidsCardLayout,
      @NonNull AppCompatTextView cardHeaderView, @NonNull AppCompatTextView learnMoreButton,
      @NonNull AppCompatButton viewAllBidsButton) {
    this.rootView = rootView;
    this.CreateBidButton = CreateBidButton;
    this.bidCardHeader = bidCardHeader;
    this.bidsCardLayout = bidsCardLayout;
    this.cardHeaderView = cardHeaderView;
    this.learnMoreButton = learnMoreButton;
    this.viewAllBidsButton = viewAllBidsButton;
  }

  @Override
  @NonNull
  public BidsCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root, not the parent; the next lines attach it by hand.
    View root = inflater.inflate(R.layout.bids_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidsCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Suppose CreateBidButton is found but bidCardHeader is not: id still holds R.id.bidCardHeader
    // when control leaves this block, and the remaining lookups never run.
    missingId: {
      id = R.id.CreateBidButton;
      AppCompatButton CreateBidButton = ViewBindings.findChildViewById(rootView, id);
      if (CreateBidButton == null) {
        break missingId;
      }

      id = R.id.bidCardHeader;
      FrameLayout bidCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (bidCardHeader == null) {
        break missingId;
      }

      // The cast does not change id, so a root of the wrong type raises ClassCastException rather
      // than the missing-view message.
      BidsCardLayout bidsCardLayout = (BidsCardLayout) rootView;

      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      AppCompatTextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.viewAllBidsButton;
      AppCompatButton viewAllBidsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBidsButton == null) {
        break missingId;
      }

      return new BidsCardBinding((BidsCardLayout) rootView, CreateBidButton, bidCardHeader,
          bidsCardLayout, cardHeaderView, learnMoreButton, viewAllBidsButton);
    }
    // getResourceName gives the id in package:type/entry form, so the message carries a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
