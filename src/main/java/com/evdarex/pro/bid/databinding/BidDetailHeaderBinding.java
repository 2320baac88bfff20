/*
 * Binds bid_detail_header, whose root is a BidDetailHeaderLayout exposed as bidDetailHeaderView,
 * holding the bid name, an edit-status text, a pricing-method tag and an included logo layout. The
 * logo is not kept as a plain view; bind wraps it in a DetailLogoLayoutBinding, so the header
 * binding nests another binding. Both inflate methods lead to bind, which checks the four children
 * in order, binds the logo once it is found, and throws naming the first missing ID.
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
import com.evdarex.pro.bid.ui.biddetail.BidDetailHeaderLayout;

public final class BidDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as bidDetailHeaderView; getRoot returns it typed as BidDetailHeaderLayout.
   */
  @NonNull
  private final BidDetailHeaderLayout rootView;

  @NonNull
  public final BidDetailHeaderLayout bidDetailHeaderView;

  @NonNull
  public final TextView bidName;

  /**
   * Holds the binding of the included logo layout, not the logo view itself; reach the view
   * through that binding.
   */
  @NonNull
  public final DetailLogoLayoutBinding businessLogo;

  @NonNull
  public final TextView editStatusButton;

  @NonNull
  public final TextView pricingMethodTag;

  private BidDetailHeaderBinding(@NonNull BidDetailHeaderLayout rootView,
      @NonNull BidDetailHeaderLayout bidDetailHeaderView, @NonNull TextView bidName,
      @NonNull DetailLogoLayoutBinding businessLogo, @NonNull TextView editStatusButton,
      @NonNull TextView pricingMethodTag) {
    this.rootView = rootView;
    this.bidDetailHeaderView = bidDetailHeaderView;
    this.bidName = bidName;
    this.businessLogo = businessLogo;
    this.editStatusButton = editStatusButton;
    this.pricingMethodTag = pricingMethodTag;
  }

  @Override
  @NonNull
  public BidDetailHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no parent layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static BidDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, because the third argument is false; attachment
    // depends on the flag below.
    View root = inflater.inflate(R.layout.bid_detail_header, parent, false);
    // Calls addView on parent, so attachToParent may be true only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before any
      // child is searched.
      BidDetailHeaderLayout bidDetailHeaderView = (BidDetailHeaderLayout) rootView;

      id = R.id.bid_name;
      TextView bidName = ViewBindings.findChildViewById(rootView, id);
      if (bidName == null) {
        break missingId;
      }

      id = R.id.business_logo;
      // Looked up as a plain View, because it is then handed to a binding of its own rather than
      // stored directly.
      View businessLogo = ViewBindings.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }
      // Runs before edit_status_button and pricing_method_tag are looked up; this method catches
      // nothing, so anything the nested bind throws passes straight out of it, ahead of those
      // checks.
      DetailLogoLayoutBinding binding_businessLogo = DetailLogoLayoutBinding.bind(businessLogo);

      id = R.id.edit_status_button;
      TextView editStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (editStatusButton == null) {
        break missingId;
      }

      id = R.id.pricing_method_tag;
      TextView pricingMethodTag = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodTag == null) {
        break missingId;
      }

      return new BidDetailHeaderBinding((BidDetailHeaderLayout) rootView, bidDetailHeaderView,
          bidName, binding_businessLogo, editStatusButton, pricingMethodTag);
    }
    // Names the ID whose lookup returned null; for example, a missing pricing_method_tag after the
    // logo was bound gives a message naming pricing_method_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
