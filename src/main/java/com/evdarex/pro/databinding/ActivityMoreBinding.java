/*
 * Binds the activity_more layout, which has a RelativeLayout root, two includes and three directly
 * referenced views. bind resolves them in a fixed order: app bar, footer, the two ComposeView
 * sections, then the scroll container. Each include becomes its own binding as soon as it is
 * found, and the binding is constructed only when all five ids resolve. Callers use inflate for a
 * new tree or bind for one already inflated.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeAppBarLayoutBinding appBar;

  @NonNull
  public final IncludeBottomNavigationLayoutBinding footer;

  @NonNull
  public final ComposeView inAppRegistrationToolsNoticesSection;

  @NonNull
  public final NestedScrollView signInLayoutContainer;

  @NonNull
  public final ComposeView toolsView;

  private ActivityMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeAppBarLayoutBinding appBar,
      @NonNull IncludeBottomNavigationLayoutBinding footer,
      @NonNull ComposeView inAppRegistrationToolsNoticesSection,
      @NonNull NestedScrollView signInLayoutContainer, @NonNull ComposeView toolsView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.footer = footer;
    this.inAppRegistrationToolsNoticesSection = inAppRegistrationToolsNoticesSection;
    this.signInLayoutContainer = signInLayoutContainer;
    this.toolsView = toolsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own; with attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Included roots are looked up as plain View and handed to the include's bind, which checks
      // their children; any exception from it passes out unchanged before footer is checked.
      IncludeAppBarLayoutBinding binding_appBar = IncludeAppBarLayoutBinding.bind(appBar);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeBottomNavigationLayoutBinding binding_footer = IncludeBottomNavigationLayoutBinding.bind(footer);

      id = R.id.inAppRegistrationToolsNoticesSection;
      // A view with this id that is not a ComposeView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      ComposeView inAppRegistrationToolsNoticesSection = ViewBindings.findChildViewById(rootView, id);
      if (inAppRegistrationToolsNoticesSection == null) {
        break missingId;
      }

      id = R.id.signInLayoutContainer;
      NestedScrollView signInLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolsView;
      ComposeView toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      // Construction happens only when every id resolves; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivityMoreBinding((RelativeLayout) rootView, binding_appBar, binding_footer,
          inAppRegistrationToolsNoticesSection, signInLayoutContainer, toolsView);
    }
    // id holds the last value assigned before the break, so the message names the first view not
    // found, e.g. toolsView when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
