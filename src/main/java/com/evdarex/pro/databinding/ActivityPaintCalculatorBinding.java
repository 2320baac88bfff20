/*
 * Inflates or wraps the paint calculator layout and exposes its root LinearLayout and four
 * required descendant views as final fields. A caller either uses inflate, which builds the view
 * tree and then delegates to bind, or calls bind on a tree it already has. Both paths end in the
 * private constructor, so every instance holds non-null references. bind throws a
 * NullPointerException naming the first required view it cannot find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.OpenSansTitleTabLayout;

public final class ActivityPaintCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final OpenSansTitleTabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabLayoutHolder;

  private ActivityPaintCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager pager,
      @NonNull OpenSansTitleTabLayout tabLayout, @NonNull MaterialCardView tabLayoutHolder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabLayoutHolder = tabLayoutHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view. Attaching happens below only on request, so a true attachToParent needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_paint_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was missing. For example, if pager is absent, the search stops there and the message
    // names the pager resource, ending in id/pager.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OpenSansTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutHolder;
      MaterialCardView tabLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPaintCalculatorBinding((LinearLayout) rootView, appBarLayout, pager,
          tabLayout, tabLayoutHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
