// Realm annotation-processor output for UserProfile (realmGet$/realmSet$ accessors the model implements), written for this build.
package io.realm;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.address.Address;

/**
 * Declares a getter and a setter for each of fifteen UserProfile fields, all getters before all
 * setters and each group sorted alphabetically. Each setter takes the same type its getter
 * returns, so adding a field means adding both methods. Besides strings and lists, four fields
 * hold the imported model types directly.
 */
public interface com_evdarex_pro_model_account_UserProfileRealmProxyInterface {

    AdyenTemporaryPaymentMethod realmGet$adyenTemporaryPaymentMethod();

    String realmGet$defaultPaymentMethodId();

    String realmGet$defaultPickupPersonId();

    Address realmGet$deliveryAddress();

    String realmGet$emailAddress();

    String realmGet$firstName();

    String realmGet$id();

    String realmGet$lastName();

    /**
     * The three list fields (permissions, previouslySelectedAddresses, userRoles) use the raw
     * RealmList type, so their element types are not fixed here and their elements are unchecked.
     */
    RealmList realmGet$permissions();

    String realmGet$phoneNumber();

    Store realmGet$pickupStore();

    RealmList realmGet$previouslySelectedAddresses();

    SelectedAccountData realmGet$selectedAccountData();

    String realmGet$userProfileType();

    RealmList realmGet$userRoles();

    void realmSet$adyenTemporaryPaymentMethod(AdyenTemporaryPaymentMethod adyenPaymentMethod);

    void realmSet$defaultPaymentMethodId(String defaultPaymentMethodId);

    void realmSet$defaultPickupPersonId(String defaultPickupPersonId);

    void realmSet$deliveryAddress(Address deliveryAddress);

    void realmSet$emailAddress(String emailAddress);

    void realmSet$firstName(String firstName);

    void realmSet$id(String id);

    void realmSet$lastName(String lastName);

    void realmSet$permissions(RealmList permissions);

    void realmSet$phoneNumber(String phoneNumber);

    void realmSet$pickupStore(Store pickupStore);

    void realmSet$previouslySelectedAddresses(RealmList previouslySelectedAddresses);

    void realmSet$selectedAccountData(SelectedAccountData selectedAccountData);

    void realmSet$userProfileType(String userProfileType);

    void realmSet$userRoles(RealmList userRoles);
}
