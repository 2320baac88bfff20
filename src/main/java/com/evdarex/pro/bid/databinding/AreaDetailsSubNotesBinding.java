/*
 * Wraps the inflated area_details_sub_notes layout and gives typed access to its subtitle text,
 * icon and title views, with the root RelativeLayout itself standing in as areaNotes. Both inflate
 * methods end in bind, and callers that already hold an inflated view can call bind directly. bind
 * resolves each required child by ID in a fixed order and throws as soon as one cannot be found,
 * so any binding it returns has every field set.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaDetailsSubNotesBinding implements ViewBinding {
  /**
   * Holds the same object as areaNotes; it is kept in its own field so getRoot can hand it out
   * under the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the layout root itself after a cast, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout areaNotes;

  @NonNull
  public final AppCompatTextView areaNotesCardSubtitle;

  @NonNull
  public final AppCompatImageView projectInfoImageViewNotes;

  @NonNull
  public final AppCompatTextView projectInfoTitleNotes;

  private AreaDetailsSubNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaNotes, @NonNull AppCompatTextView areaNotesCardSubtitle,
      @NonNull AppCompatImageView projectInfoImageViewNotes,
      @NonNull AppCompatTextView projectInfoTitleNotes) {
    this.rootView = rootView;
    this.areaNotes = areaNotes;
    this.areaNotesCardSubtitle = areaNotesCardSubtitle;
    this.projectInfoImageViewNotes = projectInfoImageViewNotes;
    this.projectInfoTitleNotes = projectInfoTitleNotes;
  }

  /**
   * Returns the top of the inflated tree, the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static AreaDetailsSubNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent but passing false lets it build layout parameters that suit
    // parent without attaching; attachment is done below, and only on request.
    View root = inflater.inflate(R.layout.area_details_sub_notes, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubNotesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout areaNotes = (RelativeLayout) rootView;

      id = R.id.areaNotesCardSubtitle;
      AppCompatTextView areaNotesCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (areaNotesCardSubtitle == null) {
        break missingId;
      }

      id = R.id.projectInfoImageView_notes;
      AppCompatImageView projectInfoImageViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoImageViewNotes == null) {
        break missingId;
      }

      id = R.id.projectInfoTitle_notes;
      AppCompatTextView projectInfoTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitleNotes == null) {
        break missingId;
      }

      return new AreaDetailsSubNotesBinding((RelativeLayout) rootView, areaNotes,
          areaNotesCardSubtitle, projectInfoImageViewNotes, projectInfoTitleNotes);
    }
    // id still holds the last ID tried: if areaNotesCardSubtitle is found but
    // projectInfoImageView_notes is not, id was already reassigned to the image's ID, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
