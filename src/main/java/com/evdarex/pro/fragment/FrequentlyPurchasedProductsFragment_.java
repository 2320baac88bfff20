/*
 * Subclass that does the wiring the annotations on FrequentlyPurchasedProductsFragment ask for. It
 * creates the preferences, adapter and analytics instances, finds the RecyclerView by id, and
 * calls the parent's initBeans and onInitViews hooks at the right points. During onCreate it
 * briefly installs its own OnViewChangedNotifier, so that the registration made in init_ goes to
 * this instance, and then restores the previous notifier. After the view is created, that notifier
 * calls onViewChanged, which binds the RecyclerView and runs onInitViews. New instances come from
 * builder().
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.ProductCardsAdapter_;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.util.AppPreferences_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FrequentlyPurchasedProductsFragment_
    extends FrequentlyPurchasedProductsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before; restoring it afterwards
        // confines this fragment's registration to its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view if it returns one; otherwise it inflates the layout named in the
        // parent's annotation.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_frequently_purchased_products, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops the view references once the view is destroyed; displayProducts then finds a null
        // RecyclerView and skips attaching it.
        super.onDestroyView();
        contentView_ = null;
        frequentlyPurchasedRecyclerView = null;
    }

    /**
     * Holds at most one bean per class; getBean returns null for a class that was never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Order matters: the adapter must exist before initBeans runs, because initBeans sets its
     * listener and card type.
     */
    private void init_(Bundle savedInstanceState) {
        appPreferences = new AppPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        productCardsAdapter = ProductCardsAdapter_.getInstance_(getActivity(), this);
        analytics = Analytics_.getInstance_(getActivity(), this);
        initBeans();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged for this fragment now that its content view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FrequentlyPurchasedProductsFragment_.FragmentBuilder_ builder() {
        return new FrequentlyPurchasedProductsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the RecyclerView first, so onInitViews and the host's later displayProducts call
        // can use it.
        frequentlyPurchasedRecyclerView = hasViews.internalFindViewById(R.id.frequentlyPurchasedRecyclerView);
        onInitViews();
    }

    /**
     * Builds the fragment with the arguments bundle collected by the builder base class.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FrequentlyPurchasedProductsFragment_.FragmentBuilder_, FrequentlyPurchasedProductsFragment>
    {


        @Override
        public FrequentlyPurchasedProductsFragment build() {
            FrequentlyPurchasedProductsFragment_ fragment_ = new FrequentlyPurchasedProductsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
