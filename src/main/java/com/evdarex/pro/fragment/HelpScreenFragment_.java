/*
 * Subclass that adds AndroidAnnotations plumbing to the help screen fragment and supplies its
 * Analytics dependency. onCreate installs this fragment's own OnViewChangedNotifier, runs init_ to
 * obtain the Analytics instance, calls super.onCreate and then restores the previous notifier. As
 * a result, analytics is set before the view is created and before any later call to
 * triggerScreenViewAnalyticsCall. contentView_ tracks the view from onCreateView until
 * onDestroyView for internalFindViewById. The notifier fires once the view is created. Beans live
 * in a per-instance map, and builder() returns a FragmentBuilder_ whose build() returns this
 * subclass with the builder's arguments.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdarex.pro.analytics.Analytics_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpScreenFragment_ extends HelpScreenFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wrapping init_ and super.onCreate sends any listener registrations made during creation
        // to this fragment's notifier. The previous notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, either before creation or after destruction.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Runs before super.onCreate and uses getActivity(), so the fragment has to be attached
        // when onCreate is called.
        analytics = Analytics_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the base class has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast. A missing key gives null.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    /**
     * A fragment builder for {@link HelpScreenFragment}.
     * Call {@link #build()} to get the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HelpScreenFragment>
    {


        @Override
        public HelpScreenFragment build() {
            // Instantiates the subclass so that analytics injection happens in onCreate, and
            // passes along the builder's arguments.
            HelpScreenFragment_ fragment_ = new HelpScreenFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }

    }

}
