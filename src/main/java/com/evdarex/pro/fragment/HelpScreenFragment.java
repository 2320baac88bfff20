/*
 * A fragment that shows a HelpScreenView and can report the screen to analytics. onCreateView
 * reads the image, heading and text resource ids from the arguments and builds the view from them.
 * It also stores the analytics screen-name id, which triggerScreenViewAnalyticsCall reads later.
 * That call reports nothing unless onCreateView has stored a positive id and the analytics field
 * has been set.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.view.HelpScreenView;
import com.evdarex.pro.view.HelpScreenView_;

/**
 * With arguments, the view is built from three resource ids and a fourth names the screen for
 * analytics. A missing key reads as 0 from getInt.
 */
public class HelpScreenFragment extends Fragment {

    /**
     * Stays 0 when there are no arguments or no key for it, and 0 disables the analytics call.
     */
    private int analyticsScreeNameResourceId;

    Analytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpScreenView view;

        Bundle arguments = getArguments();
        if (arguments != null) {
            int imageResId = arguments.getInt("com.evdarex.pro.HELP_SCREEN_IMAGE_RESOURCE_ID");
            int headingResId = arguments.getInt("com.evdarex.pro.HELP_SCREEN_HEADING_RESOURCE_ID");
            int textResId = arguments.getInt("com.evdarex.pro.HELP_SCREEN_TEXT_RESOURCE_ID");
            analyticsScreeNameResourceId = arguments.getInt("com.evdarex.pro.HELP_SCREEN_ANALYTICS_SCREEN_NAME_RESOURCE_ID");
            view = HelpScreenView_.build(getContext(), imageResId, headingResId, textResId);
        } else {
            // Without arguments, the view is built with no resource ids.
            view = HelpScreenView_.build(getContext());
        }

        return view;
    }

    public void triggerScreenViewAnalyticsCall() {
        // Only a positive id, together with analytics present, leads to a report of the activity's
        // canonical class name and the resolved screen-name string.
        if (analyticsScreeNameResourceId > 0 && analytics != null) {
            analytics.setScreenName(getActivity().getClass().getCanonicalName(), getString(analyticsScreeNameResourceId));
        }
    }
}
