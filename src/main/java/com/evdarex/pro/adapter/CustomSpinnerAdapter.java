/*
 * Adapts a list of SpinnerDataWrapper items for an Android Spinner. The closed spinner is drawn
 * through ArrayAdapter's own row plus per-type styling, and each open drop-down row is inflated
 * from a separate layout. Both paths end in setSpinnerText, which picks the label format from the
 * item's data type. For types without a dedicated case it also shows or hides a warning icon.
 * Colours come from the data type as resource ids resolved against the adapter's context. getCount
 * and getItem read itemList, so setItems can swap the whole list.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.dictionary.SpinnerDataType;

import java.util.HashMap;
import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<SpinnerDataWrapper> {

    /**
     * Backing list for every lookup here; it starts as the list passed to the constructor and is
     * replaced wholesale by setItems.
     */
    private List<SpinnerDataWrapper> itemList;
    /**
     * Label of the most recent closed-spinner row. getView sets it before the style actions in
     * spinnerLabelStyles run, because those actions read this field instead of taking the label as
     * a parameter.
     */
    private TextView spinnerLabel;

    /**
     * Maps a data type to an extra styling step for the closed-spinner label. Only FEEDBACK_DATA
     * has an entry; a type with no entry keeps the look the row layout gives it.
     */
    private final HashMap<SpinnerDataType, Runnable> spinnerLabelStyles = new HashMap<SpinnerDataType, Runnable>() {
        {
            put(SpinnerDataType.FEEDBACK_DATA, () -> setFeedBackStyle());
        }
    };

    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, List<SpinnerDataWrapper> objects) {
        super(context, resource, textViewResourceId, objects);
        itemList = objects;
    }

    /**
     * ArrayAdapter's built-in view code calls getItem, so overriding count and item lookup makes
     * it read from itemList. A list set through setItems is therefore shown, even though the
     * superclass still holds the constructor's list.
     */
    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public SpinnerDataWrapper getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public ViewGroup getView(int position, View convertView, ViewGroup parent) {
        SpinnerDataWrapper spinnerDataWrapper = itemList.get(position);

        // The superclass inflates or reuses the row and fills text1 with the item's toString;
        // setSpinnerText below overwrites that text. The cast expects the row layout's root to be
        // a ViewGroup.
        ViewGroup layout = (ViewGroup) super.getView(position, convertView, parent);
        spinnerLabel = layout.findViewById(android.R.id.text1);
        setSpinnerLabelStyle(spinnerDataWrapper.getDataType());
        // Here the text colour depends only on the position, unlike the drop-down row, whose
        // colour also takes the selected state.
        setSpinnerLabelTextColor(spinnerDataWrapper.getDataType().getDisplayTextColorFor(position), spinnerLabel);

        // This is null when the row layout has no such view; setSpinnerText checks for that.
        AppCompatImageView warningIndicatorImageView = layout.findViewById(R.id.warningIndicatorImageView);

        setSpinnerText(spinnerDataWrapper, spinnerLabel, warningIndicatorImageView);

        return layout;
    }

    private void setSpinnerLabelTextColor(int colorResId, TextView spinnerLabel) {
        Resources resources = this.getContext().getResources();
        spinnerLabel.setTextColor(ResourcesCompat.getColor(resources, colorResId, null));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerDataWrapper spinnerDataWrapper = itemList.get(position);

        // A fresh row is inflated on every call and convertView is not reused. The bold face,
        // alpha, padding and click listener set below therefore never carry over from one row into
        // another.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_account_spinner_dropdown_item_line, parent, false);


        TextView label = view.findViewById(R.id.label);
        ImageView selectedIndicator = view.findViewById(R.id.selectedItemIndicator);
        AppCompatImageView warningIndicator = view.findViewById(R.id.warningIndicatorImageView);

        selectedIndicator.setVisibility(spinnerDataWrapper.isSelected() ? View.VISIBLE : View.INVISIBLE);

        setDropDownLabelColor(spinnerDataWrapper.getDataType().getDropDownTextColorFor(position, spinnerDataWrapper.isSelected()), label);

        if (spinnerDataWrapper.isSelected()) {
            // Passing the current typeface keeps its family and only adds the bold style.
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
        }

        setSpinnerText(spinnerDataWrapper, label, warningIndicator);


        if (spinnerDataWrapper.hasNestedData()) {
            // Halves the label's opacity to mark the row as not pickable, in step with the empty
            // click listener below.
            label.setAlpha(0.5f);
            // Consume the click so an item holding nested data can't be picked itself
            view.setOnClickListener(arg0 -> {

            });
        }

        // Nested rows get a wider start inset than on the other three sides. setPadding takes
        // left, top, right, bottom, so padStart goes to the left and padEnd to the other three.
        if (spinnerDataWrapper.isNestedData()) {

            int padStart = getContext().getResources().getDimensionPixelOffset(R.dimen.activity_spacing_2x);
            int padEnd = getContext().getResources().getDimensionPixelOffset(R.dimen.activity_spacing_3_4x);
            label.setPadding(padStart, padEnd, padEnd, padEnd);

        }

        return view;
    }

    private void setDropDownLabelColor(int colorResId, TextView label) {
        Resources resources = this.getContext().getResources();
        label.setTextColor(ResourcesCompat.getColor(resources, colorResId, null));
    }

    /**
     * Looks up and runs the style action for the type; a type with no entry does nothing.
     */
    private void setSpinnerLabelStyle(SpinnerDataType dataType) {
        Runnable setLabelStyle = spinnerLabelStyles.get(dataType);
        if (setLabelStyle != null) {
            setLabelStyle.run();
        }
    }

    final void setFeedBackStyle() {
        spinnerLabel.setTextAppearance(getContext(), R.style.TextInputEditTextAppearance);
    }

    /**
     * JOB_DATA and PRC_DATA join display number and name through the colon string resource.
     * FEEDBACK_DATA, UNITS_DATA and GENERIC_TEXT_DATA show the display name at size 16 in scaled
     * pixels, the setTextSize default unit. Every other type joins number and name through the
     * hyphen resource, and only that case changes the warning icon's visibility.
     */
    private void setSpinnerText(SpinnerDataWrapper spinnerData, TextView label, AppCompatImageView warningIndicatorImageView) {

        switch (spinnerData.getDataType()) {
            case JOB_DATA: {
                label.setText(getContext().getString(R.string.concatenate_two_strings_with_colon, spinnerData.getDisplayNumber(), spinnerData.getName()));
                break;
            }
            case PRC_DATA: {
                label.setText(getContext().getString(R.string.concatenate_two_strings_with_colon, spinnerData.getDisplayNumber(), spinnerData.getName()));
                break;
            }
            case FEEDBACK_DATA: {
                label.setText(spinnerData.getDisplayName());
                label.setTextSize(16);
                break;
            }
            case UNITS_DATA: {
                label.setText(spinnerData.getDisplayName());
                label.setTextSize(16);
                break;
            }
            case GENERIC_TEXT_DATA: {
                label.setText(spinnerData.getDisplayName());
                label.setTextSize(16);
                break;
            }
            default: {
                label.setText(getContext().getString(R.string.concatenate_two_strings_with_hyphen, spinnerData.getDisplayNumber(), spinnerData.getName()));

                if (warningIndicatorImageView != null) {
                    if (spinnerData.hasWarning()) {
                        warningIndicatorImageView.setVisibility(View.VISIBLE);
                    } else {
                        // GONE, unlike INVISIBLE, also frees the icon's space in the layout.
                        warningIndicatorImageView.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }

    }

    /**
     * Replaces the backing list by reference, without copying it, and asks the spinner to redraw.
     */
    public void setItems(List<SpinnerDataWrapper> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
