/*
 * Binds a layout whose root is the custom UnlinkedLayout, which holds three buttons and a toolbar.
 * inflate creates the tree and passes it to bind. bind looks up the four children by id, stops at
 * the first one that is absent and throws naming it, and otherwise wraps the root. The
 * unlinkedLayout field is the root itself, so it and getRoot return one object.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.app.account.UnlinkedLayout;

public final class UnlinkedLayoutBinding implements ViewBinding {
  @NonNull
  private final UnlinkedLayout rootView;

  @NonNull
  public final AppCompatButton callCustomerServiceButton;

  @NonNull
  public final AppCompatButton findYourStoreButton;

  @NonNull
  public final AppCompatButton refreshAccountsButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView, since bind casts the single root view for both.
   */
  @NonNull
  public final UnlinkedLayout unlinkedLayout;

  private UnlinkedLayoutBinding(@NonNull UnlinkedLayout rootView,
      @NonNull AppCompatButton callCustomerServiceButton,
      @NonNull AppCompatButton findYourStoreButton, @NonNull AppCompatButton refreshAccountsButton,
      @NonNull Toolbar toolbar, @NonNull UnlinkedLayout unlinkedLayout) {
    this.rootView = rootView;
    this.callCustomerServiceButton = callCustomerServiceButton;
    this.findYourStoreButton = findYourStoreButton;
    this.refreshAccountsButton = refreshAccountsButton;
    this.toolbar = toolbar;
    this.unlinkedLayout = unlinkedLayout;
  }

  @Override
  @NonNull
  public UnlinkedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params, then attaches manually. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.unlinked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress when a break happens. For example, if
    // refresh_accounts_button is absent, the first two lookups pass, the message names
    // refresh_accounts_button, and toolbar is never searched.
    missingId: {
      id = R.id.call_customer_service_button;
      AppCompatButton callCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.find_your_store_button;
      AppCompatButton findYourStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (findYourStoreButton == null) {
        break missingId;
      }

      id = R.id.refresh_accounts_button;
      AppCompatButton refreshAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshAccountsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four children are found. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      UnlinkedLayout unlinkedLayout = (UnlinkedLayout) rootView;

      return new UnlinkedLayoutBinding((UnlinkedLayout) rootView, callCustomerServiceButton,
          findYourStoreButton, refreshAccountsButton, toolbar, unlinkedLayout);
    }
    // Resolves the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
