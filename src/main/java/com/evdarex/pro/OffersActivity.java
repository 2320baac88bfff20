/*
 * Shows a promotions screen with a toolbar, bottom navigation, a formatted alert blurb and a list
 * of offer cards. OffersPresenter drives it through the OffersView callbacks: progress show and
 * hide, displayOffers, and the two navigate methods. Card and CTA clicks flow the other way, back
 * to the presenter. The presenter must arrive through setOffersPresenter before initBeans or any
 * click handler uses it, and offers are requested only when network connectivity is reported
 * available.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.OffersCardsAdapter;
import com.evdarex.pro.app.offers.OffersPresenter;
import com.evdarex.pro.app.offers.OffersView;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.Offer;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.view.OfferCardView;

import java.util.List;

public class OffersActivity extends BottomNavigationActivity implements OffersView, OfferCardView.OfferCardListener, GlassboxDisplayable {
    Toolbar toolbar;
    View coordinatorView;
    ViewGroup progressIndicator;
    AppCompatTextView offerAlertSubHeader;
    AppCompatTextView offerAlertBody;
    RecyclerView offersCardsRecyclerView;
    OffersCardsAdapter offersCardsAdapter;
    BottomNavigationView bottomNavigationView;
    private OffersPresenter offersPresenter;

    /**
     * Dereferences offersPresenter, so setOffersPresenter must have run first. The view model
     * comes from the application component rather than from a field injector.
     */
    void initBeans() {
        bottomNavigationViewModel = ApplicationComponentKt.appComponent(this).entryPointBottomNavigationViewModel();
        offersPresenter.setView(this);
    }

    void initViews() {
        // setSupportActionBar comes first so setupActionBar has an installed action bar to
        // configure.
        setSupportActionBar(toolbar);
        setupActionBar(R.string.my_promotions, true);
        setupBottomNavigation(bottomNavigationView);
        updateTextStylesForOfferAlertCopy();
        // Kept last; the offer fetch is tied to onNetworkConnectivityAvailable below rather than
        // made here.
        validateNetworkConnectivity(coordinatorView);
    }

    @Override
    void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();
        // Runs after the superclass handling on every connectivity-available callback, so
        // regaining the network reloads the offers.
        offersPresenter.fetchAvailableOffers();
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_alert_tools);
    }

    @Override
    public String displayName() {
        return "Offers";
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCartStatusIndicator();
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return NavigationItemType.TOOLS;
    }

    void paintProAlertCTAClicked() {
        // analytics may be null, so the event is logged only when it is present; the presenter is
        // notified in both cases.
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_alerts_learn_more));
        }
        offersPresenter.paintProAlertCTAClicked();
    }

    @Override
    public void onOfferCTAClicked(String offerCta) {
        offersPresenter.offerCTAClicked(offerCta);
    }

    @Override
    public void setOffersPresenter(OffersPresenter offersPresenter) {
        this.offersPresenter = offersPresenter;
        // As a lifecycle observer, the presenter receives this activity's lifecycle events from
        // here on.
        getLifecycle().addObserver(this.offersPresenter);
    }

    @Override
    public void showProgressDialog() {
        progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void displayOffers(List<Offer> offerList) {
        // Reconfigures the list on each call before attaching the data. setHasStableIds is applied
        // before setAdapter because an adapter rejects that change once it has observers.
        offersCardsRecyclerView.setNestedScrollingEnabled(false);
        offersCardsRecyclerView.setHasFixedSize(true);
        offersCardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        offersCardsAdapter.setHasStableIds(true);
        // Passing this as the OfferCardListener routes card CTA taps back through
        // onOfferCTAClicked.
        offersCardsAdapter.setData(offerList, this);
        offersCardsRecyclerView.setAdapter(offersCardsAdapter);
    }

    @Override
    public void navigateToPaintProAlertsActivity() {
        startActivity(PaintProAlertsActivity_.class);
    }

    @Override
    public void navigateToOfferUrl(String url) {
        // Uri.parse performs no validation, so the receiving app gets the URL as given.
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void updateTextStylesForOfferAlertCopy() {
        offerAlertSubHeader.setText(getString(R.string.offer_alert_sub_header));
        // Each amount string is wrapped in b tags and substituted into its body template, and the
        // two parts are joined with one space. The result is parsed as HTML so only the amounts
        // render bold. With amounts A and B, the markup is body_1 holding b-tagged A, a space,
        // then body_2 holding b-tagged B.
        Spanned offerAlertBodySpanned = Html.fromHtml(getString(
                R.string.offer_alert_body_1, "<b>" + getString(R.string.offer_alert_10_dollars) + "</b>")
                + " " +
                getString(R.string.offer_alert_body_2, "<b>" + getString(R.string.offer_alert_50_dollars) + "</b>"),
                Html.FROM_HTML_MODE_LEGACY);
        // SPANNABLE stores the text as a Spannable, keeping the bold spans attached.
        offerAlertBody.setText(offerAlertBodySpanned, TextView.BufferType.SPANNABLE);
    }
}
