/*
 * Holds the signed-in user's profile as a Realm object: name, contact details, profile type,
 * pickup store, addresses, payment choices, selected account data, roles and permissions. Each
 * public getter and setter goes through a realmGet$/realmSet$ pair. When Realm supplies a managed
 * proxy subclass that overrides those pairs, reads and writes reach the database instead of the
 * plain fields. The profile type is stored as the enum's name string and converted on each access.
 * The permission checks test the stored permissions list for fixed strings.
 */
package com.evdarex.pro.model.account;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.dictionary.UserProfileType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evdarex_pro_model_account_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserProfile extends RealmObject implements com_evdarex_pro_model_account_UserProfileRealmProxyInterface {
    /**
     * Realm primary key, so stored profiles are unique on it; SignInResponse fills it from the
     * person record's user id.
     */
    @PrimaryKey
    private String id;
    /**
     * Holds a UserProfileType constant's name rather than the enum itself; the getter and setter
     * convert by name.
     */
    private String userProfileType;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String phoneNumber;
    /**
     * Linked Realm object; hasStore reports whether one is set.
     */
    private Store pickupStore;
    private String defaultPickupPersonId;
    private String defaultPaymentMethodId;
    private Address deliveryAddress;
    private AdyenTemporaryPaymentMethod adyenTemporaryPaymentMethod;
    private SelectedAccountData selectedAccountData;
    /**
     * Permission names looked up by the canUser methods; a null list grants nothing.
     */
    private RealmList<String> permissions;
    private RealmList<Address> previouslySelectedAddresses;
    private RealmList<String> userRoles;

    public UserProfile() {
        // Only a Realm proxy needs its object context injected; a plain instance, such as the one
        // SignInResponse creates, works on its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public UserProfileType getUserProfileType() {
        // Null maps to UNKNOWN, for example on a fresh profile that has not been classified yet. A
        // stored string that matches no constant makes valueOf throw IllegalArgumentException.
        return realmGet$userProfileType() != null ?
                UserProfileType.valueOf(realmGet$userProfileType()) : UserProfileType.UNKNOWN;
    }

    public void setUserProfileType(UserProfileType userProfileType) {
        // Stores name(), so getUserProfileType can convert it back; a null argument throws
        // NullPointerException.
        realmSet$userProfileType(userProfileType.name());
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getEmailAddress() {
        return realmGet$emailAddress();
    }

    public void setEmailAddress(String emailAddress) {
        realmSet$emailAddress(emailAddress);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public SelectedAccountData getSelectedAccountData() {
        return realmGet$selectedAccountData();
    }

    public void setSelectedAccountData(SelectedAccountData selectedAccountData) {
        realmSet$selectedAccountData(selectedAccountData);
    }

    public Store getPickupStore() {
        return realmGet$pickupStore();
    }

    public void setPickupStore(Store pickupStore) {
        realmSet$pickupStore(pickupStore);
    }

    public String getDefaultPickupPersonId() {
        return realmGet$defaultPickupPersonId();
    }

    public void setDefaultPickupPersonId(String defaultPickupPersonId) {
        realmSet$defaultPickupPersonId(defaultPickupPersonId);
    }

    public String getDefaultPaymentMethodId() {
        return realmGet$defaultPaymentMethodId();
    }

    public void setDefaultPaymentMethodId(String defaultPaymentMethodId) {
        realmSet$defaultPaymentMethodId(defaultPaymentMethodId);
    }

    public Address getDeliveryAddress() {
        return realmGet$deliveryAddress();
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        realmSet$deliveryAddress(deliveryAddress);
    }

    public RealmList<Address> getPreviouslySelectedAddresses() {
        return realmGet$previouslySelectedAddresses();
    }

    public void setPreviouslySelectedAddresses(RealmList<Address> previouslySelectedAddresses) {
        realmSet$previouslySelectedAddresses(previouslySelectedAddresses);
    }

    public RealmList<String> getUserRoles() {
        return realmGet$userRoles();
    }

    public void setUserRoles(RealmList<String> realmUserRoles) {
        realmSet$userRoles(realmUserRoles);
    }

    public RealmList<String> getPermissions() {
        return realmGet$permissions();
    }

    public void setPermissions(RealmList<String> permissions) {
        realmSet$permissions(permissions);
    }

    /**
     * The null check makes a missing permissions list count as lacking the permission, instead of
     * failing on contains.
     */
    public boolean canUserViewInvoices() {
        return realmGet$permissions() != null && realmGet$permissions().contains("viewAccountInfo");
    }

    public boolean canUserBuyOnline() {
        // contains compares with equals, so the match against "buyOnline" is exact and
        // case-sensitive.
        return realmGet$permissions() != null && realmGet$permissions().contains("buyOnline");
    }

    public boolean canUserMakePayments() {
        return realmGet$permissions() != null && realmGet$permissions().contains("makePayments");
    }

    public boolean canUserViewAccountInfo() {
        return realmGet$permissions() != null && realmGet$permissions().contains("viewAccountInfo");
    }

    public boolean hasStore() {
        // True once any pickup store has been set, for example through
        // SignInResponse.setPickupStore.
        return realmGet$pickupStore() != null;
    }

    public AdyenTemporaryPaymentMethod getAdyenTemporaryPaymentMethod() {
        return realmGet$adyenTemporaryPaymentMethod();
    }

    public void setAdyenTemporaryPaymentMethod(AdyenTemporaryPaymentMethod adyenTemporaryPaymentMethod) {
        realmSet$adyenTemporaryPaymentMethod(adyenTemporaryPaymentMethod);
    }

    /**
     * realm requirements are below
     */
    public AdyenTemporaryPaymentMethod realmGet$adyenTemporaryPaymentMethod() {
        // On an unmanaged instance these accessors just read or write the fields. A Realm proxy
        // overrides each one to use managed storage, which is why the public methods above never
        // touch the fields directly.
        return adyenTemporaryPaymentMethod;
    }

    public String realmGet$defaultPaymentMethodId() {
        return defaultPaymentMethodId;
    }

    public String realmGet$defaultPickupPersonId() {
        return defaultPickupPersonId;
    }

    public Address realmGet$deliveryAddress() {
        return deliveryAddress;
    }

    public String realmGet$emailAddress() {
        return emailAddress;
    }

    public String realmGet$firstName() {
        return firstName;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$lastName() {
        return lastName;
    }

    /**
     * Returned as a raw RealmList; the typed public getter relies on the list holding the element
     * type it declares.
     */
    public RealmList realmGet$permissions() {
        return permissions;
    }

    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    public Store realmGet$pickupStore() {
        return pickupStore;
    }

    public RealmList realmGet$previouslySelectedAddresses() {
        return previouslySelectedAddresses;
    }

    public SelectedAccountData realmGet$selectedAccountData() {
        return selectedAccountData;
    }

    public String realmGet$userProfileType() {
        // Raw stored name; callers wanting the enum go through getUserProfileType.
        return userProfileType;
    }

    public RealmList realmGet$userRoles() {
        return userRoles;
    }

    public void realmSet$adyenTemporaryPaymentMethod(AdyenTemporaryPaymentMethod adyenPaymentMethod) {
        this.adyenTemporaryPaymentMethod = adyenPaymentMethod;
    }

    public void realmSet$defaultPaymentMethodId(String defaultPaymentMethodId) {
        this.defaultPaymentMethodId = defaultPaymentMethodId;
    }

    public void realmSet$defaultPickupPersonId(String defaultPickupPersonId) {
        this.defaultPickupPersonId = defaultPickupPersonId;
    }

    public void realmSet$deliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void realmSet$emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public void realmSet$permissions(RealmList permissions) {
        // Keeps the passed reference, so on an unmanaged instance later changes to that list are
        // seen by the permission checks.
        this.permissions = permissions;
    }

    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void realmSet$pickupStore(Store pickupStore) {
        this.pickupStore = pickupStore;
    }

    public void realmSet$previouslySelectedAddresses(RealmList previouslySelectedAddresses) {
        this.previouslySelectedAddresses = previouslySelectedAddresses;
    }

    public void realmSet$selectedAccountData(SelectedAccountData selectedAccountData) {
        this.selectedAccountData = selectedAccountData;
    }

    public void realmSet$userProfileType(String userProfileType) {
        // Accepts any string without checking; a value that is not a constant name fails only when
        // getUserProfileType reads it back.
        this.userProfileType = userProfileType;
    }

    public void realmSet$userRoles(RealmList userRoles) {
        this.userRoles = userRoles;
    }
}
