/*
 * Builds typed references to the views of the bid_preview_english_content layout, whose root must
 * be a BidPreviewEnglishContentLayout. Both inflate overloads end in bind. bind looks up each
 * required child by id under the root, wraps each included row in that row's own binding type, and
 * passes everything to the private constructor. An instance exists only once every lookup has
 * succeeded. The first missing id aborts bind with a NullPointerException that names that id, so
 * callers never get a partly filled binding. All fields are final and are set once, at bind time.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewEnglishContentLayout;

/**
 * Every public field is non-null after construction. Plain widgets and containers are exposed as
 * their view types, while included rows are exposed as binding objects of their own types.
 */
public final class BidPreviewEnglishContentBinding implements ViewBinding {
  /**
   * Same instance as previewEnglishContentView; it stays private and is handed out through
   * getRoot.
   */
  @NonNull
  private final BidPreviewEnglishContentLayout rootView;

  /**
   * Wraps the included row with id created_by. The other BidListItemRowBinding fields follow the
   * same pattern, each bound from its own row view in bind.
   */
  @NonNull
  public final BidListItemRowBinding createdBy;

  @NonNull
  public final BidListItemRowBinding createdOn;

  @NonNull
  public final LinearLayout headerInfoPreviewView;

  @NonNull
  public final BidListItemRowBinding lastModified;

  @NonNull
  public final LinearLayout previewAreaList;

  @NonNull
  public final LinearLayout previewAreaListExt;

  @NonNull
  public final TextView previewBidName;

  @NonNull
  public final BidListItemRowBinding previewClientAddress;

  @NonNull
  public final BidListItemRowBinding previewClientEmail;

  @NonNull
  public final BidListItemRowBinding previewClientName;

  @NonNull
  public final BidListItemRowBinding previewClientPhone;

  /**
   * The discount row uses the PreviewSubtotalRowBinding type, as do previewSubtotalRow and
   * previewTaxRow, so all three rows are wrapped through the same type's bind.
   */
  @NonNull
  public final PreviewSubtotalRowBinding previewDiscountRow;

  /**
   * Duration, expiration, materials and notes are all PreviewRowLayoutBinding instances, each
   * wrapping a separately found row view.
   */
  @NonNull
  public final PreviewRowLayoutBinding previewDuration;

