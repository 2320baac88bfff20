/*
 * Row view that shows one search-history term and declares the callbacks a host uses to pick a
 * past term or clear the history.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class SearchHistoryRowView
        extends RelativeLayout {

    // PROPERTIES
    // Injected UI Resources
    AppCompatTextView searchTermTextView;

    // CONSTRUCTOR
    public SearchHistoryRowView(Context context) {
        super(context);
    }

    /**
     * Does nothing until the text view is bound, so an early call leaves the row blank.
     */
    public void bind(String searchTerm){
        if (searchTermTextView != null){
            searchTermTextView.setText(searchTerm);
        }
    }

    public interface SearchHistoryRowListener {
        void onClearSearchHistorySelected();

        void onSearchTermSelectedFromHistory(String searchTerm);
    }
}
