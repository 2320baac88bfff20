/*
 * Builds a Profile from a map of form input ids to entered text, plus a chosen profile type. Each
 * field is looked up by its input id, and a missing id gives an empty string, so create does not
 * fail on absent input. The entered state name is replaced by the value paired with it in the US
 * or Canadian lists. The two consent flags are parsed from text into booleans.
 */
package com.evdarex.pro.registration.data.repository.profile

import com.evdarex.pro.data.address.CanadaState
import com.evdarex.pro.data.address.UsState
import com.evdarex.pro.registration.BusinessInfoInputId
import com.evdarex.pro.registration.ContactInfoInputId
import com.evdarex.pro.registration.EmailPasswordInputId
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import javax.inject.Inject

class ProfileFactory @Inject constructor() {

  fun create(map: Map<Int, String>, profileType: ProfileType): Profile {
    val email: String = getTextForGivenLabelId(map, EmailPasswordInputId.emailId)
    val firstName: String = getTextForGivenLabelId(map, ContactInfoInputId.firstNameId)
    val lastName: String = getTextForGivenLabelId(map, ContactInfoInputId.lastNameNameId)
    val country: String = getTextForGivenLabelId(map, ContactInfoInputId.countryId)
    val postCode: String = getTextForGivenLabelId(map, ContactInfoInputId.zipCodeId)
    val userPhone: String = getTextForGivenLabelId(map, ContactInfoInputId.mobileNumberId)
    // The user's role is taken from the business-focus input.
    val role: String = getTextForGivenLabelId(map, BusinessInfoInputId.businessFocusId)
    val personaType = mapToPersonaType(profileType)
    val user = User(country, firstName, lastName, userPhone, role, personaType, postCode, email)

    val address1: String = getTextForGivenLabelId(map, BusinessInfoInputId.addressLine1Id)
    val address2: String = getTextForGivenLabelId(map, BusinessInfoInputId.addressLine2Id)
    val city: String = getTextForGivenLabelId(map, BusinessInfoInputId.cityId)
    // A name found in neither list becomes an empty string rather than keeping the entered text.
    val state: String = getStateCode(getTextForGivenLabelId(map, BusinessInfoInputId.stateId))
    val zip: String = getTextForGivenLabelId(map, BusinessInfoInputId.zipCodeId)
    val address = Address(address1, address2, city, state, zip)

    val businessName: String = getTextForGivenLabelId(map, BusinessInfoInputId.businessNameId)
    // This reads the same mobile-number input as userPhone, so the business phone always equals
    // the user's phone.
    val phone: String = getTextForGivenLabelId(map, ContactInfoInputId.mobileNumberId)
    val business = Business(address, businessName, phone)

    // toBoolean is true only for "true" in any letter case; empty or any other text gives false.
    val emailConsent = getTextForGivenLabelId(map, BusinessInfoInputId.emailConsentId).toBoolean()
    val stirConsent = getTextForGivenLabelId(map, BusinessInfoInputId.stirConsentId).toBoolean()
    val subscription = Subscription(emailConsent, stirConsent)

    return Profile(user, business, subscription)
  }

  /**
   * Compares the name case-insensitively with the first element of each pair and returns the
   * second. US pairs come before Canadian ones, so a name that appears in both lists resolves to
   * the US entry.
   */
  private fun getStateCode(name: String): String {
    val us = UsState.toPairs()
    val canada = CanadaState.toPairs()
    return (us + canada)
      .firstOrNull { it.first.equals(name, ignoreCase = true)  }
      ?.second ?: ""
  }

  /**
   * This when is used as an expression with no else branch, so adding a ProfileType value fails
   * compilation until it is mapped here.
   */
  private fun mapToPersonaType(profileType: ProfileType): String {
    return when(profileType) {
      ProfileType.PAINTING_PRO -> "professional"
      ProfileType.ARCHITECT_DESIGNER_OR_STUDENT -> "designer"
    }
  }

  /**
   * orEmpty turns a missing id into an empty string instead of null.
   */
  private fun getTextForGivenLabelId(input: Map<Int, String>, labelId: Int): String =
    input[labelId].orEmpty()

}
