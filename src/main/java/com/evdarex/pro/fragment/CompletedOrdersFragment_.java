/*
 * Subclass of CompletedOrdersFragment that performs the AndroidAnnotations wiring the parent's
 * annotations ask for. onCreate installs its own view-change notifier around init_, which
 * registers this fragment, creates the row adapter and runs initBeans. onCreateView inflates the
 * layout if the parent returns none, and onViewCreated fires the notifier so onViewChanged binds
 * the RecyclerView and runs onInitViews. onDestroyView clears the view references, and instances
 * come from builder(), which copies the builder's arguments into the fragment.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CompletedOrderRowsAdapter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompletedOrdersFragment_
    extends CompletedOrdersFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init_ so registerOnViewChangedListener attaches this fragment to its
        // own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @Nullable
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins if it supplies one; otherwise the annotated layout is inflated
        // without attaching to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_completed_orders, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the field makes displayOrderInfoRows return early until a new view is bound.
        completedOrdersRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        purchaseHistoryRowsAdapter = CompletedOrderRowsAdapter_.getInstance_(getActivity(), this);
        initBeans();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after contentView_ is set, so internalFindViewById can resolve the RecyclerView
        // inside onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // The map is keyed by class, so one bean is kept per type and a missing key yields null.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.completedOrdersRecyclerView = hasViews.internalFindViewById(R.id.completedOrdersRecyclerView);
        onInitViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CompletedOrdersFragment>
    {


        @Override
        public CompletedOrdersFragment build() {
            CompletedOrdersFragment_ fragment_ = new CompletedOrdersFragment_();
            // args is the Bundle collected by the FragmentBuilder base; it becomes the fragment's
            // arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