  /**
   * This is the root itself, not a child: bind fills it by casting the root view rather than by
   * looking up an id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final BidPreviewEnglishContentLayout previewEnglishContentView;

  @NonNull
  public final PreviewRowLayoutBinding previewExpiration;

  @NonNull
  public final PreviewLogoLayoutBinding previewLogoLayout;

  @NonNull
  public final PreviewRowLayoutBinding previewMaterials;

  @NonNull
  public final PreviewRowLayoutBinding previewNotes;

  @NonNull
  public final LinearLayout previewProDetails;

  @NonNull
  public final TextView previewProName;

  @NonNull
  public final LinearLayout previewProjectContainer;

  @NonNull
  public final LinearLayout previewProjectInfo;

  @NonNull
  public final TextView previewProjectInfoSectionLabel;

  @NonNull
  public final TextView previewProjectsDescriptionTextView;

  @NonNull
  public final LinearLayout previewProjectsListLinearLayout;

  @NonNull
  public final ImageView previewProjectsLogoImageView;

  @NonNull
  public final PreviewSubtotalRowBinding previewSubtotalRow;

  @NonNull
  public final PreviewSubtotalRowBinding previewTaxRow;

  @NonNull
  public final PreviewTotalRowBinding previewTotalRow;

  @NonNull
  public final LinearLayout previewTotals;

  @NonNull
  public final BidListItemRowBinding proBidNumber;

  @NonNull
  public final BidListItemRowBinding proEmail;

  @NonNull
  public final BidListItemRowBinding proPhoneNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Parameters follow the field order and are assigned one to one.
   */
  private BidPreviewEnglishContentBinding(@NonNull BidPreviewEnglishContentLayout rootView,
      @NonNull BidListItemRowBinding createdBy, @NonNull BidListItemRowBinding createdOn,
      @NonNull LinearLayout headerInfoPreviewView, @NonNull BidListItemRowBinding lastModified,
      @NonNull LinearLayout previewAreaList, @NonNull LinearLayout previewAreaListExt,
      @NonNull TextView previewBidName, @NonNull BidListItemRowBinding previewClientAddress,
      @NonNull BidListItemRowBinding previewClientEmail,
      @NonNull BidListItemRowBinding previewClientName,
      @NonNull BidListItemRowBinding previewClientPhone,
      @NonNull PreviewSubtotalRowBinding previewDiscountRow,
      @NonNull PreviewRowLayoutBinding previewDuration,
      @NonNull BidPreviewEnglishContentLayout previewEnglishContentView,
      @NonNull PreviewRowLayoutBinding previewExpiration,
      @NonNull PreviewLogoLayoutBinding previewLogoLayout,
      @NonNull PreviewRowLayoutBinding previewMaterials,
      @NonNull PreviewRowLayoutBinding previewNotes, @NonNull LinearLayout previewProDetails,
      @NonNull TextView previewProName, @NonNull LinearLayout previewProjectContainer,
      @NonNull LinearLayout previewProjectInfo,
      @NonNull TextView previewProjectInfoSectionLabel,
      @NonNull TextView previewProjectsDescriptionTextView,
      @NonNull LinearLayout previewProjectsListLinearLayout,
      @NonNull ImageView previewProjectsLogoImageView,
      @NonNull PreviewSubtotalRowBinding previewSubtotalRow,
      @NonNull PreviewSubtotalRowBinding previewTaxRow,
      @NonNull PreviewTotalRowBinding previewTotalRow, @NonNull LinearLayout previewTotals,
      @NonNull BidListItemRowBinding proBidNumber, @NonNull BidListItemRowBinding proEmail,
      @NonNull BidListItemRowBinding proPhoneNumber) {
    this.rootView = rootView;
    this.createdBy = createdBy;
    this.createdOn = createdOn;
    this.headerInfoPreviewView = headerInfoPreviewView;
    this.lastModified = lastModified;
    this.previewAreaList = previewAreaList;
    this.previewAreaListExt = previewAreaListExt;
    this.previewBidName = previewBidName;
    this.previewClientAddress = previewClientAddress;
    this.previewClientEmail = previewClientEmail;
    this.previewClientName = previewClientName;
    this.previewClientPhone = previewClientPhone;
    this.previewDiscountRow = previewDiscountRow;
    this.previewDuration = previewDuration;
    this.previewEnglishContentView = previewEnglishContentView;
    this.previewExpiration = previewExpiration;
    this.previewLogoLayout = previewLogoLayout;
    this.previewMaterials = previewMaterials;
    this.previewNotes = previewNotes;
    this.previewProDetails = previewProDetails;
    this.previewProName = previewProName;
    this.previewProjectContainer = previewProjectContainer;
    this.previewProjectInfo = previewProjectInfo;
    this.previewProjectInfoSectionLabel = previewProjectInfoSectionLabel;
    this.previewProjectsDescriptionTextView = previewProjectsDescriptionTextView;
    this.previewProjectsListLinearLayout = previewProjectsListLinearLayout;
    this.previewProjectsLogoImageView = previewProjectsLogoImageView;
    this.previewSubtotalRow = previewSubtotalRow;
    this.previewTaxRow = previewTaxRow;
    this.previewTotalRow = previewTotalRow;
    this.previewTotals = previewTotals;
    this.proBidNumber = proBidNumber;
    this.proEmail = proEmail;
    this.proPhoneNumber = proPhoneNumber;
  }

