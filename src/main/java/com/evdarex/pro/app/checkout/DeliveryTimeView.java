/*
 * Callbacks the delivery-time presenter drives to show the address, the selectable dates and the
 * time windows split into 8, 4 and 2 hour lists, to toggle the submit button, and to show the
 * empty or error state of a window fetch.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.checkout.DeliverySchedule;

import java.util.List;

public interface DeliveryTimeView {
	
	void setDeliveryTimePresenter(DeliveryTimePresenter deliveryTimePresenter);
	
	void showDeliveryAddressInformation(Address selectedDeliveryAddress);
	
	void showDeliveryDatesInformation(List<DeliverySchedule> deliverySchedulesList);
	
	void enableSubmitButton();
	
	void disableSubmitButton();
	
	/**
	 * Called on each date change, when the presenter also clears the chosen start and end times.
	 */
	void resetSelectedTimeSlot();
	
	void logAnalyticsCallForSettingDeliveryTime(int indexOfSelectedDate, String deliveryWindowType);
	
	void navigateBackToCallingActivityWithSelectedDeliverySchedule(DeliverySchedule deliverySchedule);
	
	void showDeliveryTimesInformation(List<DeliverySchedule> deliveryWindows8Hrs,
			List<DeliverySchedule> deliveryWindows4Hrs,
			List<DeliverySchedule> deliveryWindows2Hrs);
	
	void showErrorStateForDeliveryTimes();

	void showStateWhenNoDeliveryWindowsAreAvailable();
	
}
