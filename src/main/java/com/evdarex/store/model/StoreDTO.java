/*
 * Holds one store's data and turns raw fields into display-ready values: getters map null strings
 * and lists to empty ones, format opening and closing hours, and pick a store type from code
 * strings. getCleanName rebuilds the store name in proper case and falls back to the raw name if
 * parsing fails. StoreDistanceComparator orders stores for lists, putting the default pickup store
 * ahead of the others and sorting the rest by distance. Only the name, language and default-pickup
 * fields have setters here, so other values must be filled in from outside the shown setters.
 */
package com.evdarex.store.model;

import android.text.TextUtils;
import android.util.Log;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;
import com.evdarex.dictionary.EvdarexStoreFeature;
import com.evdarex.dictionary.EvdarexStoreType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * POJO to represent Store data.
 * 
 */
public class StoreDTO {

	/**
	 * Tag for the warning that getCleanName logs when it falls back to the raw name.
	 */
	private static final String LOG_TAG = StoreDTO.class.getName();

	/**
	 * Store number as text; getId parses it only when it is all digits.
	 */
	private String storenum;

	private String name;

	/**
	 * Used by getStreet only when street is null or empty.
	 */
	private String address;

	private String street;

	private String city;

	private String state;

	private String zip;

	private String country;

	private String phone;

	private String manager;

	private String distanceCalcType;

	private String brandCD;

	private double distance;

	/**
	 * Raw type codes read by getEvdarexStoreType; may be null, which getStoreTypes turns into an
	 * empty list.
	 */
	private List<String> storeTypes;

	private String productsAndServices;

	private double latitude;

	private double longitude;

	private boolean acceptsOnlineOrders;

	private boolean hasStoreDelivery;

	private boolean sprayEquipmentMaint;

	private boolean isStoreCouponEnabled;

	/**
	 * Day hours are kept as raw strings; the public getters format them, but getOpenUntilTime
	 * reads the close fields directly.
	 */
	private String monOpen;

	private String tueOpen;

	private String wedOpen;

	private String thuOpen;

	private String friOpen;

	private String satOpen;

	private String sunOpen;

	private String monClose;

	private String tueClose;

	private String wedClose;

	private String thuClose;

	private String friClose;

	private String satClose;

	private String sunClose;

	private List<String> additionalLanguageSpoken;

	private String principalLanguageSpoken;
	
	private boolean isDefaultPickupStore;
	
	/**
	 * Returns -1 when the store number is null, empty or has a non-digit; "0123" gives 123. A
	 * digit string longer than a long can hold makes parseLong throw NumberFormatException.
	 */
	public long getId() {
		long id = -1;
		if (storenum != null && !storenum.isEmpty() && TextUtils.isDigitsOnly(storenum)) {
			id = Long.parseLong(storenum);
		}
		return id;
	}

	public String getStorenum() {
		return StringUtils.nullToEmpty(storenum);
	}

	public String getName() {
		return StringUtils.nullToEmpty(name);
	}
	
	void setName(String name){
		this.name=name;
	}

	public String getCity() {
		return StringUtils.nullToEmpty(city);
	}

	public String getState() {
		return StringUtils.nullToEmpty(state);
	}

	public String getZip() {
		return StringUtils.nullToEmpty(zip);
	}

	public String getPhone() {
		return StringUtils.nullToEmpty(phone);
	}

	public double getDistance() {
		return distance;
	}

	public String getMonOpen() {
		return sanitizeStoreHour(monOpen);
	}

	public String getTueOpen() {
		return sanitizeStoreHour(tueOpen);
	}

	public String getWedOpen() {
		return sanitizeStoreHour(wedOpen);
	}

	public String getThuOpen() {
		return sanitizeStoreHour(thuOpen);
	}

	public String getFriOpen() {
		return sanitizeStoreHour(friOpen);
	}

	public String getSatOpen() {
		return sanitizeStoreHour(satOpen);
	}

