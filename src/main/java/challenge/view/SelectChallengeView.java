/*
 * Shows a select-type challenge as a list of options with checkboxes (multi-select) or radio
 * buttons (single-select), and submits the chosen option values when the next button is pressed.
 * bindChallenge picks an adapter by challenge type. Each row's ItemHolder reads and writes the
 * shared selectedInfos set through select, deselect and clearSelection, so the submitted answer
 * comes from that set and not from the widgets. Check-state listeners keep the set and the visible
 * boxes in step. SavedState carries the set across an instance-state save and restore, after which
 * the visible rows are re-checked to match it.
 */
package challenge.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import atd.listener.SelectChallengeListener;
import atd.model.SelectChallenge;
import atd.model.SelectInfo;
import atd.util.StringLookup;

import com.adyen.threeds2.R;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectChallengeView extends ChallengeView<SelectChallenge, SelectChallengeListener>
        implements View.OnClickListener {

    /**
     * Current selection, shared by the view and every row holder. LinkedHashSet drops a repeated
     * add (by SelectInfo equality) and iterates in insertion order, which is the order the values
     * are submitted in.
     */
    private final Set<SelectInfo> selectedInfos = new LinkedHashSet<>();
    private final Button nextButton;
    private final ListView listView;

    public SelectChallengeView(final Context context) {
        this(context, null);
    }

    public SelectChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A fixed id is set because Android only saves and restores instance state for views that
        // have an id; without it, onSaveInstanceState and onRestoreInstanceState would not run for
        // this view.
        setId(R.id.selectChallengeView);

        listView = findViewById(R.id.listView_selectInfoItems);
        nextButton = findViewById(R.id.button_next);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_select;
    }

    @Override
    protected void bindChallenge(final SelectChallenge challenge) {
        switch (challenge.getType()) {
            case MULTI_SELECT:
                showMultiSelect(challenge);
                break;
            case SINGLE_SELECT:
                showSingleSelect(challenge);
                break;
            default:
                // Any type other than the two select kinds is rejected here, with the type
                // appended to the message.
                throw new RuntimeException(StringLookup.lookup(-898345299344484L) + challenge.getType());
        }

        nextButton.setText(challenge.getButtonText());
        nextButton.setOnClickListener(this);
    }

    private void showMultiSelect(final SelectChallenge challenge) {
        final List<SelectInfo> options = challenge.getSelectInfos();
        // Starts from an empty selection so nothing from an earlier bind carries into the new
        // list; in multi-select every box therefore starts unchecked.
        clearSelection();
        listView.setAdapter(new MultiSelectAdapter(options));
    }

    private void showSingleSelect(final SelectChallenge challenge) {
        final List<SelectInfo> options = challenge.getSelectInfos();
        // Clearing comes before the pre-selection, and both come before the adapter is set, so
        // bind sees the first option as selected and draws its radio button checked. The option
        // list must not be empty, because get(0) throws on an empty list.
        clearSelection();
        //auto-select first item
        select(options.get(0));
        listView.setAdapter(new SingleSelectAdapter(options));
    }

    /**
     * Maps each selected option to its value in the set's iteration order; for example, selecting
     * B then A gives [value of B, value of A].
     */
    private List<String> collectValues(final Set<SelectInfo> selectInfos) {
        final List<String> values = new ArrayList<>();
        for (final SelectInfo info : selectInfos) {
            values.add(info.getValue());
        }
        return values;
    }

    @Override
    public void onClick(final View v) {
        Callback.onClick_enter(v);
        try {
            super.onClick(v);
            // Acts only on the next button and only when a listener is attached. The button is
            // disabled before submitting so a second tap can't send the answer twice.
            if (getChallengeListener() != null && v.equals(nextButton)) {
                nextButton.setEnabled(false);
                final List<String> values = collectValues(selectedInfos);
                // An empty selection, which multi-select allows once every box is unchecked, goes
                // to submitEmpty instead of submitSelection.
                if (values.isEmpty()) {
                    getChallengeListener().submitEmpty();
                } else {
                    getChallengeListener().submitSelection(values, getWhitelistStatus());
                }
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * Instance-state holder that adds the selection to the superclass state and writes it as a
     * Parcelable array of SelectInfo.
     */
    private static final class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(final int i) {
                return new SavedState[i];
            }
        };

        private Set<SelectInfo> selectedInfos = new LinkedHashSet<>();

        SavedState(final Parcelable superState) {
            super(superState);
        }

        SavedState(final Parcel source) {
            super(source);
            // Reads with SelectInfo's class loader so the elements can be recreated; a null array
            // leaves the set empty.
            Parcelable[] parcelables = source.readParcelableArray(SelectInfo.class.getClassLoader());
            if (parcelables != null) {
                for (final Parcelable parcelable : parcelables) {
                    selectedInfos.add((SelectInfo) parcelable);
                }
            }
        }

        Set<SelectInfo> getSelectedInfos() {
            return selectedInfos;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            // Must keep the same order the Parcel constructor reads in: superclass state first,
            // then the selection array.
            out.writeParcelableArray(selectedInfos.toArray(new SelectInfo[0]), flags);
        }

        void setSelectedInfos(final Set<SelectInfo> selectedSelectInfos) {
            // Keeps the given set itself rather than building a new one.
            this.selectedInfos = selectedSelectInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // Assumes the state is the SavedState built by onSaveInstanceState; any other Parcelable
        // fails the cast. The selection is applied before the superclass restores its own state.
        final SavedState savedState = (SavedState) state;
        setState(savedState);
        super.onRestoreInstanceState(savedState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.setSelectedInfos(this.selectedInfos);
        return savedState;
    }

    /**
     * Rebuilds the model set from the saved selection, then brings the visible boxes in line: all
     * are unchecked, and each row whose tag matches an option in the set is checked again. Each
     * setChecked change also calls that row's check listener.
     */
    private void setState(final SavedState state) {
        clearSelection();
        for (final SelectInfo info : state.getSelectedInfos()) {
            select(info);
        }
        uncheckAll();
        for (final SelectInfo selectedInfo : selectedInfos) {
            checkItem(selectedInfo);
        }
    }

    boolean isSelected(final SelectInfo selectInfo) {
        return this.selectedInfos.contains(selectInfo);
    }

    void select(final SelectInfo selectInfo) {
        this.selectedInfos.add(selectInfo);
    }

    void deselect(final SelectInfo selectInfo) {
        this.selectedInfos.remove(selectInfo);
    }

    void clearSelection() {
        this.selectedInfos.clear();
    }

    void uncheckAll() {
        // Only rows currently attached to the ListView are visited; rows created later get their
        // state from bind through isSelected.
        for (int i = 0; i < listView.getChildCount(); i++) {
            final ViewGroup view = (ViewGroup) this.listView.getChildAt(i);
            final CompoundButton checkBox = view.findViewById(R.id.checkBox_selected);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
    }

    void checkItem(final SelectInfo selectInfo) {

        for (int i = 0; i < listView.getChildCount(); i++) {
            final ViewGroup view = (ViewGroup) this.listView.getChildAt(i);
            final CompoundButton checkBox = view.findViewById(R.id.checkBox_selected);
            // Rows are matched by the tag that bind stored on the box, compared with SelectInfo
            // equality.
            if (checkBox.getTag().equals(selectInfo)) {
                checkBox.setChecked(true);
            }
        }
    }

    abstract class SelectInfoAdapter extends BaseAdapter {

        private final List<SelectInfo> infos;

        SelectInfoAdapter(final List<SelectInfo> selectInfos) {
            this.infos = selectInfos;
        }

        @Override
        public SelectInfo getItem(final int position) {
            return infos.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The id is simply the position.
            return position;
        }

        /**
         * Subclasses supply the row layout: checkbox rows for multi-select, radio-button rows for
         * single-select.
         */
        abstract SelectChallengeView.ItemHolder createViewHolder(final ViewGroup parent);

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public View getView(final int position, final View view, final ViewGroup parent) {
            // A fresh row is inflated on every call and the recycled view is not used, so each
            // row's box state always comes from bind.
            final SelectChallengeView.ItemHolder vh = createViewHolder(parent);
            vh.bind(getItem(position));
            return vh.itemView;
        }
    }

    final class MultiSelectAdapter extends SelectInfoAdapter {
        MultiSelectAdapter(final List<SelectInfo> selectInfos) {
            super(selectInfos);
        }

        @Override
        SelectChallengeView.ItemHolder createViewHolder(final ViewGroup parent) {
            final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a3ds2_item_select_checkbox, parent, false);
            return new MultiSelectItemHolder(itemView);
        }
    }

    final class MultiSelectItemHolder extends SelectChallengeView.ItemHolder {
        MultiSelectItemHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // The box's tag is the SelectInfo bound to this row, so checking adds that option to
            // the set and unchecking removes it.
            final SelectInfo selectInfo = (SelectInfo) buttonView.getTag();
            if (isChecked) {
                select(selectInfo);
            } else {
                deselect(selectInfo);
            }
        }

        @Override
        public void onClick(final View v) {
            Callback.onClick_enter(v);
            try {
                // Toggles the box, which calls onCheckedChanged and so updates the set.
                this.checkBox.setChecked(!this.checkBox.isChecked());
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    final class SingleSelectAdapter extends SelectInfoAdapter {

        SingleSelectAdapter(final List<SelectInfo> selectInfos) {
            super(selectInfos);
        }

        @Override
        SelectChallengeView.ItemHolder createViewHolder(final ViewGroup parent) {
            final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a3ds2_item_select_radiobutton, parent, false);
            return new SingleSelectItemHolder(itemView);
        }
    }

    final class SingleSelectItemHolder extends SelectChallengeView.ItemHolder {
        SingleSelectItemHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // Unchecked events are ignored. They arrive when another row is chosen and uncheckAll
            // clears this box, and by then the new choice has already replaced the set.
            if (isChecked) {
                final SelectInfo selectInfo = (SelectInfo) buttonView.getTag();
                //clear currently selected option and select new one
                clearSelection();
                select(selectInfo);
                //uncheck all other checkBoxes
                uncheckAll();
                // uncheckAll also clears the box that was just checked, so it is checked again
                // here while every other visible row stays unchecked.
                checkItem(selectInfo);
            }
        }

        @Override
        public void onClick(final View v) {
            Callback.onClick_enter(v);
            try {
                // Clicking a row that is already chosen does nothing, so clicking can't leave a
                // single-select list with no choice.
                if(!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Row holder: the whole row and its box share this holder as click listener and check
     * listener.
     */
    abstract class ItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        final View itemView;
        final TextView valueView;
        final CompoundButton checkBox;

        ItemHolder(final View itemView) {
            this.itemView = itemView;

            //set up listener on entire itemView to allow checking by clicking anywhere onto the itemView
            this.itemView.setOnClickListener(this);

            valueView = itemView.findViewById(R.id.textView_value);
            checkBox = itemView.findViewById(R.id.checkBox_selected);
            // The check listener is attached before bind runs, so the setChecked call in bind
            // already reports to it.
            checkBox.setOnCheckedChangeListener(this);
        }

        void bind(final SelectInfo selectInfo) {
            valueView.setText(selectInfo.getLabel());
            // The tag is set before setChecked so the check listener, which reads the tag, sees
            // this row's option. The box starts checked exactly when the option is in the
            // selection.
            checkBox.setTag(selectInfo);
            checkBox.setChecked(isSelected(selectInfo));
        }
    }
}
