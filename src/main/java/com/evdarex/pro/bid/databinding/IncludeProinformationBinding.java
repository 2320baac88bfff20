/*
 * Binds the pro information layout to typed references for thirteen text views and the root
 * ConstraintLayout. inflate builds R.layout.include_proinformation and hands the root to bind.
 * bind looks up each text view by id in a fixed order, and the first lookup that returns null ends
 * the search with a NullPointerException naming that id. Only when all thirteen are found does
 * bind cast the root and construct the instance, so every public field of a returned binding is
 * non-null. Twelve of the text views come in pairs named ...TextView and ...Value, each bound
 * separately.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class IncludeProinformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as proinfoLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bidNumberTextView;

  @NonNull
  public final AppCompatTextView bidNumberValue;

  /**
   * The one text view without a ...TextView/...Value partner.
   */
  @NonNull
  public final AppCompatTextView businessName;

  @NonNull
  public final AppCompatTextView createdByTextView;

  @NonNull
  public final AppCompatTextView createdByValue;

  @NonNull
  public final AppCompatTextView createdOnTextView;

  @NonNull
  public final AppCompatTextView createdOnValue;

  @NonNull
  public final AppCompatTextView lastModifiedTextView;

  @NonNull
  public final AppCompatTextView lastModifiedValue;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  @NonNull
  public final AppCompatTextView phoneNumberValue;

  @NonNull
  public final AppCompatTextView proEmailTextView;

  @NonNull
  public final AppCompatTextView proEmailValue;

  /**
   * Not looked up: bind assigns it by casting the root after all text views have been found.
   */
  @NonNull
  public final ConstraintLayout proinfoLayout;

  private IncludeProinformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bidNumberTextView, @NonNull AppCompatTextView bidNumberValue,
      @NonNull AppCompatTextView businessName, @NonNull AppCompatTextView createdByTextView,
      @NonNull AppCompatTextView createdByValue, @NonNull AppCompatTextView createdOnTextView,
      @NonNull AppCompatTextView createdOnValue, @NonNull AppCompatTextView lastModifiedTextView,
      @NonNull AppCompatTextView lastModifiedValue, @NonNull AppCompatTextView phoneNumberTextView,
      @NonNull AppCompatTextView phoneNumberValue, @NonNull AppCompatTextView proEmailTextView,
      @NonNull AppCompatTextView proEmailValue, @NonNull ConstraintLayout proinfoLayout) {
    this.rootView = rootView;
    this.bidNumberTextView = bidNumberTextView;
    this.bidNumberValue = bidNumberValue;
    this.businessName = businessName;
    this.createdByTextView = createdByTextView;
    this.createdByValue = createdByValue;
    this.createdOnTextView = createdOnTextView;
    this.createdOnValue = createdOnValue;
    this.lastModifiedTextView = lastModifiedTextView;
    this.lastModifiedValue = lastModifiedValue;
    this.phoneNumberTextView = phoneNumberTextView;
    this.phoneNumberValue = phoneNumberValue;
    this.proEmailTextView = proEmailTextView;
    this.proEmailValue = proEmailValue;
    this.proinfoLayout = proinfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.include_proinformation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProinformationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With thirteen lookups, their order decides what is reported when several ids are missing. If
    // createdOnValue and proEmailValue are both absent, the search stops at createdOnValue, the
    // seventh lookup, and proEmailValue is never checked.
    missingId: {
      id = R.id.bidNumberTextView;
      AppCompatTextView bidNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidNumberTextView == null) {
        break missingId;
      }

      id = R.id.bidNumberValue;
      AppCompatTextView bidNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (bidNumberValue == null) {
        break missingId;
      }

      id = R.id.businessName;
      AppCompatTextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.createdByTextView;
      AppCompatTextView createdByTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdByTextView == null) {
        break missingId;
      }

      id = R.id.createdByValue;
      AppCompatTextView createdByValue = ViewBindings.findChildViewById(rootView, id);
      if (createdByValue == null) {
        break missingId;
      }

      id = R.id.createdOnTextView;
      AppCompatTextView createdOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdOnTextView == null) {
        break missingId;
      }

      id = R.id.createdOnValue;
      AppCompatTextView createdOnValue = ViewBindings.findChildViewById(rootView, id);
      if (createdOnValue == null) {
        break missingId;
      }

      id = R.id.lastModifiedTextView;
      AppCompatTextView lastModifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedTextView == null) {
        break missingId;
      }

      id = R.id.lastModifiedValue;
      AppCompatTextView lastModifiedValue = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedValue == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      AppCompatTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberValue;
      AppCompatTextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.proEmailTextView;
      AppCompatTextView proEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (proEmailTextView == null) {
        break missingId;
      }

      id = R.id.proEmailValue;
      AppCompatTextView proEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (proEmailValue == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is caught only after every child lookup
      // has succeeded, and it raises ClassCastException, not the missing-view message.
      ConstraintLayout proinfoLayout = (ConstraintLayout) rootView;

      return new IncludeProinformationBinding((ConstraintLayout) rootView, bidNumberTextView,
          bidNumberValue, businessName, createdByTextView, createdByValue, createdOnTextView,
          createdOnValue, lastModifiedTextView, lastModifiedValue, phoneNumberTextView,
          phoneNumberValue, proEmailTextView, proEmailValue, proinfoLayout);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