	public String getSunOpen() {
		return sanitizeStoreHour(sunOpen);
	}

	public String getMonClose() {
		return sanitizeStoreHour(monClose);
	}

	public String getTueClose() {
		return sanitizeStoreHour(tueClose);
	}

	public String getWedClose() {
		return sanitizeStoreHour(wedClose);
	}

	public String getThuClose() {
		return sanitizeStoreHour(thuClose);
	}

	public String getFriClose() {
		return sanitizeStoreHour(friClose);
	}

	public String getSatClose() {
		return sanitizeStoreHour(satClose);
	}

	public String getSunClose() {
		return sanitizeStoreHour(sunClose);
	}

	/**
	 * Drops ":00" only for whole-hour times: "9:00 pm" becomes "9 PM" and "10:00 AM" becomes "10
	 * AM". "9:30 pm" is returned unchanged, still in lower case. Null or empty input gives "".
	 */
	private String sanitizeStoreHour(final String hour) {
		if (StringUtils.isNullOrEmpty(hour)) {
			return "";
		}
		if (hour.toUpperCase().endsWith(":00 AM") || hour.toUpperCase().endsWith(":00 PM")) {
			return hour.toUpperCase().replace(":00", "");
		}
		return hour;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public boolean acceptsOnlineOrders() {
		return acceptsOnlineOrders;
	}

	public boolean hasStoreDelivery() {
		return hasStoreDelivery;
	}

	public boolean isStoreCouponEnabled() {
		return isStoreCouponEnabled;
	}

	public String getStreet() {
		// Falls back to address when street is null or empty; either way null becomes "".
		return TextUtils.isEmpty(street) ? StringUtils.nullToEmpty(address) : StringUtils.nullToEmpty(street);
	}

	public String getCountry() {
		return StringUtils.nullToEmpty(country);
	}

	public String getManager() {
		return StringUtils.nullToEmpty(manager);
	}

	public String getDistanceCalcType() {
		return StringUtils.nullToEmpty(distanceCalcType);
	}

	public List<String> getStoreTypes() {
		return CollectionsUtil.nullToEmpty(storeTypes);
	}

	public boolean isSprayEquipmentMaint() {
		return sprayEquipmentMaint;
	}

	public String getProductsAndServices() {
		return StringUtils.nullToEmpty(productsAndServices);
	}

	/**
	 * Codes are checked in a fixed order, so a list holding both "RETAIL_STORE" and
	 * "COMM_PAINT_STORE" gives PAINT_STORE. A null or empty list, or one with none of the three
	 * codes, also gives PAINT_STORE.
	 */
	public EvdarexStoreType getEvdarexStoreType() {
		EvdarexStoreType storeType = EvdarexStoreType.PAINT_STORE;
		if (storeTypes != null && !storeTypes.isEmpty()) {
			if (storeTypes.contains("RETAIL_STORE")) {
				return EvdarexStoreType.PAINT_STORE;
			}
			if (storeTypes.contains("COMM_PAINT_STORE")) {
				return EvdarexStoreType.COMMERCIAL_STORE;
			}
			if (storeTypes.contains("SHERWORKS_SPRAYER_STORE")) {
				return EvdarexStoreType.SHERWORKS_SPRAYER_STORE;
			}
		}
		return storeType;
	}

	public String getOpenUntilTime() {
		// Store timings for the day. For example, if store opens at 8 AM
		// and closes at 9 PM, and if the current time is 12 PM, then we should
		// show "9 PM" as the store timings.

		String hoursForDay = "N/A";

		// Uses the device's default time zone and locale to get today's weekday.
		Calendar rightnow = Calendar.getInstance();
		int day = rightnow.get(Calendar.DAY_OF_WEEK);

		switch (day) {
		case Calendar.SUNDAY:
			hoursForDay = sunClose;
			break;
		case Calendar.MONDAY:
			hoursForDay = monClose;
			break;
		case Calendar.TUESDAY:
			hoursForDay = tueClose;
			break;
		case Calendar.WEDNESDAY:
			hoursForDay = wedClose;
			break;
		case Calendar.THURSDAY:
			hoursForDay = thuClose;
			break;
		case Calendar.FRIDAY:
			hoursForDay = friClose;
			break;
		case Calendar.SATURDAY:
			hoursForDay = satClose;
			break;
		default:
			break;
		}

		// The raw close string is returned without sanitizeStoreHour, so "9:00 PM" stays as it is;
		// a null field gives "".
		return StringUtils.nullToEmpty(hoursForDay);
	}

	public boolean hasFeature(final EvdarexStoreFeature feature) {
		boolean hasFeature = false;
		// Only SPRAY_EQUIPMENT_AND_MAINTENANCE maps to a field; every other feature reports false.
		switch (feature) {
		case SPRAY_EQUIPMENT_AND_MAINTENANCE:
			hasFeature = sprayEquipmentMaint;
			break;
		default:
			break;
		}
		return hasFeature;
	}

	public List<String> getAdditionalLanguageSpoken() {
		// Returns the stored list as it is, which may be null, unlike getStoreTypes.
		return additionalLanguageSpoken;
	}

	public void setAdditionalLanguageSpoken(List<String> additionalLanguageSpoken) {
		this.additionalLanguageSpoken = additionalLanguageSpoken;
	}

	public String getPrincipalLanguageSpoken() {
		return principalLanguageSpoken;
	}

	public void setPrincipalLanguageSpoken(String principalLanguageSpoken) {
		this.principalLanguageSpoken = principalLanguageSpoken;
	}

	public boolean isSpanishSpeaking() {
		// The match ignores case, so "Spanish" or "ESPAÑOL" count; any list entry matching either
		// word gives true, and a null list gives false.
		final String[] spanishLanguages = new String[] { "español", "spanish" };
		if (additionalLanguageSpoken != null) {
			for (String curLanguage : additionalLanguageSpoken) {
				if (Arrays.asList(spanishLanguages).contains(curLanguage.toLowerCase(Locale.getDefault()))) {
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isDefaultPickupStore() {
		return isDefaultPickupStore;
	}
	
	public void setDefaultPickupStore(boolean isDefaultPickupStore) {
		this.isDefaultPickupStore = isDefaultPickupStore;
	}
	
	// Capitalizes the first letter of every word in each hyphen-separated part of the store name.
	public String getCleanName(){
		String properCaseName="";
		if(name!=null && !name.isEmpty())
		{
			try {
				StringBuilder strBuilder = new StringBuilder();
				// The loop variable shadows the name field. For "main st - north" the parts are
				// "main st " and " north", which become "Main St" and "North", each followed by
				// "-". The spaces around the hyphen are lost.
				for(String name:this.name.split("-")){
					String[] words=(name.trim().substring(0,1).toUpperCase() + name.trim().substring(1)).split("[\\s]+");
					for(int i=0;i<words.length;i++){
						String word=words[i].trim();
						strBuilder.append(word.substring(0,1).toUpperCase() + word.substring(1)).append(i<words.length-1?" ":"");
					}
					strBuilder.append("-");
				}
				// Removes the trailing "-" added after the last part, giving "Main St-North" for
				// the example above.
				properCaseName= strBuilder.subSequence(0, strBuilder.length()-1).toString().trim();
			} catch (Exception e) {
				Log.w(LOG_TAG, "Exception while trying to clean up store name");
				return this.name;
			}
		}
		return properCaseName;
	}
	
	/**
	 * Sorts the default pickup store before every other store, then the rest by ascending
	 * distance.
	 */
	public static class StoreDistanceComparator implements Comparator<StoreDTO> {
		@Override
		public int compare(StoreDTO store1, StoreDTO store2) {
			if (store1.isDefaultPickupStore())
				return -1;
			if (store2.isDefaultPickupStore())
				return 1;

			return Double.compare(store1.getDistance(), store2.getDistance());
		}
	}


}
