/*
 * Wraps the inflated include_project_information_populated layout, holding typed references to
 * eight text views, three image views, a guideline and an inner ConstraintLayout. Both inflate
 * overloads end in bind, which looks up each required view once and passes them to the private
 * constructor, so a caller gets either a fully populated holder or an exception. The root must be
 * a BidContactInfoLayout, and it is stored twice: as rootView for getRoot and as the public
 * bidSummaryContactInfoContainer field. Every field is final and nothing is looked up again, so
 * the references stay tied to the view tree bind was given.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.BidContactInfoLayout;

public final class IncludeProjectInformationPopulatedBinding implements ViewBinding {
  @NonNull
  private final BidContactInfoLayout rootView;

  @NonNull
  public final AppCompatTextView addressstreetvalue;

  @NonNull
  public final BidContactInfoLayout bidSummaryContactInfoContainer;

  @NonNull
  public final AppCompatImageView emailIconImageView;

  @NonNull
  public final AppCompatTextView emailvalue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView mapIconImageView;

  @NonNull
  public final AppCompatTextView namevalue;

  @NonNull
  public final AppCompatImageView phoneIconImageView;

  @NonNull
  public final AppCompatTextView phonevalue;

  @NonNull
  public final AppCompatTextView proaddress;

  @NonNull
  public final AppCompatTextView proemail;

  @NonNull
  public final ConstraintLayout proinfoPopulated;

  @NonNull
  public final AppCompatTextView proname;

  @NonNull
  public final AppCompatTextView prophone;

  private IncludeProjectInformationPopulatedBinding(@NonNull BidContactInfoLayout rootView,
      @NonNull AppCompatTextView addressstreetvalue,
      @NonNull BidContactInfoLayout bidSummaryContactInfoContainer,
      @NonNull AppCompatImageView emailIconImageView, @NonNull AppCompatTextView emailvalue,
      @NonNull Guideline guideline, @NonNull AppCompatImageView mapIconImageView,
      @NonNull AppCompatTextView namevalue, @NonNull AppCompatImageView phoneIconImageView,
      @NonNull AppCompatTextView phonevalue, @NonNull AppCompatTextView proaddress,
      @NonNull AppCompatTextView proemail, @NonNull ConstraintLayout proinfoPopulated,
      @NonNull AppCompatTextView proname, @NonNull AppCompatTextView prophone) {
    this.rootView = rootView;
    this.addressstreetvalue = addressstreetvalue;
    this.bidSummaryContactInfoContainer = bidSummaryContactInfoContainer;
    this.emailIconImageView = emailIconImageView;
    this.emailvalue = emailvalue;
    this.guideline = guideline;
    this.mapIconImageView = mapIconImageView;
    this.namevalue = namevalue;
    this.phoneIconImageView = phoneIconImageView;
    this.phonevalue = phonevalue;
    this.proaddress = proaddress;
    this.proemail = proemail;
    this.proinfoPopulated = proinfoPopulated;
    this.proname = proname;
    this.prophone = prophone;
  }

  @Override
  @NonNull
  public BidContactInfoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProjectInformationPopulatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProjectInformationPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.include_project_information_populated, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProjectInformationPopulatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the constructor and falls through to the exception below; only reaching
    // the end of the block returns a binding.
    missingId: {
      id = R.id.addressstreetvalue;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the ID.
      AppCompatTextView addressstreetvalue = ViewBindings.findChildViewById(rootView, id);
      if (addressstreetvalue == null) {
        break missingId;
      }

      // The root itself is the container, so no ID lookup is done; a root of another type fails
      // here with ClassCastException, but only after addressstreetvalue has been found.
      BidContactInfoLayout bidSummaryContactInfoContainer = (BidContactInfoLayout) rootView;

      id = R.id.emailIcon_imageView;
      AppCompatImageView emailIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailIconImageView == null) {
        break missingId;
      }

      id = R.id.emailvalue;
      AppCompatTextView emailvalue = ViewBindings.findChildViewById(rootView, id);
      if (emailvalue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mapIcon_imageView;
      AppCompatImageView mapIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapIconImageView == null) {
        break missingId;
      }

      id = R.id.namevalue;
      AppCompatTextView namevalue = ViewBindings.findChildViewById(rootView, id);
      if (namevalue == null) {
        break missingId;
      }

      id = R.id.phoneIcon_imageView;
      AppCompatImageView phoneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImageView == null) {
        break missingId;
      }

      id = R.id.phonevalue;
      AppCompatTextView phonevalue = ViewBindings.findChildViewById(rootView, id);
      if (phonevalue == null) {
        break missingId;
      }

      id = R.id.proaddress;
      AppCompatTextView proaddress = ViewBindings.findChildViewById(rootView, id);
      if (proaddress == null) {
        break missingId;
      }

      id = R.id.proemail;
      AppCompatTextView proemail = ViewBindings.findChildViewById(rootView, id);
      if (proemail == null) {
        break missingId;
      }

      id = R.id.proinfo_populated;
      ConstraintLayout proinfoPopulated = ViewBindings.findChildViewById(rootView, id);
      if (proinfoPopulated == null) {
        break missingId;
      }

      id = R.id.proname;
      AppCompatTextView proname = ViewBindings.findChildViewById(rootView, id);
      if (proname == null) {
        break missingId;
      }

      id = R.id.prophone;
      AppCompatTextView prophone = ViewBindings.findChildViewById(rootView, id);
      if (prophone == null) {
        break missingId;
      }

      // The cast is repeated for the rootView field, so both fields refer to the same object.
      return new IncludeProjectInformationPopulatedBinding((BidContactInfoLayout) rootView,
          addressstreetvalue, bidSummaryContactInfoContainer, emailIconImageView, emailvalue,
          guideline, mapIconImageView, namevalue, phoneIconImageView, phonevalue, proaddress,
          proemail, proinfoPopulated, proname, prophone);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.evdarex.pro.bid:id/emailvalue".
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if namevalue is found but phoneIcon_imageView is not, id was last set to
    // R.id.phoneIcon_imageView, so the message names that view and the five later lookups never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
