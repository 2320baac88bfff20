/*
 * Keeps recent search terms in a capped, oldest-first list and stores it as a serialized string in
 * one of five preferences, chosen by a key constant. getSearchHistory reloads the list for a key
 * and returns a newest-first copy. saveSearchTerm updates the in-memory list and writes it back
 * under the given key, and clearSearchHistory blanks both the stored value and the list. The
 * single list field is shared by all keys and holds whatever was loaded last, so a key's history
 * should be loaded before a term is saved to it. Without preferences, loading and saving are
 * skipped.
 */
package com.evdarex.pro.util;

import com.evdarex.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistoryManager {
    public static final String PRODUCT_SEARCH = "product_search";
    public static final String COLOR_SEARCH = "color_search";
    public static final String ADDRESS_SEARCH = "address_search";
    public static final String PRODUCT_CATEGORY_SEARCH = "product_category_search";
    public static final String COMPLETED_ORDER_HISTORY_SEARCH = "completed_order_history_search";

    private static final String LOG_TAG = SearchHistoryManager.class.getName();

    private static final int DEFAULT_MAX_ITEMS_IN_HISTORY = 20;

    private int maxItemsInHistory;
    private List<String> searchHistoryList;

    /**
     * Assigned by SearchHistoryManager_; while null, nothing is read from or written to
     * preferences.
     */
    AppPreferences_ appPreferences;

    /**
     * A limit of zero or below, including one never set, falls back to 20.
     */
    public int getMaxItemsInHistory() {
        if (maxItemsInHistory <= 0)
            return DEFAULT_MAX_ITEMS_IN_HISTORY;

        return maxItemsInHistory;
    }

    public void setMaxItemsInHistory(int maxItemsInHistory) {
        this.maxItemsInHistory = maxItemsInHistory;
    }

    public void saveSearchTerm(String searchTerm, String preferenceKey) {
        if (searchHistoryList == null)
            searchHistoryList = new ArrayList<>();

        // A repeated term is moved to the end as the newest instead of being added twice. Example
        // with limit 20 and 20 stored terms: saving an existing term keeps 20, while saving a new
        // one makes 21 and drops the oldest at index 0.
        if (searchHistoryList.contains(searchTerm)) {
            searchHistoryList.remove(searchHistoryList.indexOf(searchTerm));
            searchHistoryList.add(searchTerm);
        } else {
            searchHistoryList.add(searchTerm);
        }

        // At most one item is removed per save, so after the limit is lowered an oversized list
        // shrinks by only one item per save.
        if (searchHistoryList.size() > getMaxItemsInHistory())
            searchHistoryList.remove(0);

        persistSearchHistory(preferenceKey);
    }

    public List<String> getSearchHistory(String preferenceKey) {

        populateSearchHistoryFromPreferences(preferenceKey);

        if (searchHistoryList == null || searchHistoryList.isEmpty()) {
            return Collections.emptyList();
        }

        // The list is copied before reversing so the stored oldest-first order stays intact for
        // later saves.
        List<String> searchHistoryListReverse = new ArrayList<>(searchHistoryList);
        Collections.reverse(searchHistoryListReverse);

        return searchHistoryListReverse;
    }

    public void clearSearchHistory(String preferenceKey) {
        if (appPreferences != null) {
            // An empty string is what the loader reads back as no history; an unknown key writes
            // nothing.
            switch (preferenceKey) {
                case PRODUCT_SEARCH:
                    appPreferences.productsSearchHistory().put("");
                    break;
                case COLOR_SEARCH:
                    appPreferences.colorSearchHistory().put("");
                    break;
                case ADDRESS_SEARCH:
                    appPreferences.addressSearchHistory().put("");
                    break;
                case PRODUCT_CATEGORY_SEARCH:
                    appPreferences.productCategoriesSearchHistory().put("");
                    break;
                case COMPLETED_ORDER_HISTORY_SEARCH:
                    appPreferences.ordersSearchHistory().put("");
                default:
            }
        }

        // The in-memory list is cleared even without preferences or for an unknown key.
        if (searchHistoryList != null)
            searchHistoryList.clear();
    }

    private void populateSearchHistoryFromPreferences(String preferenceKey) {
        if (appPreferences == null)
            return;

        String savedHistoryString = null;
        switch (preferenceKey) {
            case PRODUCT_SEARCH:
                savedHistoryString = appPreferences.productsSearchHistory().get();
                break;
            case COLOR_SEARCH:
                savedHistoryString = appPreferences.colorSearchHistory().get();
                break;
            case ADDRESS_SEARCH:
                savedHistoryString = appPreferences.addressSearchHistory().get();
                break;
            case PRODUCT_CATEGORY_SEARCH:
                savedHistoryString = appPreferences.productCategoriesSearchHistory().get();
                break;
            case COMPLETED_ORDER_HISTORY_SEARCH:
                savedHistoryString = appPreferences.ordersSearchHistory().get();
                break;
            default:
                break;
        }

        // A missing or empty stored value, including any unknown key, starts a fresh empty list.
        if (savedHistoryString == null || savedHistoryString.isEmpty())
            searchHistoryList = new ArrayList<>();
        else {
            try {
                searchHistoryList = ObjectSerializer.deserializeToListOfStrings(savedHistoryString);
            } catch (IOException exception) {
                // On a parse failure the list keeps its previous contents.
                Logger.logException(LOG_TAG, "IOException while trying to parse search history", exception);
            }
        }
    }

    private void persistSearchHistory(String preferenceKey) {
        if (appPreferences == null)
            return;

        try {
            // For an unknown key the list is serialized but stored nowhere.
            String listStringToPersist = ObjectSerializer.serializeListOfStrings(searchHistoryList);

            switch (preferenceKey) {
                case PRODUCT_SEARCH:
                    appPreferences.productsSearchHistory().put(listStringToPersist);
                    break;
                case COLOR_SEARCH:
                    appPreferences.colorSearchHistory().put(listStringToPersist);
                    break;
                case ADDRESS_SEARCH:
                    appPreferences.addressSearchHistory().put(listStringToPersist);
                    break;
                case PRODUCT_CATEGORY_SEARCH:
                    appPreferences.productCategoriesSearchHistory().put(listStringToPersist);
                    break;
                case COMPLETED_ORDER_HISTORY_SEARCH:
                    appPreferences.ordersSearchHistory().put(listStringToPersist);
                default:
                    break;
            }
        } catch (IOException exception) {
            Logger.logException(LOG_TAG, "IOException while trying to save search history", exception);
        }
    }
}
