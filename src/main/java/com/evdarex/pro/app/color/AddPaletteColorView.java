/*
 * Screen operations the palette color presenter calls: navigation, progress and result display,
 * analytics logging and service error display.
 */
package com.evdarex.pro.app.color;

import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.product.model.ColorDTO;

import java.util.List;

public interface AddPaletteColorView {

    void setAddColorPresenter(AddPaletteColorPresenter addColorPresenter);

    void navigateBack();

    /**
     * Gets the chosen color plus the ids from onInitViews.
     */
    void navigateBackToCallingActivityWithSWColor(ColorDTO colorDTO, String productLineId, String skuId);

    void showProgressBar();

    void hideProgressBar();

    void showColors(List<ColorDTO> colors);

    void clearDisplayedColors();

    void showMessageForNoResults();

    void hideMessageForNoResults();

    /**
     * Takes the searched text and the number of colors in the response, which can exceed the
     * number shown.
     */
    void logAnalyticsEventForSearch(CharSequence searchText, int resultsSize);

    void logAnalyticsEventForSearchSubmission(String searchText);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void showServiceErrorForColorSearch(ServiceError serviceError, String searchTerm);

    void clearSearchHistory();
}
