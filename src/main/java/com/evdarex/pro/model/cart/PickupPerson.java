/*
 * Builds a pickup contact from one of three sources. A user profile gives SELF, a saved-contact
 * DTO gives SAVED_CONTACT, and a PersonModel picks either by isSelf. The first two sources go
 * through static factories because their constructors are private. The contact also carries three
 * UI flags that start false, since no constructor sets them.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.baseOrder.domain.PersonModel;
import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.PickupPersonType;

public class PickupPerson {

    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String savedContactId;
    private PickupPersonType pickupPersonType;
    /**
     * selected, inSelectMode and selectedForDeletion change only through their setters.
     */
    private boolean selected;
    private boolean inSelectMode;
    private boolean selectedForDeletion;

    /**
     * Each null profile field becomes an empty string, so contact fields are never null on this
     * path; savedContactId is always empty here.
     */
    private PickupPerson(UserProfile userProfile) {
        this.firstName = userProfile.getFirstName() != null ? userProfile.getFirstName() : "";
        this.lastName = userProfile.getLastName() != null ? userProfile.getLastName() : "";
        this.email = userProfile.getEmailAddress() != null ? userProfile.getEmailAddress() : "";
        this.phoneNumber = userProfile.getPhoneNumber() != null ? userProfile.getPhoneNumber() : "";
        this.savedContactId = "";
        this.pickupPersonType = PickupPersonType.SELF;
    }

    /**
     * A null DTO gives empty strings everywhere, but a non-null DTO's null fields are copied as
     * null. The phone is taken from getMobilePhone.
     */
    private PickupPerson(PickupPersonDTO pickupPersonDTO) {
        this.firstName = pickupPersonDTO != null ? pickupPersonDTO.getFirstName() : "";
        this.lastName = pickupPersonDTO != null ? pickupPersonDTO.getLastName() : "";
        this.email = pickupPersonDTO != null ? pickupPersonDTO.getEmail() : "";
        this.phoneNumber = pickupPersonDTO != null ? pickupPersonDTO.getMobilePhone() : "";
        this.savedContactId = pickupPersonDTO != null ? pickupPersonDTO.getSavedContactId() : "";
        this.pickupPersonType = PickupPersonType.SAVED_CONTACT;
    }

    /**
     * Has no null checks: personModel must be non-null and its null fields pass through.
     * savedContactId takes the model's id even when the person is SELF.
     */
    public PickupPerson(PersonModel personModel) {
        this.firstName = personModel.getFirstName();
        this.lastName = personModel.getLastName();
        this.email = personModel.getEmail();
        this.phoneNumber = personModel.getPhoneNumber();
        this.pickupPersonType =
            personModel.isSelf() ? PickupPersonType.SELF : PickupPersonType.SAVED_CONTACT;
        this.savedContactId = personModel.getId();
    }

    public static PickupPerson fromUserProfile(UserProfile userProfile) {
        return new PickupPerson(userProfile);
    }

    public static PickupPerson fromPickupPersonDTO(PickupPersonDTO pickupPersonDTO) {
        return new PickupPerson(pickupPersonDTO);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The phone number is the only contact field that can change after construction.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSavedContactId() {
        return savedContactId;
    }

    public PickupPersonType getPickupPersonType() {
        return pickupPersonType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInSelectMode() {
        return inSelectMode;
    }

    public void setInSelectMode(boolean inSelectMode) {
        this.inSelectMode = inSelectMode;
    }

    public boolean isSelectedForDeletion() {
        return selectedForDeletion;
    }

    public void setSelectedForDeletion(boolean selectedForDeletion) {
        this.selectedForDeletion = selectedForDeletion;
    }
}
