/*
 * Supplies the dependencies and bound views for AddPaletteColorActivity. onCreate swaps in its own
 * view-changed notifier and runs init_, which registers this object as a listener, creates the
 * repositories, adapters and presenter, and calls initBeans. It then runs the base onCreate,
 * restores the previous notifier and sets the layout. Each setContentView overload fires the
 * notifier, and onViewChanged looks up every view field by id before calling initViews.
 * IntentBuilder_ starts the screen from a Context or a Fragment, and beans_ holds objects keyed by
 * class.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.adapter.ColorRowsAdapter_;
import com.evdarex.pro.adapter.SearchHistoryAdapter_;
import com.evdarex.pro.app.color.AddPaletteColorPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddPaletteColorActivity_
    extends AddPaletteColorActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier, so listeners registered during init_ are told only about
     * this activity's content.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces. Swapping it in first makes the
        // registration in init_ land on this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier after the base onCreate limits the swap to this setup
        // window.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last. The overridden setContentView triggers onViewChanged, so the
        // view fields stay null until this line runs.
        setContentView(R.layout.activity_add_palette_color);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The order matters: the presenter must be set before initBeans, because initBeans calls
     * setView on it.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        searchHistoryAdapter = SearchHistoryAdapter_.getInstance_(this, null);
        colorRowsAdapter = ColorRowsAdapter_.getInstance_(this, null);
        setAddColorPresenter(AddPaletteColorPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AddPaletteColorActivity_ .IntentBuilder_ intent(Context context) {
        return new AddPaletteColorActivity_ .IntentBuilder_(context);
    }

    public static AddPaletteColorActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new AddPaletteColorActivity_ .IntentBuilder_(fragment);
    }

    /**
     * The cast is unchecked; a class that was never stored returns null.
     */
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
        // Each cast must match the element type in activity_add_palette_color, or a
        // ClassCastException is thrown here.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        containerView = ((ViewGroup) hasViews.internalFindViewById(R.id.containerView));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        progressBarContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.progressBarContainer));
        colorsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.colorsRecyclerView));
        noColorsFoundHeadlineTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.noColorsFoundHeadlineTextView));
        noColorsFoundBodyTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.noColorsFoundBodyTextView));
        noColorsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.noColorsContainer));
        // initViews runs only after every field above is assigned, because it reads rootView.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddPaletteColorActivity_ .IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddPaletteColorActivity_.class);
        }

        /**
         * The fragment's activity supplies the Context. The fragment is kept so that a result can
         * be delivered to it.
         */
        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddPaletteColorActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
