/*
 * Shows a list of search-term strings followed by one extra footer row that offers to clear recent
 * searches. Taps on a term or on the footer go to the listener. getItemCount adds one slot for the
 * footer, getItemViewType marks the slot after the last term as type 1, and onCreateViewHolder
 * builds a TextView footer for that type and a SearchHistoryRowView for the rest. The footer is
 * visible only while the term list is non-empty. setData must supply the list before any rows
 * appear.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.view.SearchHistoryRowView;
import com.evdarex.pro.view.SearchHistoryRowView_;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG =  SearchHistoryAdapter.class.getName();

    Context context;

    private List<String> searchTerms;
    private SearchHistoryRowView.SearchHistoryRowListener listener;

    /**
     * Holds the most recently created footer so clearData can hide it directly. Each footer
     * creation overwrites it.
     */
    private TextView footerView;

    public void setData(List<String> searchTerms, SearchHistoryRowView.SearchHistoryRowListener listener) {
        this.searchTerms = searchTerms;
        this.listener = listener;
    }

    /**
     * Clears the same list object passed to setData, so the caller's list is emptied too. The
     * footer is hidden even when the list is null.
     */
    public void clearData() {
        if (searchTerms != null) {
            searchTerms.clear();
            notifyDataSetChanged();
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // View type 1 is the footer
        if (viewType == 1) {
            // One margin value is used as padding on all four sides of the footer.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.activity_spacing);
            footerView = new TextView(context);
            footerView.setText(context.getResources().getString(R.string.clear_recent_searches));
            footerView.setTextAppearance(context, R.style.BodyLarge);
            footerView.setTextColor(context.getResources().getColor(R.color.accentBlue));
            footerView.setPadding(margin, margin, margin, margin);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        if (listener != null) {
                            listener.onClearSearchHistorySelected();
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            // Footer visibility is set at creation, updated again on every bind, and clearData
            // hides it.
            if (searchTerms != null && ! searchTerms.isEmpty()) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }

            return new SearchHistoryFooterViewHolder(footerView);
        } else {
            SearchHistoryRowView view = SearchHistoryRowView_.build(context);
            return new SearchHistoryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged at debug level and swallowed, so a failing row is
        // left as it was instead of crashing the list.
        try{
            if (holder instanceof SearchHistoryViewHolder) {
                // Captured as final so each row's click reports the term bound at that time.
                final String searchTerm = searchTerms.get(position);

                SearchHistoryRowView view = (SearchHistoryRowView) ((SearchHistoryViewHolder) holder).getView();
                view.bind(searchTerm);
                // A new listener is set on every bind, replacing the one from the holder's
                // previous position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            if (listener != null) {
                                listener.onSearchTermSelectedFromHistory(searchTerm);
                            }
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            } else if (holder instanceof SearchHistoryFooterViewHolder) {
                View footer = ((SearchHistoryFooterViewHolder) holder).getView();
                // Visibility is recomputed on each bind, so it follows data changes that clearData
                // did not make.
                footer.setVisibility(searchTerms != null && ! searchTerms.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception ex) {
            Log.d(LOG_TAG, "Exception while trying to render search history items", ex);
        }

    }

    @Override
    public int getItemCount() {
        // For example, three terms give four items: positions 0 to 2 are terms and position 3 is
        // the footer. An empty list gives one hidden footer, and a null list gives nothing.
        return searchTerms != null ? searchTerms.size() + 1 : 0; // Dummy item to denote footer
    }

    @Override
    public int getItemViewType(int position) {
        // Reached only when getItemCount is above zero, which means searchTerms is non-null. With
        // three terms, position 3 is the footer.
        if (position == searchTerms.size()) {
            return 1;
        } else {
            // The default view type is 0, so every term row differs from the footer's type 1.
            return super.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so the footer's ID equals the number of terms.
        return position;
    }

    /**
     * Separate holder classes for rows and footer let onBindViewHolder tell them apart with
     * instanceof.
     */
    public static class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        public SearchHistoryViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public static class SearchHistoryFooterViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        public SearchHistoryFooterViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

}
