/*
 * Runs a type-ahead color search within one product line and returns the picked color to the
 * calling screen. Each non-empty text change queries the product repository and saves the term
 * under the "color_search" history key. The callback then updates the view and posts a new
 * AddColorPaletteState. Handlers set the state's four flags by position, and postValue delivers
 * only the last value pending at dispatch. The setters and onInitViews must run before any search.
 */
package com.evdarex.pro.app.color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.SearchHistoryManager;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.product.model.ColorSearchRequestDTO;
import com.evdarex.product.model.ColorSearchResponseDTO;
import com.evdarex.productdetailpage.view.addpalettecolor.AddColorPaletteState;
import com.evdarex.utils.Logger;

import org.androidannotations.annotations.EBean;

import java.util.List;

@EBean
public class AddPaletteColorPresenterImpl implements AddPaletteColorPresenter {

    private static final String LOG_TAG = AddPaletteColorPresenterImpl.class.getCanonicalName();

    /**
     * Results beyond this count are cut off: with 73 colors only the first 50 are shown, while
     * with exactly 50 all are shown.
     */
    private static final int MAX_NUMBER_OF_COLORS_TO_DISPLAY = 50;

    private SearchHistoryManager searchHistoryManager;
    private ProductRepository productService;
    private AddPaletteColorView addPaletteColorView;

    /**
     * Last term typed or submitted. The callbacks and onColorSelected read this field, not the
     * term a request was started with.
     */
    private String searchTerm;
    private String productLinePartNumber;
    private String selectedSkuId;

    /**
     * Starts with the default state, so observers get a value before any handler runs. postValue
     * can be called from any thread.
     */
    MutableLiveData<AddColorPaletteState> mutableState = new MutableLiveData<>(new AddColorPaletteState());

    @Override
    public LiveData<AddColorPaletteState> getState() {
        return mutableState;
    }

    @Override
    public void setSearchHistoryManager(SearchHistoryManager searchHistoryManager) {
        this.searchHistoryManager = searchHistoryManager;
    }

    @Override
    public void setProductRepository(ProductRepository productService) {
        this.productService = productService;
    }

    @Override
    public void setView(AddPaletteColorView addPaletteColorView) {
        this.addPaletteColorView = addPaletteColorView;
    }

    @Override
    public void onInitViews(String productLinePartNumber, String selectedSkuId) {
        this.productLinePartNumber = productLinePartNumber;
        this.selectedSkuId = selectedSkuId;
    }

    public List<String> getSearchHistory() {
        return searchHistoryManager.getSearchHistory("color_search");
    }

    @Override
    public void onBackClicked() {
        addPaletteColorView.navigateBack();
    }

    @Override
    public void onSearchInputChanged(String searchTerm) {
        addPaletteColorView.hideMessageForNoResults();
        this.searchTerm = searchTerm;

        boolean awaitingSearchResults = false;
        boolean displaySearchHistory = true;

        // A null term throws here. Empty input clears the list without a query and posts (false,
        // false, true, false), while "blue" starts a query and posts (true, false, true, false).
        if (searchTerm.isEmpty()) {
            addPaletteColorView.clearDisplayedColors();
        } else {
            awaitingSearchResults = true;
            callColorSearchService(searchTerm);
            searchHistoryManager.saveSearchTerm(this.searchTerm, "color_search");
        }

        // This is posted after callColorSearchService posted its own state, so it replaces that
        // value. The third flag is always true on this path.
        mutableState.postValue(new AddColorPaletteState(
                awaitingSearchResults,
                false,
                displaySearchHistory,
                false
        ));
    }

    @Override
    public void onSearchInputSubmitted(String searchTerm) {
        addPaletteColorView.logAnalyticsEventForSearchSubmission(searchTerm);
        this.searchTerm = searchTerm;
        // Runs the full change path first, then posts its own state, which sets the first and
        // third flags true whatever the term.
        this.onSearchInputChanged(searchTerm);
        mutableState.postValue(new AddColorPaletteState(true, false, true, false));
    }

