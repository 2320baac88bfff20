/*
 * Gives typed access to the views of the activity_edit_area_details layout, which combines six
 * included card layouts with a few plain widgets. bind looks up eleven ids under the root in a
 * fixed order. Seven of them are includes (the app bar and the six cards), and their root views
 * are handed to their own binding classes. The remaining four are stored as found. The private
 * constructor is called only once every lookup has succeeded, so each public field is non-null for
 * the life of the instance.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityEditAreaDetailsBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final TextView areaNameEditArea;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatButton editAreaSaveButton;

  @NonNull
  public final AreaDetailsSubImageBinding imageCard;

  @NonNull
  public final AreaDetailsSubNameBinding nameCard;

  /**
   * The lower-case field name follows the include id notescard, not the naming pattern of
   * imageCard and nameCard.
   */
  @NonNull
  public final AreaDetailsSubNotesBinding notescard;

  /**
   * The field is named pricecard after its include id, but it holds the area-subtotal card
   * binding.
   */
  @NonNull
  public final AreaDetailsSubAreaSubtotalBinding pricecard;

  @NonNull
  public final AreaDetailsSubProductsBinding productcard;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AreaDetailsSubTasksBinding taskcard;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityEditAreaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull TextView areaNameEditArea,
      @NonNull ScrollView contentLayout, @NonNull AppCompatButton editAreaSaveButton,
      @NonNull AreaDetailsSubImageBinding imageCard, @NonNull AreaDetailsSubNameBinding nameCard,
      @NonNull AreaDetailsSubNotesBinding notescard,
      @NonNull AreaDetailsSubAreaSubtotalBinding pricecard,
      @NonNull AreaDetailsSubProductsBinding productcard,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AreaDetailsSubTasksBinding taskcard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaNameEditArea = areaNameEditArea;
    this.contentLayout = contentLayout;
    this.editAreaSaveButton = editAreaSaveButton;
    this.imageCard = imageCard;
    this.nameCard = nameCard;
    this.notescard = notescard;
    this.pricecard = pricecard;
    this.productcard = productcard;
    this.progressBar = progressBar;
    this.taskcard = taskcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only supplies layout params. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_edit_area_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAreaDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id pointing at the view that was not
      // found. The steps follow the order shown here, not the order of the fields.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.areaNameEditArea;
      TextView areaNameEditArea = ViewBindings.findChildViewById(rootView, id);
      if (areaNameEditArea == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editAreaSaveButton;
      AppCompatButton editAreaSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editAreaSaveButton == null) {
        break missingId;
      }

      id = R.id.imageCard;
      // Include roots are looked up as plain View, because only the card's own binding needs their
      // concrete type.
      View imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }
      AreaDetailsSubImageBinding binding_imageCard = AreaDetailsSubImageBinding.bind(imageCard);

      id = R.id.nameCard;
      View nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }
      AreaDetailsSubNameBinding binding_nameCard = AreaDetailsSubNameBinding.bind(nameCard);

      id = R.id.notescard;
      View notescard = ViewBindings.findChildViewById(rootView, id);
      if (notescard == null) {
        break missingId;
      }
      AreaDetailsSubNotesBinding binding_notescard = AreaDetailsSubNotesBinding.bind(notescard);

      id = R.id.pricecard;
      View pricecard = ViewBindings.findChildViewById(rootView, id);
      if (pricecard == null) {
        break missingId;
      }
      AreaDetailsSubAreaSubtotalBinding binding_pricecard = AreaDetailsSubAreaSubtotalBinding.bind(pricecard);

      id = R.id.productcard;
      View productcard = ViewBindings.findChildViewById(rootView, id);
      if (productcard == null) {
        break missingId;
      }
      AreaDetailsSubProductsBinding binding_productcard = AreaDetailsSubProductsBinding.bind(productcard);

      id = R.id.progressBar;
      // The lookup is scoped to this root, so the same progressBar id name used in other layouts
      // does not clash with it.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.taskcard;
      View taskcard = ViewBindings.findChildViewById(rootView, id);
      if (taskcard == null) {
        break missingId;
      }
      AreaDetailsSubTasksBinding binding_taskcard = AreaDetailsSubTasksBinding.bind(taskcard);

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEditAreaDetailsBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaNameEditArea, contentLayout, editAreaSaveButton, binding_imageCard, binding_nameCard,
          binding_notescard, binding_pricecard, binding_productcard, progressBar, binding_taskcard);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
