package com.evdarex.pro.app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;
import com.evdarex.delivery.model.DeliveryAvailabilityDTO;
import com.evdarex.delivery.model.DeliveryAvailabilityResponseDTO;
import com.evdarex.delivery.model.DeliveryWindowDTO;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.address.AddressRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.view.checkout.DaySelectorView;
import com.evdarex.pro.view.checkout.TimeSelectorView;
import com.evdarex.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presenter for picking a delivery date and time slot. It is also the listener for the day and
 * time selectors, so picks from either widget land in currentSelectedDeliverySchedule.
 */
public class DeliveryTimePresenterImpl implements DeliveryTimePresenter, DaySelectorView.DaySelectorViewListener, TimeSelectorView.TimeSelectorViewListener {
	
	private static final String LOG_TAG = DeliveryTimePresenterImpl.class.getName();
	
	private SecureDatabaseHelper databaseHelper;
	
	private UserRepository userRepository;
	
	private AddressRepository addressRepository;
	
	private DeliveryTimeView deliveryTimeView;
	
	private String orderId;
	private String addressId;
	
	private Store currentSelectedStore;
	private UserProfile currentUser;
	
	
	/**
	 * Both writing and reading deliveryWindowsMap keys go through this one formatter, so a date
	 * always maps to the same key. The time of day is dropped, so entries on the same calendar day
	 * share a key.
	 */
	private SimpleDateFormat deliveryDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	/**
	 * Maps a calendar-day key to every window for that day. It is replaced with a new map on each
	 * fetch.
	 */
	private Map<String, List<DeliveryWindowDTO>> deliveryWindowsMap;
	/**
	 * Null until the first date or time pick. It holds the date, date index, start and end times
	 * and window handed back on submit.
	 */
	private DeliverySchedule currentSelectedDeliverySchedule;
	
	@Override
	public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Also loads the current user and their pickup store, which the fetch needs, so this must run
	 * before onInitViews. A null repository leaves currentUser unchanged, and a null user keeps
	 * the previous store.
	 */
	@Override
	public void setUserRepository(UserRepository userRepository) {
		this.userRepository = userRepository;
		
		if (userRepository != null) {
			currentUser = userRepository.getCurrentUser();
		}
		
		if (currentUser != null) {
			// Get the selected store from the user
			currentSelectedStore = currentUser.getPickupStore();
		}
		
	}
	
	@Override
	public void setAddressRepository(AddressRepository addressRepository) {
		this.addressRepository = addressRepository;
	}
	
	@Override
	public void setDeliveryTimeView(DeliveryTimeView deliveryTimeView) {
		this.deliveryTimeView = deliveryTimeView;
	}
	
