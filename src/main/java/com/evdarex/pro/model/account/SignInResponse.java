/*
 * Gathers the results of a sign-in (Gigya account, token, person record, account list and pickup
 * store) and derives a UserProfile and analytics values from them. Both setPersonResponse and
 * setAccounts copy data in and then reclassify the profile type. That classification first asks
 * the Gigya account whether the user is DIY, so setGigyaAccount must be called before either
 * setter. The profile type, the person's approval status and the sign-in method then feed the
 * analytics parameter map.
 */
package com.evdarex.pro.model.account;

import com.evdarex.account.model.PersonResponseDTO;
import com.evdarex.account.model.TokenResponse;
import com.evdarex.gigya.GigyaDataAccount;
import com.evdarex.gigya.GigyaProviderKt;
import com.evdarex.gigya.SignInMethod;
import com.evdarex.pro.model.StoreBuilder;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.store.model.StoreDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInResponse {
    private GigyaDataAccount gigyaAccount;
    private TokenResponse tokenResponse;
    private List<Account> accounts;
    private Account defaultAccount;
    private PersonResponseDTO personResponse;
    /**
     * Created eagerly so the setters can write into it without null checks; getUserProfile hands
     * out this same object.
     */
    private UserProfile userProfile = new UserProfile();

    public TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    public void setTokenResponse(TokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }

    public void setPersonResponse(PersonResponseDTO personResponse) {
        this.personResponse = personResponse;
        if (personResponse != null) {
            this.userProfile.setId(personResponse.getUserId());
            this.userProfile.setFirstName(personResponse.getFirstName());
            this.userProfile.setLastName(personResponse.getLastName());
            this.userProfile.setEmailAddress(personResponse.getEmail1());
            this.userProfile.setPhoneNumber(personResponse.getPhone1());
        }
        // Runs even when personResponse is null, so the profile type is still refreshed from the
        // current accounts and Gigya account.
        parseUserProfileTypeFromPersonResponse();
    }

    public List<Account> getAccounts() {
        // A null list is reported as an empty immutable list, so callers can iterate without
        // checking.
        return accounts == null ? Collections.emptyList() : accounts;
    }

    public void setAccounts(List<Account> accounts, Account defaultAccount) {
        this.accounts = accounts;
        this.defaultAccount = defaultAccount;
        // Reclassifies because the type depends on the account list: with an empty list, a non-DIY
        // user becomes PRO_USER_WITH_NO_ACCOUNTS.
        parseUserProfileTypeFromPersonResponse();
    }

    public void setPickupStore(StoreDTO storeDTO) {
        if (userProfile != null) userProfile.setPickupStore(new StoreBuilder().fromDTO(storeDTO).build());
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public String getUserId() {
        return userProfile != null ? userProfile.getId() : null;
    }

    public boolean isDIYUser() {
        // Throws NullPointerException unless setGigyaAccount was given a non-null account first.
        return gigyaAccount.isDiyUser();
    }

    /**
     * Whether the person's registration approval status is "approved".
     */
    public boolean isVerifiedUser() {
        return personResponse != null && "approved".equalsIgnoreCase(personResponse.getRegistrationApprovalStatus());
    }

    public boolean isValidProUser() {
        return userProfile != null && (userProfile.getUserProfileType() == UserProfileType.PRO_USER_WITH_NO_ACCOUNTS || userProfile.getUserProfileType() == UserProfileType.PRO_USER);
    }

    public boolean isProUserWithNoAccounts() {
            return (accounts == null || accounts.isEmpty());
    }

    /**
     * DIY users are never treated as pro users, even when they have accounts.
     */
    private void parseUserProfileTypeFromPersonResponse() {
        // The DIY check is made first; after it, a null or empty list gives
        // PRO_USER_WITH_NO_ACCOUNTS and anything else gives PRO_USER.
        if (isDIYUser()) {
            userProfile.setUserProfileType(UserProfileType.DIY_USER);
        } else if (isProUserWithNoAccounts()) {
            userProfile.setUserProfileType(UserProfileType.PRO_USER_WITH_NO_ACCOUNTS);
        } else {
            userProfile.setUserProfileType(UserProfileType.PRO_USER);
        }
    }

    public void setGigyaAccount(GigyaDataAccount gigyaAccount) {
        this.gigyaAccount = gigyaAccount;
    }

    public SignInMethod getSignInMethod() {
        return GigyaProviderKt.signInMethod(gigyaAccount);
    }

    public String userTypeAnalyticsParameterValue() {
        // Checked in order: DIY gives "diy", and a non-approved or missing person record gives
        // "unverified_user". An approved PRO_USER gives "pro". Example: an approved non-DIY user
        // with no accounts is PRO_USER_WITH_NO_ACCOUNTS and gets "pro_without_accounts".
        return isDIYUser() ?
                "diy" :
                !isVerifiedUser() ?
                        "unverified_user" :
                        isValidProUser() && userProfile.getUserProfileType() != UserProfileType.PRO_USER_WITH_NO_ACCOUNTS ?
                                userProfile.getUserProfileType() == UserProfileType.PRO_USER ? "pro" : "" :
                                "pro_without_accounts";
    }

    public Map<String, String> getSignInResponseAnalyticsParameters() {
        // Builds a new map on each call through an anonymous HashMap subclass whose initializer
        // adds three entries; "value" is the Gigya identifier of the sign-in method.
        return new HashMap<String, String>() {{
            put("user_type", userTypeAnalyticsParameterValue());
            put("interaction_type", "submit");
            put("value", getSignInMethod().getGigyaIdentifier());
        }};
    }
}
