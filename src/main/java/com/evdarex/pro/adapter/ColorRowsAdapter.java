/*
 * Lists ColorDTO entries as ColorRowView rows and tells a ColorRowListener when a valid color is
 * tapped. setData stores the list and the listener. onBindViewHolder binds each row and attaches a
 * new click handler holding that row's color, and clearData empties the list and refreshes every
 * row.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.view.ColorRowView;
import com.evdarex.pro.view.ColorRowView_;
import com.evdarex.product.model.ColorDTO;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class ColorRowsAdapter extends RecyclerView.Adapter<ColorRowsAdapter.ColorRowViewHolder> {

    private List<ColorDTO> colors;
    private ColorRowView.ColorRowListener colorRowListener;

    @RootContext
    Context context;

    /**
     * Keeps the list by reference, so clearData later empties this same list object that the
     * caller passed in.
     */
    public void setData(List<ColorDTO> colors, ColorRowView.ColorRowListener colorRowListener) {
        this.colors = colors;
        this.colorRowListener = colorRowListener;
    }

    /**
     * Does nothing while no list is set; otherwise the whole list is refreshed once it has been
     * emptied.
     */
    public void clearData() {
        if (colors != null) {
            colors.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ColorRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorRowView colorRowView = ColorRowView_.build(context);
        return new ColorRowViewHolder(colorRowView);
    }

    @Override
    public void onBindViewHolder(ColorRowViewHolder holder, int position) {
        final ColorDTO color = colors.get(position);
        ColorRowView colorRowView = (ColorRowView) holder.getView();
        colorRowView.bind(colors.get(position));
        // The handler is replaced on every bind, so a recycled view reports the color it currently
        // shows. Taps are ignored when no listener is set or the color's isValid is false.
        colorRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorRowListener != null && color.isValid()) {
                    colorRowListener.onColorRowSelected(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors != null ? colors.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ColorRowViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        public ColorRowViewHolder(View view) {

            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
