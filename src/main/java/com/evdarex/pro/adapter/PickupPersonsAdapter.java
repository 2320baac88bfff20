/*
 * Feeds a RecyclerView with pickup person rows, a "saved contacts" section header and an "add
 * pickup person" footer, and keeps a single selection in step with currentPickupPersonId. Position
 * 0 shows list item 0 and position 1 the header; positions 2 to n show the remaining items, and
 * n+1 is the footer. With a single list item the header is dropped and position 1 is the footer.
 * Each position-to-index conversion therefore subtracts one for every position after 0. setData
 * must run before layout, and context is assigned by PickupPersonsAdapter_.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.dictionary.PickupPersonType;
import com.evdarex.pro.view.cart.PersonDetailsViewImpl;
import com.evdarex.pro.view.cart.PersonDetailsViewImpl_;

import java.util.Iterator;
import java.util.List;
import com.dynatrace.android.callback.Callback;


public class PickupPersonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = PickupPersonsAdapter.class.getName();

    public Context context;

    public static final int VIEW_TYPE_SECTION_HEADER = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    public LayoutInflater layoutInflater;
    public PersonDetailsViewImpl.PersonDetailsViewListener personDetailsViewListener;
    public List<PickupPerson> pickupPersons;
    /**
     * Starts as the empty id, which selectItem treats as the row whose saved contact id is empty.
     */
    public String currentPickupPersonId = "";


    public PickupPersonsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holder for a person row; it handles taps and long presses on the whole view.
     */
    public class PickupPersonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final PersonDetailsViewImpl view;

        public PickupPersonViewHolder(PersonDetailsViewImpl view) {
            super(view);
            this.view = view;
            this.view.setOnClickListener(this);
            this.view.setOnLongClickListener(this);
        }

        public PersonDetailsViewImpl getView() {
            return view;
        }

        @Override
        public void onClick(View v) {
            // Callback.onClick_exit sits in finally so it stays paired with Callback.onClick_enter whatever the body does.
            Callback.onClick_enter(v);
            try {
                v.setSelected(true);
                if(personDetailsViewListener != null) {
                    final PickupPerson pickupPerson = getPickupPersonForSelectedItem();
                    final String pickupPersonId = pickupPerson.getSavedContactId();
                    // selectItem updates the row flags before the listener runs. The listener gets
                    // only the saved contact id, not the PickupPerson.
                    selectItem(pickupPersonId);
                    personDetailsViewListener.onPickupPersonSelected(pickupPersonId);
                }
            } finally {
                Callback.onClick_exit();
            }
        }

        private PickupPerson getPickupPersonForSelectedItem() {
            // Positions after 0 sit one ahead of their list index because of the header at
            // position 1; for example, position 3 maps to index 2. In the single-item layout only
            // position 0 reaches a row holder, so no shift applies.
            final int position = getAdapterPosition() == 0 ? 0 : getAdapterPosition() - 1; // Subtract the position of the section header
            return pickupPersons.get(position);
        }

        @Override
        public boolean onLongClick(View v) {
            if(personDetailsViewListener != null) {
                final PickupPerson pickupPerson = getPickupPersonForSelectedItem();
                // Only saved contacts react to a long press. Any other type returns false, so the
                // framework keeps handling the event.
                if(pickupPerson != null && pickupPerson.getPickupPersonType() == PickupPersonType.SAVED_CONTACT) {
                    personDetailsViewListener.onPickupPersonLongClick(pickupPerson.getSavedContactId());
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The header is display-only and has no click handling.
     */
    public class PickupPersonSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public PickupPersonSectionHeaderViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * A footer tap only forwards onAddPickupPersonClicked to the listener.
     */
    public class PickupPersonFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView view;

        public PickupPersonFooterViewHolder(TextView view) {
            super(view);
            this.view = view;
            view.setOnClickListener(this);
        }

        public TextView getView() {
            return view;
        }


        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                if(personDetailsViewListener != null) {
                    personDetailsViewListener.onAddPickupPersonClicked();
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Sets the flag on the row matching pickupPersonId, or on the empty-id row when the new id is
     * empty, and clears the row matching the previous currentPickupPersonId. Every row's position
     * is notified, with index i mapped to position i for 0 and to i+1 otherwise; for example,
     * index 2 maps to position 3. Both pickupPersonId and each saved contact id must be non-null,
     * since isEmpty and equals are called on them.
     */
    private void selectItem(final String pickupPersonId) {
        for(int i = 0; i < pickupPersons.size(); i++ ) {
            final PickupPerson pickupPerson = pickupPersons.get(i);
            if(pickupPerson.getSavedContactId().isEmpty() && pickupPersonId.isEmpty()) {
                //The 'No Pick-up Person anticipated' option is the selected item
                pickupPerson.setSelected(true);
            } else if(pickupPerson.getSavedContactId().equals(pickupPersonId)) {
                pickupPerson.setSelected(true);
            } else if (pickupPerson.getSavedContactId().equals(currentPickupPersonId)) {
                pickupPerson.setSelected(false);
            }
            notifyItemChanged(i == 0 ? i : i + 1);
        }

        // Recorded even if no row matched, so the next call clears against it.
        currentPickupPersonId = pickupPersonId;

    }

    /**
     * Removes the people whose saved contact id is in the given list. If the selected person was
     * among them, the empty-id option is selected. A null or empty id list does nothing.
     */
    public void deletePickupPersons(final List<String> pickupPersonIds) {
        if(pickupPersonIds == null || pickupPersonIds.isEmpty()) {
            return;
        }
        boolean itemWasDeleted = false;
        //Remove the pickup persons with the given ids from our list
        for(Iterator<PickupPerson> iterator = pickupPersons.iterator(); iterator.hasNext();) {
            final PickupPerson pickupPerson = iterator.next();
            //Save for later checking whether selected item was deleted
            if (pickupPersonIds.contains(pickupPerson.getSavedContactId())) {
                if(pickupPerson.isSelected()) {
                    //If the pickup person to delete is selected, a non-selected option should become selected
                    itemWasDeleted = true;
                }
                iterator.remove(); //Delete the pickup person
            }
        }

        //If we have deleted the current selected item select the "None" (no person anticipated) option
        if(itemWasDeleted) {
            // Positions notified by selectItem are computed from the already shortened list; the
            // full refresh below redraws everything anyway.
            selectItem("");
        }

        notifyDataSetChanged();
    }

    /**
     * Turns on select mode for every row and pre-marks only the row whose id equals the argument,
     * which must be non-null. Nothing happens for a null or empty list.
     */
    public void enterSelectionMode(final String defaultSelectedPickupPersonId) {
        if(pickupPersons != null && !pickupPersons.isEmpty()) {
            for (PickupPerson pickupPerson : pickupPersons) {
                pickupPerson.setInSelectMode(true);
                pickupPerson.setSelectedForDeletion(defaultSelectedPickupPersonId.equals(pickupPerson.getSavedContactId()));
            }
            notifyDataSetChanged();
        }
    }

    public void exitSelectionMode() {
        if(pickupPersons != null && !pickupPersons.isEmpty()) {
            for (PickupPerson pickupPerson : pickupPersons) {
                pickupPerson.setInSelectMode(false);
                pickupPerson.setSelectedForDeletion(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if(pickupPersons == null) {
            return 0; //Hasn't been initialized, so no items in list
        }
        // Example: four people give six positions: one row, the header, three rows and the footer.
        if(pickupPersons.size() == 1) {
            // Add only the option to add a pickup person if there are no pickup persons saved.
            // Add 1 item to account for the "No person" item and "Add option".  Section header is not shown.
            return 2;
        } else {
            //Add the "No person" option, the "Add option", and the section header.
            return pickupPersons.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(pickupPersons.size() == 1) {
            // No option to choose a pickup person.  Only the option to add a new person is shown
            if(position == 0) {
                //Position of the single item in the list.  Use the default item view type.
                return super.getItemViewType(position);
            } else if (position == 1) {
                //Position of the "Add pickup person" item, which doesn't have a section header
                return VIEW_TYPE_FOOTER;
            }
            //Use the default view type for all items
        }
        // Reached for lists of two or more items, or in the single-item case for positions beyond
        // 1.
        if(position == 1) {
            //Position of the section header
            return VIEW_TYPE_SECTION_HEADER;
        }
        // With four people the footer is at position 5.
        if(position == pickupPersons.size() + 1) {
            //The position of the option for adding a pickup person.
            return VIEW_TYPE_FOOTER;
        }

        //Not the section header or the bottom, so do the common stuff
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The same header shift as in the holder is computed for every holder type, but only the
        // row branch uses it.
        final int pickupPersonPosition = position == 0 ? 0 : position - 1; // Subtract the position of the section header
        if(viewHolder instanceof PickupPersonViewHolder) {
            PersonDetailsViewImpl pickupPersonView = ((PickupPersonViewHolder)viewHolder).getView();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)pickupPersonView.getLayoutParams();
            if(layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            pickupPersonView.setLayoutParams(layoutParams);

            final PickupPerson pickupPerson = pickupPersons.get(pickupPersonPosition);
            pickupPersonView.bindForPersonDetails(pickupPerson);
            // Binding a selected row also updates the tracked selection, so flags set elsewhere
            // are picked up once the row is shown.
            if (pickupPerson.isSelected()) {
                currentPickupPersonId = pickupPerson.getSavedContactId();
            }
            pickupPersonView.setListener(personDetailsViewListener);
       } else  if(viewHolder instanceof PickupPersonSectionHeaderViewHolder) {
            //noop
        }  else  if(viewHolder instanceof PickupPersonFooterViewHolder) {
            //noop
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if(viewType == VIEW_TYPE_SECTION_HEADER) {
            return new PickupPersonSectionHeaderViewHolder(getSectionHeaderTextView());
        } else if(viewType == VIEW_TYPE_FOOTER) {
            //Footer
            return new PickupPersonFooterViewHolder(getFooterTextView());
        } else {
            PersonDetailsViewImpl pickupPersonDetailsView = PersonDetailsViewImpl_.build(context);
            // Rows are built in code, marked standalone and given the bottom-border background
            // before being wrapped.
            pickupPersonDetailsView.setStandalone(true);
            pickupPersonDetailsView.setListItemBackgroundResource(R.drawable.border_bottom_gray_background_white);
            return new PickupPersonViewHolder(pickupPersonDetailsView);
        }
    }

    /**
     * The list is kept by reference, so deletions and flag changes made here alter the caller's
     * list and its objects. No change notification is sent.
     */
    public void setData(final List<PickupPerson> pickupPersons, final PersonDetailsViewImpl.PersonDetailsViewListener personDetailsViewListener) {
        this.pickupPersons = pickupPersons;
        this.personDetailsViewListener = personDetailsViewListener;

    }

    /**
     * The header is inflated with a null parent, so its size is set explicitly. Its padding uses
     * activity_spacing on the sides, activity_spacing_3_2x on top and nothing at the bottom.
     */
    private TextView getSectionHeaderTextView() {
        final TextView textView = (TextView)layoutInflater.inflate(R.layout.textview_section_header, null);
        textView.setText(context.getString(R.string.saved_contacts));
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)textView.getLayoutParams();
        if(layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
        final int paddingPx = context.getResources().getDimensionPixelOffset(R.dimen.activity_spacing);
        textView.setPadding(paddingPx, context.getResources().getDimensionPixelOffset(R.dimen.activity_spacing_3_2x), paddingPx, 0);
        return textView;
    }

    /**
     * The footer is built the same way as the header but without extra padding, and shows the
     * add-person text.
     */
    private TextView getFooterTextView() {
        final TextView textView = (TextView)layoutInflater.inflate(R.layout.textview_cta, null);
        textView.setText(context.getString(R.string.add_pickup_person));
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)textView.getLayoutParams();
        if(layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);

        return textView;
    }
}
