/*
 * Inflates R.layout.view_stores_filter into this StoresFilterView subclass, binds the layout's
 * views to the parent's fields, and routes their click and checked-change events to the parent's
 * handler methods. Construction registers this object with its own OnViewChangedNotifier.
 * onFinishInflate then inflates the layout once and fires that notifier, which calls onViewChanged
 * to look up the views and attach the listeners. The build factories call onFinishInflate right
 * away for instances made in code, while instances inflated from XML get that call from the
 * framework after their children are inflated.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StoresFilterView_
    extends StoresFilterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate inflate and bind only on its first call for this instance.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StoresFilterView_(Context context) {
        super(context);
        init_();
    }

    public StoresFilterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view made in code is never inflated by a LayoutInflater, so onFinishInflate is called here
     * to inflate and bind before the view is returned.
     */
    public static StoresFilterView build(Context context) {
        StoresFilterView_ instance = new StoresFilterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation adds the layout's children under this view, and the notifier then calls
        // onViewChanged to bind them; the parent's onFinishInflate still runs afterwards on every
        // call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_stores_filter, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener is static, so this instance's notifier is made current
        // only for the registration, and then the previously current notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static StoresFilterView build(Context context, AttributeSet attrs) {
        StoresFilterView_ instance = new StoresFilterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup casts the view to its layout type, and an id absent from the layout leaves
        // that field null; this is why every listener below is attached only when its view is
        // non-null.
        filtersListContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.filtersListContainer));
        paintStoresFilterButton = ((AppCompatTextView) hasViews.internalFindViewById(R.id.paintStoresFilterButton));
        commercialPaintStoresFilterButton = ((AppCompatTextView) hasViews.internalFindViewById(R.id.commercialPaintStoresFilterButton));
        sprayEquipmentFilterButton = ((AppCompatTextView) hasViews.internalFindViewById(R.id.sprayEquipmentFilterButton));
        paintStoreSelectedImage = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.paintStoreSelectedImage));
        commercialPaintSelectedImage = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.commercialPaintSelectedImage));
        sprayEquipmentSelectedImage = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.sprayEquipmentSelectedImage));
        // The apply button is used only to attach its click handler, so it is kept as a local
        // rather than a field.
        View _applyButton = hasViews.internalFindViewById(R.id.filterApplyButton);
        if (filtersListContainer!= null) {
            filtersListContainer.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The try/finally makes onClick_exit run even when the handler throws, so
                    // every enter call is paired with an exit.
                    Callback.onClick_enter(view);
                    try {
                        StoresFilterView_.this.filtersListContainerClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (_applyButton!= null) {
            _applyButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        StoresFilterView_.this.applyButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // The checkbox listeners pass the new checked state to the handlers, while the three
        // AppCompatTextView fields with similar names are bound above but get no listener here.
        if (paintStoreSelectedImage != null) {
            paintStoreSelectedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    StoresFilterView_.this.paintStoresFilterButtonClicked(buttonView, isChecked);
                }

            }
            );
        }
        if (commercialPaintSelectedImage != null) {
            commercialPaintSelectedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    StoresFilterView_.this.commercialPaintStoresFilterButtonClicked(buttonView, isChecked);
                }

            }
            );
        }
        if (sprayEquipmentSelectedImage != null) {
            sprayEquipmentSelectedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    StoresFilterView_.this.sprayEquipmentFilterButtonClicked(buttonView, isChecked);
                }

            }
            );
        }
    }

}