  /**
   * Narrows the View type declared by ViewBinding to BidPreviewEnglishContentLayout, so callers
   * can reach that layout's own methods without a cast.
   */
  @Override
  @NonNull
  public BidPreviewEnglishContentLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add it to one.
   */
  @NonNull
  public static BidPreviewEnglishContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BidPreviewEnglishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params that suit the parent's
    // type without attaching the root. Attaching is then done separately so that inflate returns,
    // and bind receives, the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bid_preview_english_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a BidPreviewEnglishContentLayout
   * that holds every required id. Lookups run in the order below and stop at the first missing
   * view.
   */
  @NonNull
  public static BidPreviewEnglishContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Every lookup either continues or breaks out of this labelled block, and only full success
    // reaches the return inside it. Code after the block therefore runs only on failure, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.created_by;
      // findChildViewById returns null when no view under the root has this id, and that null is
      // the only failure checked here.
      View createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }
      // The row view is handed to its binding's own bind only after the null check, so that bind
      // never receives null.
      BidListItemRowBinding binding_createdBy = BidListItemRowBinding.bind(createdBy);

      id = R.id.created_on;
      View createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }
      BidListItemRowBinding binding_createdOn = BidListItemRowBinding.bind(createdOn);

      id = R.id.headerInfo_preview_view;
      // Containers and widgets that have no binding of their own are kept as found, typed by the
      // variable they are assigned to.
      LinearLayout headerInfoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoPreviewView == null) {
        break missingId;
      }

      id = R.id.last_modified;
      View lastModified = ViewBindings.findChildViewById(rootView, id);
      if (lastModified == null) {
        break missingId;
      }
      BidListItemRowBinding binding_lastModified = BidListItemRowBinding.bind(lastModified);

      id = R.id.preview_area_list;
      LinearLayout previewAreaList = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaList == null) {
        break missingId;
      }

      id = R.id.preview_area_list_ext;
      LinearLayout previewAreaListExt = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaListExt == null) {
        break missingId;
      }

      id = R.id.preview_bid_name;
      TextView previewBidName = ViewBindings.findChildViewById(rootView, id);
      if (previewBidName == null) {
        break missingId;
      }

      id = R.id.preview_client_address;
      View previewClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (previewClientAddress == null) {
        break missingId;
      }
      BidListItemRowBinding binding_previewClientAddress = BidListItemRowBinding.bind(previewClientAddress);

      id = R.id.preview_client_email;
      View previewClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (previewClientEmail == null) {
        break missingId;
      }
      BidListItemRowBinding binding_previewClientEmail = BidListItemRowBinding.bind(previewClientEmail);

      id = R.id.preview_client_name;
      View previewClientName = ViewBindings.findChildViewById(rootView, id);
      if (previewClientName == null) {
        break missingId;
      }
      BidListItemRowBinding binding_previewClientName = BidListItemRowBinding.bind(previewClientName);

      id = R.id.preview_client_phone;
      View previewClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (previewClientPhone == null) {
        break missingId;
      }
      BidListItemRowBinding binding_previewClientPhone = BidListItemRowBinding.bind(previewClientPhone);

      id = R.id.preview_discount_row;
      View previewDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (previewDiscountRow == null) {
        break missingId;
      }
      PreviewSubtotalRowBinding binding_previewDiscountRow = PreviewSubtotalRowBinding.bind(previewDiscountRow);

      id = R.id.preview_duration;
      View previewDuration = ViewBindings.findChildViewById(rootView, id);
      if (previewDuration == null) {
        break missingId;
      }
      PreviewRowLayoutBinding binding_previewDuration = PreviewRowLayoutBinding.bind(previewDuration);

      // Taken from the root by a cast rather than a lookup. A root of another type throws
      // ClassCastException, but only after every earlier lookup has succeeded, because a missing
      // view breaks out first.
      BidPreviewEnglishContentLayout previewEnglishContentView = (BidPreviewEnglishContentLayout) rootView;

      id = R.id.preview_expiration;
      View previewExpiration = ViewBindings.findChildViewById(rootView, id);
      if (previewExpiration == null) {
        break missingId;
      }
      PreviewRowLayoutBinding binding_previewExpiration = PreviewRowLayoutBinding.bind(previewExpiration);

      id = R.id.preview_logo_layout;
      View previewLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLogoLayout == null) {
        break missingId;
      }
      PreviewLogoLayoutBinding binding_previewLogoLayout = PreviewLogoLayoutBinding.bind(previewLogoLayout);

      id = R.id.preview_materials;
      View previewMaterials = ViewBindings.findChildViewById(rootView, id);
      if (previewMaterials == null) {
        break missingId;
      }
      PreviewRowLayoutBinding binding_previewMaterials = PreviewRowLayoutBinding.bind(previewMaterials);

      id = R.id.preview_notes;
      View previewNotes = ViewBindings.findChildViewById(rootView, id);
      if (previewNotes == null) {
        break missingId;
      }
      PreviewRowLayoutBinding binding_previewNotes = PreviewRowLayoutBinding.bind(previewNotes);

      id = R.id.preview_pro_details;
      LinearLayout previewProDetails = ViewBindings.findChildViewById(rootView, id);
      if (previewProDetails == null) {
        break missingId;
      }

      id = R.id.preview_pro_name;
      TextView previewProName = ViewBindings.findChildViewById(rootView, id);
      if (previewProName == null) {
        break missingId;
      }

      id = R.id.previewProjectContainer;
      LinearLayout previewProjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectContainer == null) {
        break missingId;
      }

      id = R.id.preview_project_info;
      LinearLayout previewProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectInfo == null) {
        break missingId;
      }

      id = R.id.preview_project_info_section_label;
      TextView previewProjectInfoSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectInfoSectionLabel == null) {
        break missingId;
      }

      id = R.id.previewProjectsDescription_textView;
      TextView previewProjectsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.previewProjectsList_linearLayout;
      LinearLayout previewProjectsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.previewProjectsLogo_imageView;
      ImageView previewProjectsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewProjectsLogoImageView == null) {
        break missingId;
      }

      id = R.id.preview_subtotal_row;
      View previewSubtotalRow = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtotalRow == null) {
        break missingId;
      }
      PreviewSubtotalRowBinding binding_previewSubtotalRow = PreviewSubtotalRowBinding.bind(previewSubtotalRow);

      id = R.id.preview_tax_row;
      View previewTaxRow = ViewBindings.findChildViewById(rootView, id);
      if (previewTaxRow == null) {
        break missingId;
      }
      PreviewSubtotalRowBinding binding_previewTaxRow = PreviewSubtotalRowBinding.bind(previewTaxRow);

      id = R.id.preview_total_row;
      View previewTotalRow = ViewBindings.findChildViewById(rootView, id);
      if (previewTotalRow == null) {
        break missingId;
      }
      PreviewTotalRowBinding binding_previewTotalRow = PreviewTotalRowBinding.bind(previewTotalRow);

      id = R.id.preview_totals;
      LinearLayout previewTotals = ViewBindings.findChildViewById(rootView, id);
      if (previewTotals == null) {
        break missingId;
      }

      id = R.id.pro_bid_number;
      View proBidNumber = ViewBindings.findChildViewById(rootView, id);
      if (proBidNumber == null) {
        break missingId;
      }
      BidListItemRowBinding binding_proBidNumber = BidListItemRowBinding.bind(proBidNumber);

      id = R.id.pro_email;
      View proEmail = ViewBindings.findChildViewById(rootView, id);
      if (proEmail == null) {
        break missingId;
      }
      BidListItemRowBinding binding_proEmail = BidListItemRowBinding.bind(proEmail);

      id = R.id.pro_phone_number;
      View proPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (proPhoneNumber == null) {
        break missingId;
      }
      BidListItemRowBinding binding_proPhoneNumber = BidListItemRowBinding.bind(proPhoneNumber);

      // Reached only when every lookup has passed. rootView is cast again for the private root
      // field, so the root field and previewEnglishContentView end up as the same object.
      return new BidPreviewEnglishContentBinding((BidPreviewEnglishContentLayout) rootView,
          binding_createdBy, binding_createdOn, headerInfoPreviewView, binding_lastModified,
          previewAreaList, previewAreaListExt, previewBidName, binding_previewClientAddress,
          binding_previewClientEmail, binding_previewClientName, binding_previewClientPhone,
          binding_previewDiscountRow, binding_previewDuration, previewEnglishContentView,
          binding_previewExpiration, binding_previewLogoLayout, binding_previewMaterials,
          binding_previewNotes, previewProDetails, previewProName, previewProjectContainer,
          previewProjectInfo, previewProjectInfoSectionLabel, previewProjectsDescriptionTextView,
          previewProjectsListLinearLayout, previewProjectsLogoImageView,
          binding_previewSubtotalRow, binding_previewTaxRow, binding_previewTotalRow,
          previewTotals, binding_proBidNumber, binding_proEmail, binding_proPhoneNumber);
    }
    // Turns the numeric id into its resource name for the message. For example, if created_by and
    // created_on are found but headerInfo_preview_view is not, id still holds
    // R.id.headerInfo_preview_view and the message names that entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
