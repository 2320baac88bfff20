/*
 * Shows frequently purchased products as a card with a horizontally scrolling list. After
 * injection, the view ties itself to its presenter. Once its child views are bound, it injects the
 * gated feature handler and asks the presenter to fetch data. The presenter then calls back the
 * display methods to move between the loading, list, empty and error states. A bind call from the
 * card host supplies the listeners that clicks are sent to; the product listener is passed on to
 * the adapter.
 */
package com.evdarex.pro.view.horizontallistcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.ProductCardsAdapter;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.procard.ProCardView;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

import javax.inject.Inject;

@EViewGroup(R.layout.view_horizontal_list_card)
public class HorizontalListCardViewImpl extends BaseProCardView implements HorizontalListCardView, ProCardView {

    /**
     * Kept for the app component lookup and for the gated feature handler, which both need the
     * Context given at construction.
     */
    Context context;

    private HorizontalListCardViewPresenter horizontalListCardViewPresenter;

    @ViewById(R.id.progressBar)
    ContentLoadingProgressBar progressBar;

    @ViewById(R.id.contentContainer)
    ViewGroup contentContainer;

    @ViewById(R.id.contentContainerBackground)
    ViewGroup contentContainerBackground;

    @ViewById(R.id.productsRecyclerView)
    RecyclerView productsRecyclerView;

    @ViewById(R.id.cardHeaderView)
    TextView cardHeaderView;

    @ViewById(R.id.moreCTAButton)
    TextView moreCTAButton;

    @ViewById(R.id.noProductsMessageContainer)
    ViewGroup noProductsMessageContainer;

    @ViewById(R.id.progressBarContainer)
    ViewGroup progressBarContainer;

    @ViewById(R.id.errorContainer)
    ViewGroup errorContainer;

    @ViewById(R.id.loadingErrorMessageContainer)
    ViewGroup loadingErrorMessageContainer;

    @Bean(ProductCardsAdapter.class)
    ProductCardsAdapter productCardsAdapter;

    @Inject
    GatedFeatureHandler gatedFeatureHandler;

    /**
     * Threshold for the more button: it is enabled only when the list holds more items than this.
     */
    private int maxNumberOfTilesInPager = 5;

    private ProCardListener proCardListener;
    private ProductCardListener productCardListener;

    public HorizontalListCardViewImpl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    @Bean(HorizontalListCardViewPresenterImpl.class)
    public void setHorizontalListCardViewPresenter(HorizontalListCardViewPresenter horizontalListCardViewPresenter) {
        this.horizontalListCardViewPresenter = horizontalListCardViewPresenter;
    }

    /**
     * Runs before any child view is bound, so it may only touch the presenter and adapter. The
     * presenter must know its view before initViews calls fetchCardData.
     */
    @AfterInject
    void initBeans() {
        horizontalListCardViewPresenter.setView(this);
        productCardsAdapter.setCardType(0);
        productCardsAdapter.setHasStableIds(true);
    }

    /**
     * Runs only after the child views are bound, so presenter callbacks that update them find
     * non-null views.
     */
    @AfterViews
    void initViews() {
        // Fills gatedFeatureHandler; a click on the more button before this line would find the
        // handler null.
        ApplicationComponentKt.appComponent(context).inject(this);
        initLayoutParams(R.dimen.card_elevation, 0, false);
        LinearLayoutManager hlm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        productsRecyclerView.setLayoutManager(hlm);
        productsRecyclerView.setNestedScrollingEnabled(false);
        productsRecyclerView.setHasFixedSize(true);
        // The fetch starts as soon as the views exist, with no wait for bind, so listeners may
        // still be null while results arrive.
        horizontalListCardViewPresenter.fetchCardData();
    }

    @Click(R.id.moreCTAButton)
    void moreCTAButtonClicked() {
        if (proCardListener != null) {
            gatedFeatureHandler.handle(
                    context,
                    GatedFeatureContext.FREQUENTLY_PURCHASED,
                    () -> {
                        proCardListener.onHorizontalListCardMoreCTAButtonClicked();
                        return null;
                    });
        }
    }

    @Click(R.id.findProductsCTAButton)
    void findProductsButtonClicked() {
        productCardListener.onFindProductsCTAButtonClicked();
    }

    @Click(R.id.tryAgainButton)
    void tryAgainButtonClicked() {
        horizontalListCardViewPresenter.onTryAgainButtonClicked();
    }

    @Override
    public void displayProducts(List<Product> productsList) {
        // Replacing the adapter data and then setting the adapter each time makes the list show
        // the latest fetch after a retry.
        productCardsAdapter.setData(productsList, "");
        productsRecyclerView.setAdapter(productCardsAdapter);
        noProductsMessageContainer.setVisibility(GONE);
        loadingErrorMessageContainer.setVisibility(GONE);

        // Example: 6 products is more than 5, so the button is enabled; with exactly 5 it stays
        // visible but disabled and grey.
        updateMoreButtonState(productsList.size() > maxNumberOfTilesInPager);
        productsRecyclerView.setVisibility(VISIBLE);

    }

    @Override
    public void displayMessageForNoProductsAvailable() {
        // The empty state hides the list and the error message and shows the more button disabled.
        noProductsMessageContainer.setVisibility(VISIBLE);
        loadingErrorMessageContainer.setVisibility(GONE);

        updateMoreButtonState(false);
        productsRecyclerView.setVisibility(GONE);
    }

    @Override
    public void displayMessageForProductLoadingError() {
        // Shows the error message and hides the list. The more button stays visible but disabled,
        // so the try again button is the path to recovery.
        loadingErrorMessageContainer.setVisibility(VISIBLE);

        updateMoreButtonState(false);
        productsRecyclerView.setVisibility(GONE);
    }

    @Override
    public void showContent() {
        cardHeaderView.setVisibility(VISIBLE);
        // Enables the more button without regard to item count; a following displayProducts or
        // message call sets its final state.
        updateMoreButtonState(true);
    }

    @Override
    public void hideContent() {
        // Keeps the header visible while loading and hides the more button entirely, unlike the
        // disabled state that updateMoreButtonState sets.
        cardHeaderView.setVisibility(VISIBLE);
        moreCTAButton.setVisibility(GONE);
    }

    @Override
    public void showProgressBar() {
        cardHeaderView.setVisibility(VISIBLE);
        progressBarContainer.setVisibility(VISIBLE);
        progressBar.show();
    }

    @Override
    public void hideProgressBar() {
        cardHeaderView.setVisibility(VISIBLE);
        progressBarContainer.setVisibility(GONE);
        progressBar.hide();
    }

    /**
     * Always makes the button visible. The enabled flag picks both clickability and colour, accent
     * blue when enabled and dark grey otherwise.
     */
    private void updateMoreButtonState(boolean shouldEnable) {
        moreCTAButton.setVisibility(VISIBLE);
        moreCTAButton.setEnabled(shouldEnable);
        moreCTAButton.setTextColor(shouldEnable ? getResources().getColor(R.color.accentBlue) : getResources().getColor(R.color.darkGray_33));
    }

    @Override
    public void bind(ProCardType cardType, ProCardListener proCardListener, ProductCardListener productCardListener) {
        this.proCardListener = proCardListener;
        this.productCardListener = productCardListener;
        productCardsAdapter.setListener(this.productCardListener);
    }

    @Override
    public View getView() {
        return this;
    }
}
