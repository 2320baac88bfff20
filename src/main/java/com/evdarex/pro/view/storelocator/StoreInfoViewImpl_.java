/*
 * Makes StoreInfoViewImpl usable by inflating its layout into itself and wiring its views through
 * AndroidAnnotations' OnViewChangedNotifier. The constructor registers this object with its own
 * notifier and attaches a new presenter. onFinishInflate then inflates once and notifies, which
 * runs onViewChanged to look up the child views and call initViews. The presenter is therefore in
 * place before initViews asks it to set the view.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoreInfoViewImpl_
    extends StoreInfoViewImpl
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StoreInfoViewImpl_(Context context) {
        super(context);
        init_();
    }

    public StoreInfoViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation in code: calling onFinishInflate directly performs the inflation that XML
     * inflation would otherwise trigger.
     */
    public static StoreInfoViewImpl build(Context context) {
        StoreInfoViewImpl_ instance = new StoreInfoViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call, such as one from build followed by one from the framework,
        // from inflating the layout twice. The superclass call still runs each time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_store_info, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this object's notifier as the static current one so the
        // registration lands on it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setStoreInfoViewPresenter(StoreInfoViewPresenterImpl_.getInstance_(getContext(), null));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static StoreInfoViewImpl build(Context context, AttributeSet attrs) {
        StoreInfoViewImpl_ instance = new StoreInfoViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        storeNameTextView = hasViews.internalFindViewById(R.id.storeNameTextView);
        storeAddressTextView = hasViews.internalFindViewById(R.id.storeAddressTextView);
        weDeliverContentContainer = hasViews.internalFindViewById(R.id.weDeliverContentContainer);
        onlineOrderingErrorTextView = hasViews.internalFindViewById(R.id.onlineOrderingErrorTextView);
        initViews();
    }

}
