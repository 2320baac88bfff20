/*
 * Wraps the inflated bid detail layout in typed references. inflate builds the view tree from
 * R.layout.activity_bid_detail and hands its root to bind. bind looks up each required child by
 * id, wraps each included section in that section's own binding type, and passes the results to
 * the private constructor. Callers use getRoot as the screen's content and the public final fields
 * to reach buttons, cards and containers without further lookups. The object holds only these
 * references, fixed once bind succeeds; a missing id stops binding with an exception that names
 * it.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

/**
 * Instances come only from bind, which checks each view against null before construction, so every
 * field below is non-null once an object exists.
 */
public final class ActivityBidDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to RelativeLayout only after all
   * children are found, so a root of another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding for the included toolbar section, built from the view found under
   * R.id.appBarLayout, not the raw view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding appBarLayout;

  @NonNull
  public final LinearLayout areaList;

  @NonNull
  public final BidDetailHeaderBinding bidDetailHeaderView;

  @NonNull
  public final BidDetailPricingSectionLayoutBinding bidDetailPricingInfoContainer;

  @NonNull
  public final AppCompatButton bidPreviewButton;

  @NonNull
  public final AppCompatButton bidSaveButton;

  /**
   * This is one of four SummaryCardBinding fields. Each wraps a separate included card found under
   * its own id, so the four share a layout shape but no views.
   */
  @NonNull
  public final SummaryCardBinding bidexpiration;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final SummaryCardBinding materialCard;

  @NonNull
  public final FrameLayout populatedInfoCardContainerFrameLayout;

  @NonNull
  public final BidDetailProductsLayoutBinding productTileCustomView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final IncludeProinformationBinding proinfo;

  @NonNull
  public final SummaryCardBinding projectDurationCard;

  /**
   * Holds a binding built from the view under R.id.projectInfo; it is a different object from
   * projectInfoCard, which uses its own id and binding type.
   */
  @NonNull
  public final IncludeProjectInformationPopulatedBinding projectInfo;

  @NonNull
  public final IncludeProjectInfoCardBinding projectInfoCard;

  @NonNull
  public final SummaryCardBinding projectNotesCard;

  private ActivityBidDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding appBarLayout, @NonNull LinearLayout areaList,
      @NonNull BidDetailHeaderBinding bidDetailHeaderView,
      @NonNull BidDetailPricingSectionLayoutBinding bidDetailPricingInfoContainer,
      @NonNull AppCompatButton bidPreviewButton, @NonNull AppCompatButton bidSaveButton,
      @NonNull SummaryCardBinding bidexpiration, @NonNull ScrollView contentLayout,
      @NonNull SummaryCardBinding materialCard,
      @NonNull FrameLayout populatedInfoCardContainerFrameLayout,
      @NonNull BidDetailProductsLayoutBinding productTileCustomView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull IncludeProinformationBinding proinfo,
      @NonNull SummaryCardBinding projectDurationCard,
      @NonNull IncludeProjectInformationPopulatedBinding projectInfo,
      @NonNull IncludeProjectInfoCardBinding projectInfoCard,
      @NonNull SummaryCardBinding projectNotesCard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaList = areaList;
    this.bidDetailHeaderView = bidDetailHeaderView;
    this.bidDetailPricingInfoContainer = bidDetailPricingInfoContainer;
    this.bidPreviewButton = bidPreviewButton;
    this.bidSaveButton = bidSaveButton;
    this.bidexpiration = bidexpiration;
    this.contentLayout = contentLayout;
    this.materialCard = materialCard;
    this.populatedInfoCardContainerFrameLayout = populatedInfoCardContainerFrameLayout;
    this.productTileCustomView = productTileCustomView;
    this.progressBar = progressBar;
    this.proinfo = proinfo;
    this.projectDurationCard = projectDurationCard;
    this.projectInfo = projectInfo;
    this.projectInfoCard = projectInfoCard;
    this.projectNotesCard = projectNotesCard;
  }

  /**
   * Returns the same root view that was passed to bind; this is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that parent. The inflater is
   * still told not to attach, so it returns the layout root rather than parent; attaching is then
   * done by hand below.
   */
  @NonNull
  public static ActivityBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bid_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown when
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and stops at the first one that
   * is absent. rootView must be the root of this layout, because every lookup searches beneath it.
   */
  @NonNull
  public static ActivityBidDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failed id after a break. For
      // example, if area_list is absent, the toolbar has already been bound but is discarded, and
      // the exception names area_list.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The include is bound right away, so its own bind checks the include's inner views. A
      // failure there is thrown from that class, not through the missing-id path here.
      ToolbarLayoutBinding binding_appBarLayout = ToolbarLayoutBinding.bind(appBarLayout);

      id = R.id.area_list;
      LinearLayout areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.bid_detail_header_view;
      View bidDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (bidDetailHeaderView == null) {
        break missingId;
      }
      BidDetailHeaderBinding binding_bidDetailHeaderView = BidDetailHeaderBinding.bind(bidDetailHeaderView);

      id = R.id.bid_detail_pricing_info_container;
      View bidDetailPricingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidDetailPricingInfoContainer == null) {
        break missingId;
      }
      BidDetailPricingSectionLayoutBinding binding_bidDetailPricingInfoContainer = BidDetailPricingSectionLayoutBinding.bind(bidDetailPricingInfoContainer);

      id = R.id.bid_preview_button;
      AppCompatButton bidPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (bidPreviewButton == null) {
        break missingId;
      }

      id = R.id.bid_save_button;
      AppCompatButton bidSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (bidSaveButton == null) {
        break missingId;
      }

      id = R.id.bidexpiration;
      View bidexpiration = ViewBindings.findChildViewById(rootView, id);
      if (bidexpiration == null) {
        break missingId;
      }
      // SummaryCardBinding.bind is called four times in this method, once for each card id, and
      // each call returns its own instance over a different subtree.
      SummaryCardBinding binding_bidexpiration = SummaryCardBinding.bind(bidexpiration);

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.materialCard;
      View materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }
      SummaryCardBinding binding_materialCard = SummaryCardBinding.bind(materialCard);

      id = R.id.populatedInfoCardContainer_frameLayout;
      FrameLayout populatedInfoCardContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (populatedInfoCardContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.productTile_customView;
      View productTileCustomView = ViewBindings.findChildViewById(rootView, id);
      if (productTileCustomView == null) {
        break missingId;
      }
      BidDetailProductsLayoutBinding binding_productTileCustomView = BidDetailProductsLayoutBinding.bind(productTileCustomView);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proinfo;
      View proinfo = ViewBindings.findChildViewById(rootView, id);
      if (proinfo == null) {
        break missingId;
      }
      IncludeProinformationBinding binding_proinfo = IncludeProinformationBinding.bind(proinfo);

      id = R.id.projectDurationCard;
      View projectDurationCard = ViewBindings.findChildViewById(rootView, id);
      if (projectDurationCard == null) {
        break missingId;
      }
      SummaryCardBinding binding_projectDurationCard = SummaryCardBinding.bind(projectDurationCard);

      id = R.id.projectInfo;
      View projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }
      IncludeProjectInformationPopulatedBinding binding_projectInfo = IncludeProjectInformationPopulatedBinding.bind(projectInfo);

      id = R.id.projectInfoCard;
      View projectInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoCard == null) {
        break missingId;
      }
      IncludeProjectInfoCardBinding binding_projectInfoCard = IncludeProjectInfoCardBinding.bind(projectInfoCard);

      id = R.id.projectNotesCard;
      View projectNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (projectNotesCard == null) {
        break missingId;
      }
      SummaryCardBinding binding_projectNotesCard = SummaryCardBinding.bind(projectNotesCard);

      // Reached only when every lookup above returned a view. The cast assumes the layout root is
      // a RelativeLayout.
      return new ActivityBidDetailBinding((RelativeLayout) rootView, binding_appBarLayout, areaList,
          binding_bidDetailHeaderView, binding_bidDetailPricingInfoContainer, bidPreviewButton,
          bidSaveButton, binding_bidexpiration, contentLayout, binding_materialCard,
          populatedInfoCardContainerFrameLayout, binding_productTileCustomView, progressBar,
          binding_proinfo, binding_projectDurationCard, binding_projectInfo, binding_projectInfoCard,
          binding_projectNotesCard);
    }
    // Converts the numeric id into its full resource name so the message is readable. Resources
    // throws NotFoundException if it does not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