	/**
	 * The address repository must already be set. The shown address comes from the user profile,
	 * while addressId is only sent with the availability request.
	 */
	@Override
	public void onInitViews(String orderId, String addressId) {
		this.orderId = orderId;
		this.addressId = addressId;
		
		fetchAndDisplaySelectedDeliveryAddress();
		
		// Always call this whenever the delivery address changes so we can show the available delivery times and dates for the given address
		fetchAvailableDeliveryDatesAndTimes();
		
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a RESULT_OK for ADD_DELIVERY_ADDRESS_REQUEST_CODE is handled. Cancellations and other codes are
		// ignored.
		if ((requestCode == ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
			handleDeliveryAddressResult(data);
		}
		
	}
	
	/**
	 * Does nothing until a date or time has been picked. The schedule goes back exactly as held
	 * here.
	 */
	@Override
	public void setDeliveryTimeButtonClicked() {
		if (currentSelectedDeliverySchedule != null) {
			// Let the view notify the delivery time page that the 'Set Delivery Time' has been clicked
			deliveryTimeView.logAnalyticsCallForSettingDeliveryTime(currentSelectedDeliverySchedule.getIndexOfSelectedDate(), currentSelectedDeliverySchedule.getDeliveryWindowType());
			// by passing back the selected DeliverySchedule
			deliveryTimeView.navigateBackToCallingActivityWithSelectedDeliverySchedule(currentSelectedDeliverySchedule);
		}
	}

	/**
	 * Changing the date clears the start and end times and the view's slot, since a slot picked
	 * for the old date need not exist on the new one.
	 */
	@Override
	public void onDateSelected(DeliverySchedule deliverySchedule, int indexOfSelectedDate) {
		Log.d(LOG_TAG, "Delivery date selected: " + (deliverySchedule != null ? deliverySchedule.getDate() : ""));
		
		if (deliverySchedule == null) {
			return;
		}
		
		// Created lazily here and in onTimeSelected, so whichever pick comes first creates it.
		if (currentSelectedDeliverySchedule == null) {
			currentSelectedDeliverySchedule = new DeliverySchedule();
		}

		// The index is kept for the analytics call made on submit.
		currentSelectedDeliverySchedule.setDate(deliverySchedule.getDate(), indexOfSelectedDate);
		currentSelectedDeliverySchedule.setStartTime(null);
		currentSelectedDeliverySchedule.setEndTime(null);
		deliveryTimeView.resetSelectedTimeSlot();

		// Show or hide the 'Set Delivery Time' button depending on whether a delivery date and time have been selected
		if (currentSelectedDeliverySchedule.areDeliveryDateAndTimeSelected()) {
			deliveryTimeView.enableSubmitButton();
		} else {
			deliveryTimeView.disableSubmitButton();
		}
		
		showDeliveryTimes(deliverySchedule);
	}

	/**
	 * A null schedule clears the start time, end time and window rather than being ignored.
	 */
	@Override
	public void onTimeSelected(DeliverySchedule deliverySchedule) {
		Log.d(LOG_TAG, "Delivery time selected: " + deliverySchedule);
		if (currentSelectedDeliverySchedule == null) {
			currentSelectedDeliverySchedule = new DeliverySchedule();
		}
		
		// Set the delivery window start and end times
		currentSelectedDeliverySchedule.setStartTime(deliverySchedule != null ? deliverySchedule.getStartTime() : null);
		currentSelectedDeliverySchedule.setEndTime(deliverySchedule != null ? deliverySchedule.getEndTime() : null);
		currentSelectedDeliverySchedule.setDeliveryWindow(deliverySchedule != null ? deliverySchedule.getDeliveryWindow() : null);
		
		// Show or hide the 'Set Delivery Time' button depending on whether a delivery date and time have been selected
		if (currentSelectedDeliverySchedule.areDeliveryDateAndTimeSelected()) {
			deliveryTimeView.enableSubmitButton();
		} else {
			deliveryTimeView.disableSubmitButton();
		}
		
	}
	
	/**
	 * Refetches with the same order, address and store, and rebuilds the windows map from scratch.
	 */
	@Override
	public void timeSelectorRetryButtonClicked() {
		Log.d(LOG_TAG, "Retrying fetching available delivery slots");
		fetchAvailableDeliveryDatesAndTimes();
	}
	
	private void fetchAndDisplaySelectedDeliveryAddress() {
		if (currentUser != null) {
			// Always check if there is a selected delivery address from the user profile
			Address selectedDeliveryAddress = currentUser.getDeliveryAddress();
			
			if (selectedDeliveryAddress != null) {
				// Update the UI with the name and address
				deliveryTimeView.showDeliveryAddressInformation(selectedDeliveryAddress);
			}
		}
	}
	
	/**
	 * With no store, an empty store number is sent. The map is replaced before the request, so
	 * windows from an earlier fetch are gone even if this request fails.
	 */
	private void fetchAvailableDeliveryDatesAndTimes() {
		String storeNumber = "";
		
		if (currentSelectedStore != null) {
			storeNumber = StringUtils.nullToEmpty(currentSelectedStore.getNumber());
		}
		
		Log.d(LOG_TAG, "Fetching available delivery times for " + orderId + ", " + addressId + ", " + storeNumber);
		
		// Create a new map for holding the list of delivery windows
		deliveryWindowsMap = new HashMap<>();
		
		// Use the address repository to retrieve the list of available delivery times/dates
		addressRepository.getAvailableDeliveryWindows(orderId, addressId, storeNumber, new AddressRepository.AvailableDeliveryWindowsCallback() {
			
			@Override
			public void onAvailableDeliveryWindowsReturned(DeliveryAvailabilityResponseDTO deliveryAvailabilityResponse) {
				Log.d(LOG_TAG, "Got back available windows: " + deliveryAvailabilityResponse);
				List<DeliverySchedule> deliverySchedulesList = new ArrayList<>();
				
				// An empty availability list only switches to the no-windows state. The date list
				// is not rebuilt.
				if (deliveryAvailabilityResponse.getAvailability().isEmpty()) {
					// Show or hide the appropriate widgets
					deliveryTimeView.showStateWhenNoDeliveryWindowsAreAvailable();
				} else {
					parseAndShowDeliveryDates(deliveryAvailabilityResponse, deliverySchedulesList);
				}
			}

			@Override
			public void onDeliveryWindowsServiceFailure(ServiceError serviceError) {
				// A failure is logged and shown. Nothing here retries it automatically.
				Logger.logException(LOG_TAG, "Exception while trying to fetch available delivery windows", serviceError.getException());
				deliveryTimeView.showErrorStateForDeliveryTimes();
			}
			
		});
	}
	
	/**
	 * Builds one DeliverySchedule per availability entry in response order, then selects the first
	 * date that has windows, or else the first date. Example: entries with 0, 3 and 2 windows
	 * select index 1.
	 */
	private void parseAndShowDeliveryDates(DeliveryAvailabilityResponseDTO deliveryAvailabilityResponse, List<DeliverySchedule> deliverySchedulesList) {
		String dateString;
		List<DeliveryWindowDTO> deliveryWindows;
		
		DeliverySchedule firstDateWithDeliveryWindows = null;
		int indexOfFirstDateWithDeliveryWindows = 0;
		
		for (int i = 0; i < deliveryAvailabilityResponse.getAvailability().size(); i++) {
			DeliveryAvailabilityDTO deliveryAvailabilityDTO = deliveryAvailabilityResponse.getAvailability().get(i);
			dateString = deliveryDateFormat.format(deliveryAvailabilityDTO.getDate());
			// Entries falling on the same calendar day append to one list, so their windows are
			// merged under a single key.
			deliveryWindows = deliveryWindowsMap.get(dateString);
			
			if (deliveryWindows == null) {
				deliveryWindows = new ArrayList<>();
				deliveryWindowsMap.put(dateString, deliveryWindows);
			}
			
			// Store the delivery windows against the date
			deliveryWindows.addAll(deliveryAvailabilityDTO.getWindows());
			
			boolean hasDeliveryWindows = !deliveryAvailabilityDTO.getWindows().isEmpty();
			
			// Dates with no windows are still listed, carrying hasDeliveryWindows = false.
			DeliverySchedule deliverySchedule = new DeliverySchedule(deliveryAvailabilityDTO.getDate(), hasDeliveryWindows);
			deliverySchedulesList.add(deliverySchedule);
			
			if (hasDeliveryWindows && (firstDateWithDeliveryWindows == null)) {
				indexOfFirstDateWithDeliveryWindows = i;
				firstDateWithDeliveryWindows = deliverySchedule;
			}
		}
		
		// Guard for an empty response; the only caller already returns earlier in that case.
		if (deliverySchedulesList.isEmpty()) {
			return;
		}
		
		// Show the days/dates
		showDeliveryDates(deliverySchedulesList);
		
		// Fetch the delivery windows for the first available date
		if (firstDateWithDeliveryWindows != null) {
			onDateSelected(firstDateWithDeliveryWindows, indexOfFirstDateWithDeliveryWindows);
		} else {
			// When no date has windows, the first date is still selected, so the time area is
			// refreshed for it.
			onDateSelected(deliverySchedulesList.get(0), 0);
		}
	}
	
	private void showDeliveryDates(List<DeliverySchedule> deliverySchedulesList) {
		deliveryTimeView.showDeliveryDatesInformation(deliverySchedulesList);
	}
	
	/**
	 * Groups the day's windows by type. Only "8HR", "4HR" and "2HR" reach the view, in that order;
	 * other types are dropped and a missing type becomes an empty list. Within a type, the
	 * response order is kept.
	 */
	private void showDeliveryTimes(DeliverySchedule deliverySchedule) {
		String dateString = deliveryDateFormat.format(deliverySchedule.getDate());
		
		// Get the actual delivery windows for the date
		List<DeliveryWindowDTO> deliveryWindows = deliveryWindowsMap.get(dateString);
		
		if (deliveryWindows == null) {
			deliveryWindows = new ArrayList<>();
		}
		
		// Create maps to hold the different types of delivery windows for the date
		Map<String, List<DeliverySchedule>> deliveryWindowsMapPerType = new HashMap<>();
		
		String windowType;
		List<DeliverySchedule> windowTypeList;
		
		// Sort out the windows by type
		for (DeliveryWindowDTO deliveryWindow : deliveryWindows) {
			windowType = deliveryWindow.getType();
			windowTypeList = deliveryWindowsMapPerType.get(windowType);
			
			if (windowTypeList == null) {
				windowTypeList = new ArrayList<>();
				deliveryWindowsMapPerType.put(windowType, windowTypeList);
			}
			
			windowTypeList.add(DeliverySchedule.fromDeliveryWindow(deliveryWindow));
		}
		
		deliveryTimeView.showDeliveryTimesInformation(CollectionsUtil.nullToEmpty(deliveryWindowsMapPerType.get("8HR")),
				CollectionsUtil.nullToEmpty(deliveryWindowsMapPerType.get("4HR")),
				CollectionsUtil.nullToEmpty(deliveryWindowsMapPerType.get("2HR")));
	}

	/**
	 * A null intent or missing extra leaves everything unchanged. With a user, the address is
	 * saved to the profile and the pickup store re-read before the refetch, since the store number
	 * sent may have changed. The refetch sends the new address's id.
	 */
	private void handleDeliveryAddressResult(Intent data) {
		Address selectedDeliveryAddress = null;
		
		if (data != null) {
			// Get the Address object from the returned Intent
			selectedDeliveryAddress = data.getParcelableExtra("com.evdarex.pro.DELIVERY_ADDRESS");
		}
		
		if (selectedDeliveryAddress != null) {
			if (currentUser != null) {
				// Set the selected address on the user profile
				currentUser.setDeliveryAddress(selectedDeliveryAddress);
				
				// Get the selected store from the user in case it has been updated after selecting a new delivery address
				currentSelectedStore = currentUser.getPickupStore();
				
				// And make sure this gets persisted
				userRepository.updateUser(currentUser);				
			}
			
			// Update the UI with the name and address
			deliveryTimeView.showDeliveryAddressInformation(selectedDeliveryAddress);
			addressId = StringUtils.nullToEmpty(selectedDeliveryAddress.getId());
			
			// Always call this whenever the delivery address changes so we can show the available delivery times and dates for the given address
			fetchAvailableDeliveryDatesAndTimes();
		}
	}
	

	/**
	 * Runs only when this object is registered as a lifecycle observer. A null helper or
	 * repository is skipped.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void onDestroy() {
		if (databaseHelper != null) {
			databaseHelper.closeDatabaseConnection();
		}
		
		if (userRepository != null) {
			userRepository.closeDatabaseConnection();
		}
	}

	
}
