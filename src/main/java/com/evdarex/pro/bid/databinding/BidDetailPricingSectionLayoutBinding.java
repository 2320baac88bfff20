/*
 * Binds bid_detail_pricing_section_layout, whose root is a BidDetailPricingSectionLayout exposed
 * as bidDetailPricingInfoContainer, holding an included subtotal row and a disclaimer text. The
 * subtotal row is found as a plain view and wrapped in a BidSubtotalRowBinding, so this binding
 * nests another one. Both inflate methods end in bind, which finds the two children in order and
 * throws with the resource name of the first one missing.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.BidDetailPricingSectionLayout;

public final class BidDetailPricingSectionLayoutBinding implements ViewBinding {
  /**
   * Holds the same instance as bidDetailPricingInfoContainer and backs getRoot.
   */
  @NonNull
  private final BidDetailPricingSectionLayout rootView;

  @NonNull
  public final BidDetailPricingSectionLayout bidDetailPricingInfoContainer;

  /**
   * The nested binding for the included subtotal row, not the row view itself.
   */
  @NonNull
  public final BidSubtotalRowBinding bidSubtotalRow;

  @NonNull
  public final TextView emailPreviewDisclaimer;

  private BidDetailPricingSectionLayoutBinding(
      @NonNull BidDetailPricingSectionLayout rootView,
      @NonNull BidDetailPricingSectionLayout bidDetailPricingInfoContainer,
      @NonNull BidSubtotalRowBinding bidSubtotalRow, @NonNull TextView emailPreviewDisclaimer) {
    this.rootView = rootView;
    this.bidDetailPricingInfoContainer = bidDetailPricingInfoContainer;
    this.bidSubtotalRow = bidSubtotalRow;
    this.emailPreviewDisclaimer = emailPreviewDisclaimer;
  }

  @Override
  @NonNull
  public BidDetailPricingSectionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone, with no parent for layout parameters and no attachment.
   */
  @NonNull
  public static BidDetailPricingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDetailPricingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, parent only shapes the layout parameters; the check below
    // decides whether the view is added to it.
    View root = inflater.inflate(R.layout.bid_detail_pricing_section_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDetailPricingSectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a wrongly typed root fails with ClassCastException rather than
      // the missing-ID error.
      BidDetailPricingSectionLayout bidDetailPricingInfoContainer = (BidDetailPricingSectionLayout) rootView;

      id = R.id.bid_subtotal_row;
      View bidSubtotalRow = ViewBindings.findChildViewById(rootView, id);
      if (bidSubtotalRow == null) {
        break missingId;
      }
      // The nested bind runs before the disclaimer lookup and is not caught here, so anything it
      // throws leaves this method before email_preview_disclaimer is checked.
      BidSubtotalRowBinding binding_bidSubtotalRow = BidSubtotalRowBinding.bind(bidSubtotalRow);

      id = R.id.email_preview_disclaimer;
      TextView emailPreviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (emailPreviewDisclaimer == null) {
        break missingId;
      }

      return new BidDetailPricingSectionLayoutBinding((BidDetailPricingSectionLayout) rootView,
          bidDetailPricingInfoContainer, binding_bidSubtotalRow, emailPreviewDisclaimer);
    }
    // id identifies the failed lookup; a found bid_subtotal_row with a missing
    // email_preview_disclaimer yields a message naming email_preview_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
