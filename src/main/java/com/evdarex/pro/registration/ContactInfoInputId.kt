/*
 * Holds the string resource IDs that identify the contact-info inputs, with ids listing them as
 * first name, last name, country, zip code, mobile number.
 */
package com.evdarex.pro.registration

object ContactInfoInputId {
  val firstNameId = R.string.first_name_required
  val lastNameNameId = R.string.last_name_required
  val countryId = R.string.country
  val zipCodeId = R.string.zip_code_required
  val mobileNumberId = R.string.mobile_number
  val ids = listOf(firstNameId, lastNameNameId, countryId, zipCodeId, mobileNumberId)
}
