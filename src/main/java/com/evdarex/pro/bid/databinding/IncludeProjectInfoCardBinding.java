/*
 * Binds the project info card layout. inflate builds R.layout.include_project_info_card and passes
 * its root to bind, which finds two text views by id, casts the root to RelativeLayout and returns
 * an instance holding all three. If either lookup returns null, bind throws instead, naming the id
 * that was not found.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class IncludeProjectInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView clientInformationAddress;

  /**
   * Same view as rootView, obtained by the cast in bind.
   */
  @NonNull
  public final RelativeLayout projectInfoLayout;

  @NonNull
  public final AppCompatTextView projectInfoTitle;

  private IncludeProjectInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView clientInformationAddress,
      @NonNull RelativeLayout projectInfoLayout, @NonNull AppCompatTextView projectInfoTitle) {
    this.rootView = rootView;
    this.clientInformationAddress = clientInformationAddress;
    this.projectInfoLayout = projectInfoLayout;
    this.projectInfoTitle = projectInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProjectInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProjectInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; since attachToRoot is false, the result is the
    // card's own root.
    View root = inflater.inflate(R.layout.include_project_info_card, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProjectInfoCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clientInformationAddress;
      AppCompatTextView clientInformationAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientInformationAddress == null) {
        break missingId;
      }

      // Comes between the two lookups but leaves id unchanged, so a non-RelativeLayout root fails
      // with ClassCastException after clientInformationAddress is found.
      RelativeLayout projectInfoLayout = (RelativeLayout) rootView;

      id = R.id.projectInfoTitle;
      AppCompatTextView projectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitle == null) {
        break missingId;
      }

      return new IncludeProjectInfoCardBinding((RelativeLayout) rootView,
          clientInformationAddress, projectInfoLayout, projectInfoTitle);
    }
    // Reached only when a lookup broke out; for example, a missing projectInfoTitle leaves id as
    // R.id.projectInfoTitle, which is resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
