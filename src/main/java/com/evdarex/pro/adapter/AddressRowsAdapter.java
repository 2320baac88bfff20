/*
 * Shows a list of Address objects in a RecyclerView, one AddressRowViewImpl per row, and reports
 * the place id of a tapped row to a listener. setData must run before the list is shown; until
 * then the adapter reports zero rows. onCreateViewHolder builds each row view and onBindViewHolder
 * fills it with bindForSuggestedAddress. The holder's click handler reads the adapter's current
 * list and listener at tap time, so a later setData also changes what existing rows report.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.view.address.AddressRowViewImpl;
import com.evdarex.pro.view.address.AddressRowViewImpl_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class AddressRowsAdapter extends RecyclerView.Adapter<AddressRowsAdapter.AddressRowViewHolder> {

    /**
     * Kept by reference, not copied; null until setData runs, and getItemCount treats null as an
     * empty list.
     */
    private List<Address> addresses;
    private AddressRowViewImpl.AddressRowViewListener addressRowViewListener;

    @RootContext
    Context context;

    /**
     * Makes no notify call, so a caller replacing the data on a list that is already showing must
     * trigger the refresh itself.
     */
    public void setData(List<Address> addresses, AddressRowViewImpl.AddressRowViewListener addressRowViewListener) {
        this.addresses = addresses;
        this.addressRowViewListener = addressRowViewListener;
    }

    @Override
    public AddressRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressRowViewImpl addressRowView = AddressRowViewImpl_.build(context);
        return new AddressRowViewHolder(addressRowView);
    }

    @Override
    public void onBindViewHolder(AddressRowViewHolder holder, int position) {
        AddressRowViewImpl addressRowView = (AddressRowViewImpl) holder.getView();
        addressRowView.bindForSuggestedAddress(addresses.get(position));
    }

    @Override
    public int getItemCount() {
        return addresses != null ? addresses.size() : 0;
    }

    /**
     * ViewHolder for Address Row View
     */
    class AddressRowViewHolder extends RecyclerView.ViewHolder {

        private final AddressRowViewImpl addressRowView;

        /**
         * AddressRowViewHolder Constructor
         * @param view
         */
        AddressRowViewHolder(AddressRowViewImpl view) {

            super(view);
            this.addressRowView = view;
            // Set once per holder rather than on every bind, because the handler looks up the
            // row's address when the tap happens.
            this.addressRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while the holder has no current
                    // adapter position; such taps are dropped, as are all taps when no listener is
                    // set.
                    if(addressRowViewListener != null && position != RecyclerView.NO_POSITION) {
                        Address address = addresses.get(position);
                        addressRowViewListener.onAddressSelected(address.getPlaceId());
                    }
                }
            });
        }

        /**
         * Getter for view
         * @return view
         */
        public View getView() {
            return addressRowView;
        }
    }
}
