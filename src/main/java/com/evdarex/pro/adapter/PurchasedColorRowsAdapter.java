/*
 * Shows a list of PurchasedColor entries in a RecyclerView, one ColorRowView per item, and reports
 * a tapped row to a listener. The list and listener come from setData, and until it is called the
 * adapter reports zero rows. The context field must be set before rows are created, because every
 * row view is built from it. Click handling sits in the inner holder, which reads the adapter's
 * current list and listener at tap time.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.view.ColorRowView;
import com.evdarex.pro.view.ColorRowView_;

import java.util.List;

public class PurchasedColorRowsAdapter extends RecyclerView.Adapter<PurchasedColorRowsAdapter.ColorRowViewHolder> {

    Context context;

    private List<PurchasedColor> colors;
    private ColorRowView.ColorRowListener colorRowListener;

    /**
     * Stores the caller's list reference as is and does not notify the RecyclerView, so the caller
     * must trigger a refresh after changing data.
     */
    public void setData(List<PurchasedColor> colors, ColorRowView.ColorRowListener colorRowListener) {
        this.colors = colors;
        this.colorRowListener = colorRowListener;
    }

    @Override
    public ColorRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built from the adapter's context field and ignores the parent argument.
        ColorRowView view = ColorRowView_.build(context);
        return new ColorRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorRowViewHolder holder, int position) {
        ColorRowView view = (ColorRowView)holder.getView();
        // Position indexes straight into the list, which is valid only because getItemCount
        // reports the same list's size.
        PurchasedColor color = colors.get(position);
        view.bind(color);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setData supplies data.
        return colors != null ? colors.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so a row's ID changes whenever items before it are inserted
        // or removed.
        return position;
    }

    /**
     * Non-static so that onClick can read the enclosing adapter's colors and colorRowListener.
     */
    public class ColorRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View view;

        public ColorRowViewHolder(View view) {
            super(view);
            this.view = view;
            // The holder registers itself once at creation, so the same listener keeps working as
            // the holder is rebound to other positions.
            view.setOnClickListener(this);
        }

        public View getView() {
            return view;
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                // Uses the holder's position at tap time rather than one captured at bind, so the
                // reported color matches what the row currently shows.
                PurchasedColor color = colors.get(getAdapterPosition());
                if (colorRowListener != null && color != null) {
                    colorRowListener.onPurchasedColorRowSelected(color);
                }
            } finally {
                // Runs in finally so the exit call always pairs with the enter call, even when the
                // listener throws.
                Callback.onClick_exit();
            }
        }
    }
}
