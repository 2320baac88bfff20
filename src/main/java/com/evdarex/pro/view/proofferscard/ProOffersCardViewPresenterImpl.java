/*
 * Loads the available promotions and tells the attached view what to show. An empty result shows
 * the no-promos message. Otherwise the view gets the single or multiple title, then the list, and
 * one view_promotion analytics event is logged per promotion. Failures are converted to
 * ServiceError and sent to the view.
 */
package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImplKt;
import com.evdarex.pro.base.BasePresenter;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.promotions.PromotionsRepository;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ProOffersCardViewPresenterImpl extends BasePresenter<ProOffersCardView>
        implements ProOffersCardViewPresenter {


    private final PromotionsRepository promotionsRepository;
    private final AnalyticsHelper analyticsHelper;

    @Inject
    public ProOffersCardViewPresenterImpl(PromotionsRepository promotionsRepository, AnalyticsHelper analyticsHelper) {
        this.promotionsRepository = promotionsRepository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void fetchProOffers() {
        // The subscription is held in getDisposables(); success goes to onPromotionsDataAvailable
        // and failure goes to onPromotionServiceError.
        getDisposables().add(
                promotionsRepository.fetchAvailablePromotions()
                        .compose(applyCommonSchedulers())
                        .subscribe(this::onPromotionsDataAvailable, this::onPromotionServiceError));
    }

    public void onPromotionsDataAvailable(List<Promotion> promotionList) {
        // If the view has been detached, the result is dropped and no analytics are logged.
        if (getView() != null) {
            // Sizes of 0, 1 and 4 lead, in turn, to the message, the single title, and the
            // multiple title with four events.
            if (promotionList.isEmpty()) {
                getView().displayMessageWhenNoPromotionsAreAvailable();
            } else {
                // Set card title
                if (promotionList.size() == 1) {
                    getView().showTitleForSinglePromo();
                } else {
                    getView().showTitleForMultiplePromos();
                }

                // Display promos
                getView().displayPromotions(promotionList);
                // Events are logged only after the view has been given the list, so an empty
                // result logs none.
                handleAnalyticsEvents(promotionList);
            }
        }
    }

    private void handleAnalyticsEvents(List<Promotion> promotionList) {
        for (Promotion promotion : promotionList) {
            // Log view promotion event
            analyticsHelper.logEvent("view_promotion", AnalyticsHelperImplKt.toAnalyticsMap(promotion));
        }
    }

    public void onPromotionServiceError(Throwable error) {
        // Unlike the success path, this throws NullPointerException when no view is attached.
        Objects.requireNonNull(getView()).onServiceError(ServiceError.fromException(error));
    }
}
