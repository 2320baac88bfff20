/*
 * Holds typed references to the views of the include_account_layout resource, so callers can reach
 * the account, job, payment, message-center and store widgets without looking up ids themselves.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * required child by id in a fixed order and only then calls the private constructor. Every field
 * is final and set once there, so a binding either holds all its views or is never created. A
 * missing id ends in a NullPointerException naming that id, never in a partly filled binding.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.storelocator.StoreDetailsViewImpl_;

public final class IncludeAccountLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; proUserContentContainer points at this
   * same object, not at a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInformation;

  @NonNull
  public final AppCompatTextView accountLabelView;

  @NonNull
  public final AppCompatTextView accountPermissionsMessageTextView;

  @NonNull
  public final Spinner accountSelectionSpinner;

  @NonNull
  public final LinearLayout accountSelectionSpinnerContainer;

  @NonNull
  public final AppCompatTextView accountSelectionTextView;

  @NonNull
  public final AppCompatTextView jobLabelView;

  @NonNull
  public final Spinner jobSelectionSpinner;

  @NonNull
  public final AppCompatTextView jobSelectionTextView;

  @NonNull
  public final AppCompatButton makePaymentButton;

  @NonNull
  public final ComposeView messageCenter;

  @NonNull
  public final View noMessageCenterSpacing;

  @NonNull
  public final LinearLayout paymentContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return one
   * and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout proUserContentContainer;

  @NonNull
  public final ContentLoadingProgressBar selectedStoreViewProgressBar;

  @NonNull
  public final TextView showAccountHelpButton;

  @NonNull
  public final StoreDetailsViewImpl_ storeDetailsView;

  @NonNull
  public final LinearLayout storeInformation;

  @NonNull
  public final AppCompatButton viewStatementButton;

  /**
   * Private, so a binding can only come from bind after every view has been found; it just stores
   * the references in argument order.
   */
  private IncludeAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInformation, @NonNull AppCompatTextView accountLabelView,
      @NonNull AppCompatTextView accountPermissionsMessageTextView,
      @NonNull Spinner accountSelectionSpinner,
      @NonNull LinearLayout accountSelectionSpinnerContainer,
      @NonNull AppCompatTextView accountSelectionTextView,
      @NonNull AppCompatTextView jobLabelView, @NonNull Spinner jobSelectionSpinner,
      @NonNull AppCompatTextView jobSelectionTextView,
      @NonNull AppCompatButton makePaymentButton, @NonNull ComposeView messageCenter,
      @NonNull View noMessageCenterSpacing, @NonNull LinearLayout paymentContainer,
      @NonNull LinearLayout proUserContentContainer,
      @NonNull ContentLoadingProgressBar selectedStoreViewProgressBar,
      @NonNull TextView showAccountHelpButton, @NonNull StoreDetailsViewImpl_ storeDetailsView,
      @NonNull LinearLayout storeInformation, @NonNull AppCompatButton viewStatementButton) {
    this.rootView = rootView;
    this.accountInformation = accountInformation;
    this.accountLabelView = accountLabelView;
    this.accountPermissionsMessageTextView = accountPermissionsMessageTextView;
    this.accountSelectionSpinner = accountSelectionSpinner;
    this.accountSelectionSpinnerContainer = accountSelectionSpinnerContainer;
    this.accountSelectionTextView = accountSelectionTextView;
    this.jobLabelView = jobLabelView;
    this.jobSelectionSpinner = jobSelectionSpinner;
    this.jobSelectionTextView = jobSelectionTextView;
    this.makePaymentButton = makePaymentButton;
    this.messageCenter = messageCenter;
    this.noMessageCenterSpacing = noMessageCenterSpacing;
    this.paymentContainer = paymentContainer;
    this.proUserContentContainer = proUserContentContainer;
    this.selectedStoreViewProgressBar = selectedStoreViewProgressBar;
    this.showAccountHelpButton = showAccountHelpButton;
    this.storeDetailsView = storeDetailsView;
    this.storeInformation = storeInformation;
    this.viewStatementButton = viewStatementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout params
   * until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static IncludeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent can still
    // supply layout params while the view is added explicitly below as its last child.
    View root = inflater.inflate(R.layout.include_account_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, such as the one inflate produces; the root must be a
   * LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static IncludeAccountLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the
    // first one that was not found.
    int id;
    // The eighteen lookups run in order, and each breaks out of this labeled block at the first
    // null, jumping straight to the exception; the return at the end is reached only when all of
    // them succeed.
    missingId: {
      id = R.id.accountInformation;
      // findChildViewById searches below rootView, and its result is cast to the variable's type,
      // so a view with this id but of another class fails with ClassCastException instead of
      // producing null.
      LinearLayout accountInformation = ViewBindings.findChildViewById(rootView, id);
      if (accountInformation == null) {
        break missingId;
      }

      id = R.id.accountLabelView;
      AppCompatTextView accountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelView == null) {
        break missingId;
      }

      id = R.id.accountPermissionsMessageTextView;
      AppCompatTextView accountPermissionsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPermissionsMessageTextView == null) {
        break missingId;
      }

      id = R.id.accountSelectionSpinner;
      Spinner accountSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.accountSelectionSpinnerContainer;
      LinearLayout accountSelectionSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.accountSelectionTextView;
      AppCompatTextView accountSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionTextView == null) {
        break missingId;
      }

      id = R.id.jobLabelView;
      AppCompatTextView jobLabelView = ViewBindings.findChildViewById(rootView, id);
      if (jobLabelView == null) {
        break missingId;
      }

      id = R.id.jobSelectionSpinner;
      Spinner jobSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.jobSelectionTextView;
      AppCompatTextView jobSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectionTextView == null) {
        break missingId;
      }

      id = R.id.makePaymentButton;
      AppCompatButton makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.messageCenter;
      ComposeView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.noMessageCenterSpacing;
      View noMessageCenterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (noMessageCenterSpacing == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as this container, so id is never set for it
      // and it can never be the view reported as missing.
      LinearLayout proUserContentContainer = (LinearLayout) rootView;

      id = R.id.selectedStoreViewProgressBar;
      ContentLoadingProgressBar selectedStoreViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreViewProgressBar == null) {
        break missingId;
      }

      id = R.id.showAccountHelpButton;
      TextView showAccountHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (showAccountHelpButton == null) {
        break missingId;
      }

      id = R.id.storeDetailsView;
      StoreDetailsViewImpl_ storeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsView == null) {
        break missingId;
      }

      id = R.id.storeInformation;
      LinearLayout storeInformation = ViewBindings.findChildViewById(rootView, id);
      if (storeInformation == null) {
        break missingId;
      }

      id = R.id.viewStatementButton;
      AppCompatButton viewStatementButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStatementButton == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as proUserContentContainer.
      return new IncludeAccountLayoutBinding((LinearLayout) rootView, accountInformation,
          accountLabelView, accountPermissionsMessageTextView, accountSelectionSpinner,
          accountSelectionSpinnerContainer, accountSelectionTextView, jobLabelView,
          jobSelectionSpinner, jobSelectionTextView, makePaymentButton, messageCenter,
          noMessageCenterSpacing, paymentContainer, proUserContentContainer,
          selectedStoreViewProgressBar, showAccountHelpButton, storeDetailsView, storeInformation,
          viewStatementButton);
    }
    // getResourceName gives the package-qualified name. If accountInformation is found but
    // accountLabelView is not, id still holds R.id.accountLabelView, so the message ends with a
    // name of the form package:id/accountLabelView and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
