/*
 * Binds a card layout whose CardView root must contain one AccountSummaryInfoViewImpl child.
 * Callers inflate the card or bind an existing root, and both routes end in bind. bind finds that
 * single child, casts it and the root, and throws a NullPointerException naming the id when the
 * child is absent.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;

public final class ViewAccountSummaryCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AccountSummaryInfoViewImpl accountInfoViewImpl;

  public ViewAccountSummaryCardBinding(@NonNull CardView rootView,
      @NonNull AccountSummaryInfoViewImpl accountInfoViewImpl) {
    this.rootView = rootView;
    this.accountInfoViewImpl = accountInfoViewImpl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the CardView root; attaching happens below only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountInfoViewImpl;
      // A view present under this id but of another class throws ClassCastException here instead
      // of the named missing-view error.
      AccountSummaryInfoViewImpl accountInfoViewImpl =
          (AccountSummaryInfoViewImpl) rootView.findViewById(id);
      if (accountInfoViewImpl == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast fails.
      return new ViewAccountSummaryCardBinding((CardView) rootView, accountInfoViewImpl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
