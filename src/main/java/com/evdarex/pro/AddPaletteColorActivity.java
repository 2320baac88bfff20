/*
 * Runs a color search screen where the user looks up a palette color and returns it to the screen
 * that started it. The subclass AddPaletteColorActivity_ supplies the presenter, adapters and view
 * fields, then calls initBeans and later initViews. initViews binds a Compose search bar and
 * recent-search list whose callbacks route into this activity's listener methods, and each of
 * those delegates to the presenter. The presenter drives the screen back through the
 * AddPaletteColorView methods, which toggle progress, results and the no-results message, log
 * analytics, or finish with a result Intent. When the network is available, the presenter's first
 * load starts using two Intent extras.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.base.compose.SearchBarComponentArgs;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.adapter.ColorRowsAdapter;
import com.evdarex.pro.adapter.SearchHistoryAdapter;
import com.evdarex.pro.app.color.AddPaletteColorPresenter;
import com.evdarex.pro.app.color.AddPaletteColorView;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.ActionBarWithSearchInputView;
import com.evdarex.pro.view.ColorRowView;
import com.evdarex.pro.view.SearchHistoryRowView;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.productdetailpage.view.addpalettecolor.AddColorPaletteViewKt;
import com.evdarex.productdetailpage.view.addpalettecolor.RecentColorSearchListArgs;
import com.evdarex.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class AddPaletteColorActivity extends BaseActivity implements AddPaletteColorView,
		ActionBarWithSearchInputView.ActionBarWithSearchInputListener, ColorRowView.ColorRowListener,
        SearchHistoryRowView.SearchHistoryRowListener, GlassboxDisplayable {
	
	private static final String LOG_TAG = AddPaletteColorActivity.class.getName();

	/**
	 * These package-private view fields are assigned by AddPaletteColorActivity_.onViewChanged
	 * after the layout is set, so they are null until then.
	 */
	ViewGroup rootView;

	ViewGroup containerView;

	ContentLoadingProgressBar progressBar;

	LinearLayout progressBarContainer;

	RecyclerView colorsRecyclerView;

	AppCompatTextView noColorsFoundHeadlineTextView;

	AppCompatTextView noColorsFoundBodyTextView;

	LinearLayout noColorsContainer;

	/**
	 * Both adapters are created in AddPaletteColorActivity_.init_ before the base onCreate runs.
	 */
	SearchHistoryAdapter searchHistoryAdapter;

	ColorRowsAdapter colorRowsAdapter;

	/**
	 * Set through setAddColorPresenter; it must be non-null before initBeans, which calls setView
	 * on it.
	 */
	private AddPaletteColorPresenter addPaletteColorPresenter;

	/**
	 * Registers this activity as the presenter's view so the presenter can call the show, hide and
	 * navigate methods below.
	 */
	void initBeans() {
		addPaletteColorPresenter.setView(this);
	}

	/**
	 * Binds the Compose content first, then passes rootView to the base class's connectivity
	 * check.
	 */
	void initViews() {
		bindComposeAddColorPaletteView();
		validateNetworkConnectivity(rootView);
	}

	private void bindComposeAddColorPaletteView() {
		SearchBarComponentArgs searchBarComponentArgs = buildSearchBarComponentArgs();
		RecentColorSearchListArgs recentColorSearchListArgs = buildRecentColorSearchListArgs();
		// The cast requires composeViewPaletteContent in the layout to be a ComposeView; the
		// presenter's state object is handed to the Compose view together with the callback
		// bundles.
		AddColorPaletteViewKt.bindComposeAddColorPaletteView(
				(ComposeView) findViewById(R.id.composeViewPaletteContent),
				searchBarComponentArgs,
				recentColorSearchListArgs,
				addPaletteColorPresenter.getState()
		);
	}

	/**
	 * Bundles three callbacks: a method reference that reads the history from the presenter, a
	 * clear action, and a selection handler. Java lambdas passed as Kotlin function types must
	 * return Unit.INSTANCE.
	 */
	private RecentColorSearchListArgs buildRecentColorSearchListArgs() {
		return new RecentColorSearchListArgs(
				addPaletteColorPresenter::getSearchHistory,
				() -> {
					addPaletteColorPresenter.onClearSearchHistoryClicked();
					return Unit.INSTANCE;
				},
				searchTerm -> {
					// Selecting a history entry takes the same path as a tap on a
					// SearchHistoryRowView, so the term is also submitted as a search.
					onSearchTermSelectedFromHistory(searchTerm);
					return Unit.INSTANCE;
				}
		);
	}

	/**
	 * The arguments are the initial text (empty), the submit and change handlers, the clear
	 * handler, and the prompt string.
	 */
	private SearchBarComponentArgs buildSearchBarComponentArgs() {
		return new SearchBarComponentArgs(
				"",
				value -> {
					onSearchInputSubmitted(value);
					return Unit.INSTANCE;
				},
				value -> {
					onSearchInputChanged(value);
					return Unit.INSTANCE;
				},
				() -> {
					// Clearing the field is reported as a change to the empty string, so the
					// presenter sees it like any other edit.
					onSearchInputChanged("");
					return Unit.INSTANCE;
				},
				getString(R.string.color_search_prompt)
		);
	}

	@Override
	void onNetworkConnectivityAvailable() {
		super.onNetworkConnectivityAvailable();
		// Either extra is null if the caller did not set it; both values go to the presenter
		// unchanged and come back in the result Intent.
		String productLinePartNumber = getIntent().getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER");
		String selectedSKU = getIntent().getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY");
		addPaletteColorPresenter.onInitViews(productLinePartNumber,selectedSKU);
	}

	@Override
	String getScreenName() {
		return getString(R.string.analytics_screen_name_add_a_palette_color);
	}

	@Override
	public String displayName() {
		return "ProductDetailsFindColor";
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up/home button goes through the presenter so it can decide how to leave; any other
		// item falls back to the base handling.
		switch (item.getItemId()) {
			case android.R.id.home:
				addPaletteColorPresenter.onBackClicked();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void setAddColorPresenter(AddPaletteColorPresenter addPaletteColorPresenter) {
		this.addPaletteColorPresenter = addPaletteColorPresenter;
	}

	@Override
	public void navigateBack() {
		Logger.logInfo(LOG_TAG, "Going back without selecting a color");
		// No setResult call is made here, so the caller receives the default canceled result.
		onBackPressed();
	}

	@Override
	public void showProgressBar() {
		// The null check skips calls made before the views are bound. progressBarContainer is
		// assumed to be bound whenever progressBar is.
		if(progressBar != null) {
			progressBarContainer.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			progressBar.show();
		}
	}

	@Override
	public void hideProgressBar() {
		if(progressBar != null) {
			progressBarContainer.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			progressBar.hide();
		}
	}

	@Override
	public void clearSearchHistory() {
		searchHistoryAdapter.clearData();
	}

	@Override
	public void showColors(List<ColorDTO> colors) {
		// Show the color results list.
		noColorsContainer.setVisibility(View.GONE);
		noColorsFoundHeadlineTextView.setVisibility(View.GONE);
		noColorsFoundBodyTextView.setVisibility(View.GONE);
		colorsRecyclerView.setVisibility(View.VISIBLE);

		// Passing this as the row listener routes row taps to onColorRowSelected. The adapter and
		// layout manager are attached again on every call.
		colorRowsAdapter.setData(colors, this);
		colorsRecyclerView.setNestedScrollingEnabled(false);
		colorsRecyclerView.setHasFixedSize(true);
		colorsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		colorsRecyclerView.setAdapter(colorRowsAdapter);
	}

	@Override
	public void showServiceErrorForColorSearch(ServiceError error, String searchTerm) {
		// The dialog's click handler retries the search with the same term. The dialog is not
		// shown once the activity is finishing.
		AlertDialog alert = getAlertForServiceError(error, null, (dialog, which) -> addPaletteColorPresenter.retryColorSearchServiceCall(searchTerm));
		if(!isFinishing()) {
			alert.show();
		}
	}

	@Override
	public void clearDisplayedColors() {
		colorRowsAdapter.clearData();
	}

	@Override
	public void showMessageForNoResults() {
		// Show the no results message.
		noColorsContainer.setVisibility(View.VISIBLE);
		noColorsFoundHeadlineTextView.setVisibility(View.VISIBLE);
		noColorsFoundBodyTextView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideMessageForNoResults() {
		// Hide the no results message.
		noColorsFoundHeadlineTextView.setVisibility(View.GONE);
		noColorsFoundBodyTextView.setVisibility(View.GONE);
		noColorsContainer.setVisibility(View.GONE);
	}

	@Override
	public void logAnalyticsEventForSearch(CharSequence query, int numberOfResults) {
		// analytics comes from the base class and may be null, in which case nothing is logged.
		// For example, the query "blue" with 12 results logs search_term=blue and a result count
		// of "12".
		if(analytics != null) {
			Map<String, String> params = new HashMap<>();
			params.put(getString(R.string.analytics_param_search_type), getString(R.string.analytics_param_value_add_color));
			params.put("search_term", query.toString());
			params.put(getString(R.string.analytics_param_search_result_count), String.valueOf(numberOfResults));
			analytics.logEvent("view_search_results", params);
		}
	}

	@Override
	public void logAnalyticsEventForSearchSubmission(String searchTerm) {
		if(analytics != null) {
			Map<String, String> params = new HashMap<>();
			params.put(getString(R.string.analytics_param_search_type), getString(R.string.analytics_param_value_add_color));
			params.put("search_term", searchTerm);
			analytics.logEvent(getString(R.string.analytics_event_search_submitted), params);
		}
	}

	@Override
	public void navigateBackToCallingActivityWithSWColor(ColorDTO selectedColor, String productLinePartNumber, String selectedSku) {
		// A null color is logged as an empty string rather than dereferenced.
		Logger.logInfo(LOG_TAG, "Going back after selecting a palette color: "+productLinePartNumber+", "+selectedSku+", "+(selectedColor != null ? selectedColor.getNumber() : ""));
		Intent data = new Intent();
		// The result carries a type tag, the chosen color, and the part number and SKU echoed back
		// so the caller can match the result to its request.
		data.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "swColor");
		data.putExtra("com.evdarex.pro.SELECTED_COLOR", selectedColor);
		data.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);
		data.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSku);
		// RESULT_OK has to be set before finish() so that the caller receives it.
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	public void setPaddingBackground() {
		InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(),
				true,
				true,
				null);
	}

	// region ActionBarWithSearchInputListener Methods

	@Override
	public void onSearchInputChanged(String value) {
		addPaletteColorPresenter.onSearchInputChanged(value);
	}

	@Override
	public void onSearchInputSubmitted(String value) {
		addPaletteColorPresenter.onSearchInputSubmitted(value);
	}

	// endregion

	// region ColorRowListener Methods


	@Override
	public void onPurchasedColorRowSelected(PurchasedColor purchasedColor) {
		// Purchased colors are not handled on this screen.
	}

	@Override
	public void onColorRowSelected(ColorDTO color) {
		// Logs the color's string form before handing the choice to the presenter.
		Logger.logInfo(LOG_TAG, "Color Selected: "+color);
		addPaletteColorPresenter.onColorSelected(color);
	}

//endregion

	// region SearchHistoryRowListener Methods

	@Override
	public void onSearchTermSelectedFromHistory(String searchTerm) {
		// The presenter is told about the history pick first, and then the term is submitted
		// exactly as if the user had typed it.
		addPaletteColorPresenter.onSearchTermSelectedFromHistory(searchTerm);
		onSearchInputSubmitted(searchTerm);
	}

	@Override
	public void onClearSearchHistorySelected() {
		Log.d(LOG_TAG, "Search history cleared");
		addPaletteColorPresenter.onClearSearchHistoryClicked();
	}

	// endregion


}
