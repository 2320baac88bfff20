/*
 * Presenter contract for searching palette colors within a product line, with a saved search
 * history and a LiveData state the screen observes. The view, the search history manager and the
 * product repository are supplied through setters. onInitViews gives the product line and SKU ids
 * that the search and the final selection use.
 */
package com.evdarex.pro.app.color;

import androidx.lifecycle.LiveData;

import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.util.SearchHistoryManager;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.productdetailpage.view.addpalettecolor.AddColorPaletteState;

import java.util.List;

public interface AddPaletteColorPresenter {

    void setView(AddPaletteColorView addPaletteColorView);

    void setSearchHistoryManager(SearchHistoryManager searchHistoryManager);

    void setProductRepository(ProductRepository productService);

    void onInitViews(String productLinePartNumber, String selectedSkuId);

    List<String> getSearchHistory();

    void onBackClicked();

    void onSearchInputChanged(String searchTerm);

    void onSearchInputSubmitted(String searchTerm);

    void onColorSelected(ColorDTO colorDTO);

    void onSearchTermSelectedFromHistory(String searchTerm);

    void retryColorSearchServiceCall(String searchTerm);

    void onClearSearchHistoryClicked();

    LiveData<AddColorPaletteState> getState();
}
