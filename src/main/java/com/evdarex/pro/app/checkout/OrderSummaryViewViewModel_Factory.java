/*
 * Dagger factory for OrderSummaryViewViewModel that keeps six providers: the order summary and
 * item count use cases, checkout data updates, browser navigation, the government imposed fee flag
 * and string lookup. It resolves them each time get is called. create and the constructor take the
 * providers in the same order, and newInstance passes the resolved values to the view model
 * constructor in that order too.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.base.ui.GetString;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryViewViewModel_Factory
		implements
			Factory<OrderSummaryViewViewModel> {
	private final Provider<FetchOrderSummaryUsecase> fetchOrderSummaryUsecaseProvider;

	private final Provider<GetItemCountUsecase> getItemCountUsecaseProvider;

	private final Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider;

	private final Provider<NavigateToBrowser> navigateToBrowserProvider;

	/**
	 * Named for the flag, but holds the GovtImposedFeeFlagEnabler that newInstance passes on as
	 * govtImposedFeeFlag.
	 */
	private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagProvider;

	private final Provider<GetString> getStringProvider;

	public OrderSummaryViewViewModel_Factory(
			Provider<FetchOrderSummaryUsecase> fetchOrderSummaryUsecaseProvider,
			Provider<GetItemCountUsecase> getItemCountUsecaseProvider,
			Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider,
			Provider<NavigateToBrowser> navigateToBrowserProvider,
			Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagProvider,
			Provider<GetString> getStringProvider) {
		this.fetchOrderSummaryUsecaseProvider = fetchOrderSummaryUsecaseProvider;
		this.getItemCountUsecaseProvider = getItemCountUsecaseProvider;
		this.checkoutDataUpdatesProvider = checkoutDataUpdatesProvider;
		this.navigateToBrowserProvider = navigateToBrowserProvider;
		this.govtImposedFeeFlagProvider = govtImposedFeeFlagProvider;
		this.getStringProvider = getStringProvider;
	}

	/**
	 * Reads every provider on each call, in declared order, so a new view model is built each time
	 * while its dependencies are shared or not as their providers decide.
	 */
	@Override
	public OrderSummaryViewViewModel get() {
		return newInstance(fetchOrderSummaryUsecaseProvider.get(),
				getItemCountUsecaseProvider.get(),
				checkoutDataUpdatesProvider.get(),
				navigateToBrowserProvider.get(),
				govtImposedFeeFlagProvider.get(), getStringProvider.get());
	}

	/**
	 * Static entry point with the same result as the constructor, taking the six providers in the
	 * same order.
	 */
	public static OrderSummaryViewViewModel_Factory create(
			Provider<FetchOrderSummaryUsecase> fetchOrderSummaryUsecaseProvider,
			Provider<GetItemCountUsecase> getItemCountUsecaseProvider,
			Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider,
			Provider<NavigateToBrowser> navigateToBrowserProvider,
			Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagProvider,
			Provider<GetString> getStringProvider) {
		return new OrderSummaryViewViewModel_Factory(
				fetchOrderSummaryUsecaseProvider, getItemCountUsecaseProvider,
				checkoutDataUpdatesProvider, navigateToBrowserProvider,
				govtImposedFeeFlagProvider, getStringProvider);
	}

	/**
	 * Proxies to the constructor {@link OrderSummaryViewViewModel}.
	 */
	public static OrderSummaryViewViewModel newInstance(
			FetchOrderSummaryUsecase fetchOrderSummaryUsecase,
			GetItemCountUsecase getItemCountUsecase,
			CheckoutDataUpdates checkoutDataUpdates,
			NavigateToBrowser navigateToBrowser,
			GovtImposedFeeFlagEnabler govtImposedFeeFlag, GetString getString) {
		return new OrderSummaryViewViewModel(fetchOrderSummaryUsecase,
				getItemCountUsecase, checkoutDataUpdates, navigateToBrowser,
				govtImposedFeeFlag, getString);
	}
}
