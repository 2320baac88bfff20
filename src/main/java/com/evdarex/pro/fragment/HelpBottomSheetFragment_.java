/*
 * Subclass that adds AndroidAnnotations plumbing to the help bottom sheet. onCreate temporarily
 * installs this fragment's own OnViewChangedNotifier so that listeners registered during creation
 * attach to it, then restores the previous one. contentView_ holds the view returned by
 * onCreateView until onDestroyView clears it, and internalFindViewById looks up children in that
 * view. When the view is created, the notifier is fired. Beans are kept in a per-instance map
 * keyed by class, and builder() gives a FragmentBuilder_ whose build() returns this subclass with
 * the builder's arguments.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpBottomSheetFragment_ extends HelpBottomSheetFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap both init_ and super.onCreate so that registrations during creation
        // reach this notifier. Restoring the previous notifier keeps later components from using
        // this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, so the view already exists when listeners run.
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

    private void init_(Bundle savedInstanceState) {
    }

    /**
     * A fragment builder for {@link HelpBottomSheetFragment}.
     * Call {@link #build()} to get the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HelpBottomSheetFragment>
    {


        @Override
        public HelpBottomSheetFragment build() {
            // Instantiates the subclass so that the lifecycle overrides above apply, and passes
            // along the arguments collected by the builder.
            HelpBottomSheetFragment_ fragment_ = new HelpBottomSheetFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }

    }

}
