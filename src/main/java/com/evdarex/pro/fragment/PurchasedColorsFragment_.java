/*
 * Subclass that does the injection for PurchasedColorsFragment. onCreate runs init_ with this
 * fragment's notifier installed, which injects the preferences and adapter and registers the
 * fragment for view changes. onCreateView keeps the inflated root in contentView_. onViewCreated
 * then fires the notifier, which binds the RecyclerView and calls onInitViews. onDestroyView
 * clears both references, and builder creates instances that carry arguments.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.PurchasedColorRowsAdapter_;
import com.evdarex.pro.util.AppPreferences_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PurchasedColorsFragment_
    extends PurchasedColorsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Registration in init_ goes to this notifier, and notifyViewChanged in onViewCreated is what
     * triggers onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored by class through putBean and getBean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier first makes registerOnViewChangedListener in init_ target it.
        // The previous notifier is restored afterwards so that other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass returns no view, the fixed purchased-colors layout is inflated here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_purchased_colors, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both references stops the fragment from holding destroyed views; displayColors
        // then skips the recycler setup.
        contentView_ = null;
        purchasedColorsRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        appPreferences = new AppPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter is obtained with the activity and this fragment as its root.
        colorRowsAdapter = PurchasedColorRowsAdapter_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fires onViewChanged for the fragment registered in init_, once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PurchasedColorsFragment_.FragmentBuilder_ builder() {
        return new PurchasedColorsFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> name) {
        // Returns null for a class that was never stored.
        return ((T)(beans_).get(name));
    }

    @Override
    public <T> void putBean(Class<T> name, T bean) {
        beans_.put(name, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view binding must come before onInitViews, so that the host's onViewsReady sees a
        // bound recycler.
        purchasedColorsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.purchasedColorsRecyclerView));
        onInitViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PurchasedColorsFragment_.FragmentBuilder_, PurchasedColorsFragment>
    {


        @Override
        public PurchasedColorsFragment build() {
            // Every build returns the injecting subclass, with the builder's accumulated arguments
            // applied.
            PurchasedColorsFragment_ fragment_ = new PurchasedColorsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