    @Override
    public void onColorSelected(ColorDTO colorDTO) {
        addPaletteColorView.logAnalyticsEventForSearchSubmission(searchTerm);
        searchHistoryManager.saveSearchTerm(searchTerm, "color_search");
        addPaletteColorView.navigateBackToCallingActivityWithSWColor(colorDTO, productLinePartNumber, selectedSkuId);
    }

    /**
     * Saves and logs the term but neither stores it in searchTerm nor starts a search. Only the
     * first flag of the posted state is true.
     */
    @Override
    public void onSearchTermSelectedFromHistory(String searchTerm) {
        addPaletteColorView.logAnalyticsEventForSearchSubmission(searchTerm);
        searchHistoryManager.saveSearchTerm(searchTerm, "color_search");
        mutableState.postValue(new AddColorPaletteState(true, false, false, false));
    }

    @Override
    public void retryColorSearchServiceCall(String searchTerm) {
        // Behaves like a fresh change: the no-results message is hidden, the term is saved again
        // and a new query starts.
        this.onSearchInputChanged(searchTerm);
    }

    @Override
    public void onClearSearchHistoryClicked() {
        searchHistoryManager.clearSearchHistory("color_search");
        mutableState.postValue(new AddColorPaletteState(
                false,
                false,
                true,
                true
        ));
    }

    private void callColorSearchService(String searchTerm) {

        // Marks the app busy for Espresso. Each callback path below decrements exactly once, which
        // keeps the counter balanced per request.
        EspressoIdlingResource.increment();

        ColorSearchRequestDTO colorSearchRequestDTO = new ColorSearchRequestDTO();
        colorSearchRequestDTO.addSearchTerm(searchTerm);

        addPaletteColorView.showProgressBar();
        mutableState.postValue(new AddColorPaletteState(
                true,
                false,
                false,
                false
        ));
        // Uses the productLinePartNumber stored by onInitViews together with the term passed in.
        productService.searchColorsByProductLine(productLinePartNumber, searchTerm, new ProductRepository.ColorsByProductLineServiceCallback() {
            @Override
            public void onColorsByProductLineSuccess(ColorSearchResponseDTO colorSearchResponseDTO) {
                addPaletteColorView.hideProgressBar();
                // Logs the current field, so if more text was typed since the request, the newer
                // term is recorded with this result count.
                addPaletteColorView.logAnalyticsEventForSearch(AddPaletteColorPresenterImpl.this.searchTerm, colorSearchResponseDTO.getColors().size());
                if (colorSearchResponseDTO.getColors().isEmpty()) {
                    addPaletteColorView.clearDisplayedColors();
                    addPaletteColorView.showMessageForNoResults();
                } else {
                    List<ColorDTO> colorSearchResponseDTOList = colorSearchResponseDTO.getColors();
                    if (colorSearchResponseDTOList.size() > MAX_NUMBER_OF_COLORS_TO_DISPLAY) {
                        // subList returns a view of the response list covering indexes 0 to 49,
                        // not a copy.
                        addPaletteColorView.showColors(colorSearchResponseDTOList.subList(0, MAX_NUMBER_OF_COLORS_TO_DISPLAY));
                    } else {
                        addPaletteColorView.showColors(colorSearchResponseDTOList);
                    }
                }
                // Posted for both empty and non-empty results. Only this success path sets the
                // second flag.
                mutableState.postValue(new AddColorPaletteState(
                        false,
                        true,
                        false,
                        false
                ));
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onColorsByProductLineFailure(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception trying to get colors by product line", serviceError.getException());
                addPaletteColorView.hideProgressBar();
                addPaletteColorView.clearDisplayedColors();
                addPaletteColorView.showMessageForNoResults();
                addPaletteColorView.logAnalyticsEventForServiceError(serviceError);
                // Any status other than 500 also shows a service error. For example, 404 shows it,
                // while 500 leaves only the no-results message.
                if (serviceError.getHttpStatusCode() != 500) {
                    addPaletteColorView.showServiceErrorForColorSearch(serviceError, AddPaletteColorPresenterImpl.this.searchTerm);
                }
                EspressoIdlingResource.decrement();
            }
        });
    }
}
