/*
 * Binds the four required children of a layout whose root is a ScrollView: two text views, a
 * LinearLayout container and a refresh button. The inflate overloads build the tree off-parent,
 * optionally attach it, and delegate to bind, which is also the entry point for a root inflated
 * elsewhere. Inside the block labeled missingId, each break at a null lookup skips the constructor
 * call and lands on the throw, with id left at the lookup that failed.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class IncludeAccountLayoutForNoAccountUsersBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView noAccountsContentTextView1;

  @NonNull
  public final AppCompatTextView noAccountsContentTextView3;

  @NonNull
  public final LinearLayout proUserWithNoAccountsContentContainer;

  @NonNull
  public final AppCompatButton refreshAccountButton;

  public IncludeAccountLayoutForNoAccountUsersBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView noAccountsContentTextView1,
      @NonNull AppCompatTextView noAccountsContentTextView3,
      @NonNull LinearLayout proUserWithNoAccountsContentContainer,
      @NonNull AppCompatButton refreshAccountButton) {
    this.rootView = rootView;
    this.noAccountsContentTextView1 = noAccountsContentTextView1;
    this.noAccountsContentTextView3 = noAccountsContentTextView3;
    this.proUserWithNoAccountsContentContainer = proUserWithNoAccountsContentContainer;
    this.refreshAccountButton = refreshAccountButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountLayoutForNoAccountUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and attachToParent false; the
    // root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountLayoutForNoAccountUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the ScrollView root rather than the parent, which is
    // the view bind expects to cast.
    View root = inflater.inflate(R.layout.include_account_layout_for_no_account_users, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountLayoutForNoAccountUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first absent id is reported. If both proUserWithNoAccountsContentContainer and refreshAccountButton
    // are absent, the message names proUserWithNoAccountsContentContainer.
    missingId: {
      // Lookups run in field order and stop at the first null, so later views are never searched
      // for once one is absent.
      id = R.id.noAccountsContentTextView1;
      AppCompatTextView noAccountsContentTextView1 = (AppCompatTextView) rootView.findViewById(id);
      if (noAccountsContentTextView1 == null) {
        break missingId;
      }

      id = R.id.noAccountsContentTextView3;
      AppCompatTextView noAccountsContentTextView3 = (AppCompatTextView) rootView.findViewById(id);
      if (noAccountsContentTextView3 == null) {
        break missingId;
      }

      id = R.id.proUserWithNoAccountsContentContainer;
      LinearLayout proUserWithNoAccountsContentContainer = (LinearLayout) rootView.findViewById(id);
      if (proUserWithNoAccountsContentContainer == null) {
        break missingId;
      }

      id = R.id.refreshAccountButton;
      AppCompatButton refreshAccountButton = (AppCompatButton) rootView.findViewById(id);
      if (refreshAccountButton == null) {
        break missingId;
      }

      // If the root is not a ScrollView this cast throws ClassCastException rather than the
      // missing-view error.
      return new IncludeAccountLayoutForNoAccountUsersBinding((ScrollView) rootView,
          noAccountsContentTextView1, noAccountsContentTextView3,
          proUserWithNoAccountsContentContainer, refreshAccountButton);
    }
    // Example: if noAccountsContentTextView1 is found but noAccountsContentTextView3 is not, id is
    // R.id.noAccountsContentTextView3 here and refreshAccountButton was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
