/*
 * Gives typed access to the views of the add-product-to-area screen, so callers reach them through
 * fields instead of their own id lookups. Both inflate methods build the tree from
 * R.layout.activity_add_product_to_area and pass its root to bind. bind finds each required child
 * by id, wraps the two included layouts (app bar and search) in their own bindings, and only then
 * calls the private constructor. If any id is absent, bind throws a NullPointerException naming
 * it, so every instance it returns has all fields set. getRoot hands back the RelativeLayout root
 * to place on screen.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityAddProductToAreaBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. bind casts the view it is given to RelativeLayout, so
   * the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view. bind runs AppBarLayoutBinding.bind on the view found under
   * R.id.appBarLayout, so that included layout's own required ids must exist too.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final AppCompatTextView areaNameLabel;

  @NonNull
  public final ContentLoadingProgressBar areaProductProgressBar;

  @NonNull
  public final AppCompatTextView areaTasksLabel;

  @NonNull
  public final AppCompatTextView areaValue;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatButton productPrimaryButton;

  @NonNull
  public final AppCompatButton productSecondaryButton;

  /**
   * Built the same way, from the view under R.id.search_layout through
   * SearchProductsLayoutBinding.bind.
   */
  @NonNull
  public final SearchProductsLayoutBinding searchLayout;

  @NonNull
  public final TextView searchProductsButton;

  @NonNull
  public final RecyclerView selectedProducts;

  @NonNull
  public final AppCompatTextView tasksValue;

  private ActivityAddProductToAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaNameCount,
      @NonNull AppCompatTextView areaNameLabel,
      @NonNull ContentLoadingProgressBar areaProductProgressBar,
      @NonNull AppCompatTextView areaTasksLabel, @NonNull AppCompatTextView areaValue,
      @NonNull AppCompatTextView header, @NonNull AppCompatButton productPrimaryButton,
      @NonNull AppCompatButton productSecondaryButton, @NonNull SearchProductsLayoutBinding searchLayout,
      @NonNull TextView searchProductsButton, @NonNull RecyclerView selectedProducts,
      @NonNull AppCompatTextView tasksValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaNameCount = areaNameCount;
    this.areaNameLabel = areaNameLabel;
    this.areaProductProgressBar = areaProductProgressBar;
    this.areaTasksLabel = areaTasksLabel;
    this.areaValue = areaValue;
    this.header = header;
    this.productPrimaryButton = productPrimaryButton;
    this.productSecondaryButton = productSecondaryButton;
    this.searchLayout = searchLayout;
    this.searchProductsButton = searchProductsButton;
    this.selectedProducts = selectedProducts;
    this.tasksValue = tasksValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductToAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root element's layout_ attributes go
    // unresolved; the caller places the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductToAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent. parent is still passed so layout params fit it, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_add_product_to_area, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductToAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each lookup sets id before it runs, so a break out of this block leaves id holding the id of
    // the view that was not found. For example, if area_value is absent, the five lookups before
    // it pass and id is R.id.area_value.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under the root has that id, and also when the
      // root is not a ViewGroup; in that case the error names the first id, appBarLayout.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the include right away means a missing id inside it throws from
      // AppBarLayoutBinding.bind before any later id here is checked.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.areaName_Label;
      AppCompatTextView areaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaNameLabel == null) {
        break missingId;
      }

      id = R.id.areaProductProgressBar;
      ContentLoadingProgressBar areaProductProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (areaProductProgressBar == null) {
        break missingId;
      }

      id = R.id.areaTasks_Label;
      AppCompatTextView areaTasksLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaTasksLabel == null) {
        break missingId;
      }

      id = R.id.area_value;
      AppCompatTextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.productPrimaryButton;
      AppCompatButton productPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (productPrimaryButton == null) {
        break missingId;
      }

      id = R.id.productSecondaryButton;
      AppCompatButton productSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (productSecondaryButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchProductsLayoutBinding binding_searchLayout = SearchProductsLayoutBinding.bind(searchLayout);

      id = R.id.search_products_button;
      TextView searchProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsButton == null) {
        break missingId;
      }

      id = R.id.selected_products;
      RecyclerView selectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (selectedProducts == null) {
        break missingId;
      }

      id = R.id.tasks_value;
      AppCompatTextView tasksValue = ViewBindings.findChildViewById(rootView, id);
      if (tasksValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. The arguments must follow the
      // constructor's parameter order, where same-typed neighbours like the two buttons would
      // compile even if swapped.
      return new ActivityAddProductToAreaBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaNameCount, areaNameLabel, areaProductProgressBar, areaTasksLabel, areaValue, header,
          productPrimaryButton, productSecondaryButton, binding_searchLayout, searchProductsButton,
          selectedProducts, tasksValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
