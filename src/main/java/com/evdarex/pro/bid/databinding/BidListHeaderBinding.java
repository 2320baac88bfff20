/*
 * Wraps bid_list_header, whose root is a BidListHeaderLayout, exposing its create button and
 * view-all text. bind requires both children by id, then reuses the cast root as the header field,
 * so header and getRoot return one object. An absent child ends in a NullPointerException naming
 * its id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.bidlist.BidListHeaderLayout;

public final class BidListHeaderBinding implements ViewBinding {
  @NonNull
  private final BidListHeaderLayout rootView;

  /**
   * The capitalised names CreateButton and Viewall mirror the view ids that bind looks up.
   */
  @NonNull
  public final AppCompatButton CreateButton;

  @NonNull
  public final TextView Viewall;

  @NonNull
  public final BidListHeaderLayout header;

  private BidListHeaderBinding(@NonNull BidListHeaderLayout rootView,
      @NonNull AppCompatButton CreateButton, @NonNull TextView Viewall,
      @NonNull BidListHeaderLayout header) {
    this.rootView = rootView;
    this.CreateButton = CreateButton;
    this.Viewall = Viewall;
    this.header = header;
  }

  @Override
  @NonNull
  public BidListHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the header root itself, which bind casts. Attaching, when requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.bid_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.CreateButton;
      AppCompatButton CreateButton = ViewBindings.findChildViewById(rootView, id);
      if (CreateButton == null) {
        break missingId;
      }

      id = R.id.Viewall;
      TextView Viewall = ViewBindings.findChildViewById(rootView, id);
      if (Viewall == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing CreateButton or Viewall is reported before
      // a wrongly typed root would raise ClassCastException.
      BidListHeaderLayout header = (BidListHeaderLayout) rootView;

      return new BidListHeaderBinding((BidListHeaderLayout) rootView, CreateButton, Viewall, header);
    }
    // Example: if CreateButton exists but Viewall does not, id holds R.id.Viewall here and the
    // message names Viewall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
