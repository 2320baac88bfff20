/*
 * Gives each kind of spinner data five color resource ids and chooses among them by item position
 * and selection state. getDisplayTextColorFor colors the text shown in the closed spinner.
 * getDropDownTextColorFor colors rows in the open list. In both methods position 0 gets its own
 * color.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum SpinnerDataType {
	ACCOUNT_DATA(R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.colorPrimary),
	JOB_DATA(R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.colorPrimary),
	PRC_DATA(R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.colorPrimary),
	UNITS_DATA(R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.darkGray, R.color.colorPrimary),
	GENERIC_TEXT_DATA(R.color.dullGray, R.color.dullGray, R.color.dullGray, R.color.dullGray, R.color.colorPrimary),
	FEEDBACK_DATA(R.color.dullGray, R.color.darkGray, R.color.dullGray, R.color.darkGray, R.color.colorPrimary);

	/**
	 * Used only for position 0 in the closed spinner.
	 */
	private final int displayColorFirstItem;
	private final int displayColorSelectedItem;
	private final int dropDownColorFirstItem;
	/**
	 * Used for dropdown rows that are neither selected nor at position 0.
	 */
	private final int dropDownColorDefault;
	private final int dropDownColorSelected;

	SpinnerDataType(int displayColorFirstItem, int displayColorSelectedItem, int dropDownColorFirstItem,
	                int dropDownColorDefault, int dropDownColorSelected) {
		this.displayColorFirstItem = displayColorFirstItem;
		this.displayColorSelectedItem = displayColorSelectedItem;
		this.dropDownColorFirstItem = dropDownColorFirstItem;
		this.dropDownColorDefault = dropDownColorDefault;
		this.dropDownColorSelected = dropDownColorSelected;
	}

	/**
	 * Position 0 returns the first-item color, and any other position, such as 3, returns the
	 * selected-item color.
	 */
	public int getDisplayTextColorFor(int position) {
		return position == 0 ? displayColorFirstItem : displayColorSelectedItem;
	}

	/**
	 * Selection is checked before position, so a selected row at position 0 gets
	 * dropDownColorSelected. For FEEDBACK_DATA, an unselected row 0 gets dullGray and an
	 * unselected row 2 gets darkGray.
	 */
	public int getDropDownTextColorFor(int position, boolean isSelected) {
		if (isSelected) {
			return dropDownColorSelected;
		} else if (position == 0) {
			return dropDownColorFirstItem;
		}
		return dropDownColorDefault;
	}
}
