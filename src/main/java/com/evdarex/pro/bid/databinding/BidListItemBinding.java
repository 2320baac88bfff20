/*
 * Binds one bid list entry. It has a header with a title, a status and a menu button, plus three
 * label/value rows for the bid number, the creation date and the modification date. bind finds
 * each child by id under a BidListItemLayout root. It hands the three row views to
 * BidListItemRowBinding.bind, so each row's label and value are resolved inside that row. The
 * first missing id, at either level, ends in a NullPointerException.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.bidlist.BidListItemLayout;

public final class BidListItemBinding implements ViewBinding {
  @NonNull
  private final BidListItemLayout rootView;

  /**
   * Each of the three row fields is a separate BidListItemRowBinding with its own rowLabel and
   * rowValue, although all three come from the same row layout type.
   */
  @NonNull
  public final BidListItemRowBinding bidNum;

  @NonNull
  public final BidListItemRowBinding createdDate;

  @NonNull
  public final ImageButton headerMenu;

  @NonNull
  public final TextView headerStatus;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final BidListItemRowBinding modifiedDate;

  private BidListItemBinding(@NonNull BidListItemLayout rootView, @NonNull BidListItemRowBinding bidNum,
      @NonNull BidListItemRowBinding createdDate, @NonNull ImageButton headerMenu,
      @NonNull TextView headerStatus, @NonNull TextView headerTitle,
      @NonNull BidListItemRowBinding modifiedDate) {
    this.rootView = rootView;
    this.bidNum = bidNum;
    this.createdDate = createdDate;
    this.headerMenu = headerMenu;
    this.headerStatus = headerStatus;
    this.headerTitle = headerTitle;
    this.modifiedDate = modifiedDate;
  }

  @Override
  @NonNull
  public BidListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item root rather than the parent, which bind needs for its final
    // cast. The parent only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.bid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bid_num;
      // Found as a plain View because its inner row_label and row_value are looked up by the
      // nested bind within this subtree. That lets all three rows reuse the same inner ids without
      // clashing.
      View bidNum = ViewBindings.findChildViewById(rootView, id);
      if (bidNum == null) {
        break missingId;
      }
      // If this row lacks row_label or row_value, the nested bind throws its own
      // NullPointerException naming that inner id rather than bid_num. A row root that is not a
      // ConstraintLayout raises ClassCastException there.
      BidListItemRowBinding bidNumBinding = BidListItemRowBinding.bind(bidNum);

      id = R.id.created_date;
      View createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }
      BidListItemRowBinding createdDateBinding = BidListItemRowBinding.bind(createdDate);

      id = R.id.header_menu;
      ImageButton headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.header_status;
      TextView headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.modified_date;
      View modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }
      BidListItemRowBinding modifiedDateBinding = BidListItemRowBinding.bind(modifiedDate);

      // The root is cast only after every lookup and nested bind has succeeded, so a missing child
      // is reported before a wrong root type.
      return new BidListItemBinding((BidListItemLayout) rootView, bidNumBinding, createdDateBinding,
          headerMenu, headerStatus, headerTitle, modifiedDateBinding);
    }
    // Example: if header_status is absent, id holds R.id.header_status when the block is left. The
    // message names it, and header_title and modified_date are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
